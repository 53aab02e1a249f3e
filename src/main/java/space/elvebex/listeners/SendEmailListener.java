/*
 * Starts a mailto compose intent with the app name as its subject. If no app can handle it, shows
 * an error toast instead.
 */
package space.elvebex.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import space.elvebex.R;
import space.elvebex.presentation.ui.AboutUs;

/**
 * Opens a mail composer about the app, like OpenTelegramListener opens the Telegram link.
 */
public final class SendEmailListener implements View.OnClickListener {
	public final AboutUs aboutUs;

	@Override
	public final void onClick(final View view) {
		// The about screen serves as the Context for starting the intent and for the toast.
		final Context context = aboutUs;
		try {
			// A bare mailto: URI sets no recipient.
			final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
			intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(context, context.getString(R.string.user_error), Toast.LENGTH_SHORT).show();
		}
	}

	public SendEmailListener(final AboutUs aboutUs) {
		this.aboutUs = aboutUs;
	}
}
