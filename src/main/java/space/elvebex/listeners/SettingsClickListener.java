/*
 * Navigates from Home along action_settings with no arguments. safeNavigate drops the tap when the
 * current destination has no such action, as after a quick second tap.
 */
package space.elvebex.listeners;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.swipe.AppFonts;
import space.elvebex.R;
import space.elvebex.presentation.ui.Home;

/**
 * Opens the settings screen from Home.
 */
public final class SettingsClickListener implements View.OnClickListener {
	public final Home home;

	@Override
	public final void onClick(final View view) {
		AppFonts.safeNavigate(NavHostFragment.findNavController(home), new ActionOnlyNavDirections(R.id.action_settings));
	}

	public SettingsClickListener(final Home home) {
		this.home = home;
	}
}
