/*
 * On click, asks the system to view a fixed profile web address, using the AboutUs activity as the
 * Context. When no installed app can handle the view intent, it shows the user_error toast
 * instead.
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

public final class OpenTelegramListener implements View.OnClickListener {

	public final AboutUs aboutUs;
	@Override
	public final void onClick(final View view) {
		final Context context = aboutUs;
		try {
			final Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://t.me/example_user"));
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(context, context.getString(R.string.user_error), Toast.LENGTH_SHORT).show();
		}
	}

	public OpenTelegramListener(final AboutUs aboutUs) {
		this.aboutUs = aboutUs;
	}
}
