/*
 * Completion callback for a token Task: on success it logs the token at debug level under the tag
 * FCM, otherwise it logs a warning.
 */
package space.elvebex.listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs the messaging token once it is fetched, or why it could not be.
 */
public final class TokenListener implements OnCompleteListener<String> {
	@Override
	public final void onComplete(final Task<String> task) {
		// isSuccessful is false on failure and on cancellation; a cancelled task can have a null
		// exception.
		if (task.isSuccessful()) {
			Log.d("FCM", "token: " + task.getResult());
		} else {
			Log.w("FCM", "Fetching the token failed", task.getException());
		}
	}
}
