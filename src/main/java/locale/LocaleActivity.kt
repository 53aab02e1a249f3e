package locale

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

/**
 * An activity shown in the language chosen in the settings. It is recreated when it comes back
 * to the front after the language changed.
 */
open class LocaleActivity : AppCompatActivity() {
    val localeDelegate = LocaleDelegate()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleUtils.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        localeDelegate.locale = Locale.getDefault()
    }

    override fun onResume() {
        super.onResume()
        if (localeDelegate.locale != Locale.getDefault()) {
            localeDelegate.locale = Locale.getDefault()
            recreate()
        }
    }
}

/**
 * The locale an activity was last shown in.
 */
class LocaleDelegate {
    var locale: Locale = Locale.getDefault()
}
