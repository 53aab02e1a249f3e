/*
 * Shows the settings screen from settings_pref and reacts to preference edits while the fragment
 * is resumed. A change to Lang_List switches the hosting activity's locale. A change to
 * tabTranslate posts or cancels one ongoing notification through showTabNotification. Tapping that
 * notification opens FloatingContainer, and its Turn off action broadcasts to TurnOffReceiver.
 * Clicks on the clearData preference go to ClearDataClickListener, which is given this fragment.
 */
package space.elvebex.presentation.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.app.NotificationCompat
import androidx.fragment.app.activityViewModels
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity
import java.util.Locale
import space.elvebex.R
import space.elvebex.listeners.ClearDataClickListener
import space.elvebex.presentation.receiver.TurnOffReceiver
import space.elvebex.presentation.viewmodels.FrancoViewModel
import util.getColorFromAttr

class SpaceSettings : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {
    @JvmField var dialog: Dialog? = null
    @JvmField val viewModelLazy: Lazy<FrancoViewModel> = activityViewModels()
    private val viewModel by viewModelLazy

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so edits made while the fragment is paused
        // never reach onSharedPreferenceChanged.
        preferenceScreen.sharedPreferences!!.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        preferenceScreen.sharedPreferences!!.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings_pref, rootKey)

        dialog = Dialog(requireContext())
        // A window feature has to be requested before the dialog gets any content, so this follows
        // construction directly.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val clearData = findPreference<Preference>("clearData")
        // If the XML has no clearData key, findPreference returns null and no listener is
        // attached.
        clearData?.onPreferenceClickListener = ClearDataClickListener(this)
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    fun showTabNotification(turnOff: Boolean) {
        val intent = Intent(requireActivity(), FloatingContainer::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching PendingIntent and refreshes
        // its extras. Android 12 and later require a mutability flag, so FLAG_MUTABLE is added on
        // S+.
        val pendingIntent = PendingIntent.getActivity(
            requireActivity(),
            0,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )

        val intent2 = Intent(requireActivity(), TurnOffReceiver::class.java)
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // FLAG_CANCEL_CURRENT cancels any earlier matching broadcast PendingIntent before this one
        // is made, so an older Turn off action stops working.
        val pendingIntent2 = PendingIntent.getBroadcast(
            requireActivity(),
            0,
            intent2,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_CANCEL_CURRENT
        )

        // The channel id must match the channel created below for the notification to appear on
        // Android 8+. setOngoing stops the user from swiping it away.
        val builder =
            NotificationCompat.Builder(requireActivity(), "Tab to Translate")
                .setSmallIcon(R.drawable.ic_noti)
                .setColor(requireContext().getColorFromAttr(R.attr.colorPrimary))
                .setContentTitle("Use Tab to Translate is on")
                .setContentText("Tap to open the floating window")
                .setContentIntent(pendingIntent)
                .addAction(R.drawable.ic_noti, "Turn off", pendingIntent2)
                .setOngoing(true)


        val notificationManager =
            requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // NotificationChannel exists only from API 26. Creating a channel whose id already exists
        // does not change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "Tab to Translate",
                "Tab to Translate",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }
        // Off cancels the notification with id 0; on posts it under id 0, replacing an earlier one.
        if (turnOff)
            notificationManager.cancel(0)
        else notificationManager.notify(0, builder.build())
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paints the root view with the theme's colorSurface.
        view.setBackgroundColor(requireContext().getColorFromAttr(R.attr.colorSurface))
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        key: String?
    ) {
        // A null key, which some Android versions send when all preferences are cleared, matches
        // neither branch and is ignored.
        if (key == "Lang_List") {
            // Falls back to "en" when no value is stored. For example, "fr" becomes Locale("fr")
            // for the activity.
            val language = sharedPreferences!!.getString("Lang_List", "en")!!

            // get activity and show change
            (activity as? LocaleAwareCompatActivity)?.updateLocale(Locale(language))

        } else if (key == "tabTranslate") {
            // On gives showTabNotification(false), which posts it; off gives true, which cancels id 0.
            if (sharedPreferences!!.getBoolean("tabTranslate", false))
                showTabNotification(false)
            else showTabNotification(true)
        }
    }
}
