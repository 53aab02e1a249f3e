package locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Applies the language chosen in the settings. The choice is kept in the preferences file named
 * after this class, under the keys SpaceSettings writes.
 */
object LocaleUtils {
    private const val LANGUAGE = "Locale.Helper.Selected.Language"
    private const val COUNTRY = "Locale.Helper.Selected.Country"

    /**
     * Returns the context to attach: the given one when no language was chosen, otherwise one
     * whose resources use the chosen locale.
     */
    @JvmStatic
    fun onAttach(context: Context): Context {
        val prefs = context.getSharedPreferences(LocaleUtils::class.java.name, Context.MODE_PRIVATE)
        val language = prefs.getString(LANGUAGE, null) ?: return context
        val locale = Locale(language, prefs.getString(COUNTRY, "")!!)
        Locale.setDefault(locale)
        return updateResources(context, locale)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun updateResources(context: Context, locale: Locale): Context {
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
        return context.createConfigurationContext(config)
    }
}
