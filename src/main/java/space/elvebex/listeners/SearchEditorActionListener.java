/*
 * Reads the Home screen's txt field on an editor action and either navigates to the result screen
 * or warns with a toast. The suggestions set passed in by Home builds the CharSetFilter predicate,
 * and navigation needs at least one character of the input to pass it.
 */
package space.elvebex.listeners;

import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Objects;
import java.util.Set;

import space.elvebex.R;
import space.elvebex.presentation.ui.Home;
import app.swipe.AppFonts;

/**
 * Submits the search typed into txt when the keyboard action fires.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

	public final Set suggestions;
	public final Home home;
	@Override
	public final boolean onEditorAction(final TextView textView, final int action, final KeyEvent keyEvent) {
		// true is returned only for empty input, which marks the action as handled. Every other
		// path, including errors, returns false, so the default editor handling still runs.
		boolean consumed = false;
		try {
			final String s = String.valueOf(Objects.requireNonNull(home.binding).txt.getText());
			final boolean hasKnownLetter = s.chars().anyMatch(new CharSetFilter(suggestions));
			if (s.length() > 0) {
				if (hasKnownLetter) {
					AppFonts.safeNavigate(androidx.navigation.fragment.NavHostFragment.findNavController(home), new ActionResult(s));
				} else {
					Toast.makeText(Objects.requireNonNull(home.context), home.getString(R.string.un_lg), Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(Objects.requireNonNull(home.context), home.getString(R.string.wt), Toast.LENGTH_SHORT).show();
				consumed = true;
			}
		} catch (Exception e) {
			// Any exception in the block, such as a missing binding, ends in a generic toast.
			Toast.makeText(Objects.requireNonNull(home.context), "Error", Toast.LENGTH_SHORT).show();
		}
		return consumed;
	}

	public SearchEditorActionListener(final Home home, final Set suggestions) {
		this.home = home;
		this.suggestions = suggestions;
	}
}
