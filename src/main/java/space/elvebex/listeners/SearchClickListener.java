/*
 * Handles the search button in Home. When valueInstant is not empty, it navigates with an
 * ActionResult carrying the current txt text; otherwise the click does nothing.
 */
package space.elvebex.listeners;

import android.view.View;

import java.util.Objects;

import space.elvebex.presentation.ui.Home;
import app.swipe.AppFonts;

public final class SearchClickListener implements View.OnClickListener {

	public final Home home;
	@Override
	public final void onClick(final View view) {
		// Navigates only when valueInstant holds text; the text sent is read from txt.
		if (Objects.requireNonNull(home.binding).valueInstant.getText().length() > 0) {
			// Navigation goes through AppFonts.safeNavigate with the NavController found from the
			// Home fragment itself.
			AppFonts.safeNavigate(androidx.navigation.fragment.NavHostFragment.findNavController(home), new ActionResult(String.valueOf(Objects.requireNonNull(home.binding).txt.getText())));
		}
	}

	public SearchClickListener(final Home home) {
		this.home = home;
	}
}
