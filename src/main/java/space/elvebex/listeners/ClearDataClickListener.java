/*
 * On a preference click, puts the clear-data layout into the settings screen's shared dialog,
 * wires its confirm and cancel buttons to listeners that hold the same screen, and shows the
 * dialog.
 */
package space.elvebex.listeners;

import android.app.Dialog;

import androidx.preference.Preference;

import java.util.Objects;

import space.elvebex.R;
import space.elvebex.presentation.ui.SpaceSettings;

/**
 * Asks in the settings screen's dialog whether to clear the history.
 */
public final class ClearDataClickListener implements Preference.OnPreferenceClickListener {
	public final SpaceSettings settingsScreen;

	@Override
	public final boolean onPreferenceClick(final Preference preference) {
		// Throws NullPointerException if the screen has not created its dialog yet.
		final Dialog dialog = Objects.requireNonNull(settingsScreen.dialog);
		// The content is replaced on every click, so the buttons are found and wired again each
		// time.
		dialog.setContentView(R.layout.clear_data_dialog);
		dialog.findViewById(R.id.confirm).setOnClickListener(new SpaceSettingsConfirmListener(settingsScreen));
		dialog.findViewById(R.id.cancel).setOnClickListener(new SpaceSettingsCancelListener(settingsScreen));
		dialog.show();
		// true marks the click as handled.
		return true;
	}

	public ClearDataClickListener(final SpaceSettings settingsScreen) {
		this.settingsScreen = settingsScreen;
	}
}
