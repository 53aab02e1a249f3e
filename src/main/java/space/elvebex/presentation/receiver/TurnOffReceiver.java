/*
 * Takes no data from the intent it is given, so any broadcast delivered here has the same effect.
 */
package space.elvebex.presentation.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.preference.PreferenceManager;

/**
 * The "Turn off" action of the Tab to Translate notification: removes the notification (id 0) and
 * switches the setting off.
 */
public final class TurnOffReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(final Context context, final Intent intent) {
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(0);
		// apply() updates the in-memory preferences at once and writes to disk in the background;
		// the notification is cancelled first, so it disappears whether or not that write has
		// finished.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("tabTranslate", false).apply();
	}
}
