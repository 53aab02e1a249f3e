/*
 * Reads the first clipboard item as text and checks it against the letter set supplied at
 * construction. Navigation goes through AppFonts.safeNavigate, so a tap that arrives after the
 * screen has already moved on is dropped.
 */
package space.elvebex.listeners;

import android.content.ClipData;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import java.util.Objects;
import java.util.Set;

import app.swipe.AppFonts;
import space.elvebex.R;
import space.elvebex.presentation.ui.Home;

/**
 * Submits the clipboard's text the way the keyboard action submits typed text: empty text warns,
 * text with no known letter is refused, anything else opens its result.
 */
public final class PasteClickListener implements View.OnClickListener {
	public final Home home;
	public final Set letters;

	@Override
	public final void onClick(final View view) {
		final ClipData clip = home.clipboardManager.getPrimaryClip();
		// No clip, or a clip with no items, gives an empty string. coerceToText also turns a URI
		// or intent item into text.
		final String s = clip == null || clip.getItemCount() == 0 ? "" : String.valueOf(clip.getItemAt(0).coerceToText(view.getContext()));
		if (s.isEmpty()) {
			Toast.makeText(Objects.requireNonNull(home.context), home.getString(R.string.wt), Toast.LENGTH_SHORT).show();
		} else if (s.chars().anyMatch(new CharSetFilter(letters))) {
			AppFonts.safeNavigate(NavHostFragment.findNavController(home), new ActionResult(s));
		} else {
			Toast.makeText(Objects.requireNonNull(home.context), home.getString(R.string.un_lg), Toast.LENGTH_SHORT).show();
		}
	}

	public PasteClickListener(final Home home, final Set letters) {
		this.home = home;
		this.letters = letters;
	}
}
