/*
 * Closes the SpaceSettings dialog without deleting anything, by calling dismiss and then cancel on
 * the dialog held by the settings screen.
 */
package space.elvebex.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

import space.elvebex.presentation.ui.SpaceSettings;

public final class SpaceSettingsCancelListener implements View.OnClickListener {

	public final SpaceSettings settingsScreen;
	@Override
	public final void onClick(final View view) {
		// The dialog field must be set before this click; otherwise requireNonNull throws.
		final Dialog dialog = Objects.requireNonNull(settingsScreen.dialog);
		dialog.dismiss();
		Objects.requireNonNull(settingsScreen.dialog).cancel();
	}

	public SpaceSettingsCancelListener(final SpaceSettings settingsScreen) {
		this.settingsScreen = settingsScreen;
	}
}
