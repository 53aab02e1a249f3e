/*
 * On click, asks the settings screen's FrancoViewModel to delete the history and then dismisses
 * the dialog. The dialog closes only after deleteHistory returns.
 */
package space.elvebex.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

import space.elvebex.presentation.ui.SpaceSettings;
import space.elvebex.presentation.viewmodels.FrancoViewModel;

public final class SpaceSettingsConfirmListener implements View.OnClickListener {

	public final SpaceSettings settingsScreen;
	@Override
	public final void onClick(final View view) {
		// Reading viewModelLazy creates the view model on first access, and the cast fails if it
		// holds another type.
		final FrancoViewModel viewModel = (FrancoViewModel) settingsScreen.viewModelLazy.getValue();
		viewModel.deleteHistory();
		final Dialog dialog = Objects.requireNonNull(settingsScreen.dialog);
		dialog.dismiss();
	}

	public SpaceSettingsConfirmListener(final SpaceSettings settingsScreen) {
		this.settingsScreen = settingsScreen;
	}
}
