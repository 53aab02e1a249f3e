package clicks;

import android.speech.tts.TextToSpeech;
import android.view.View;

import java.util.Objects;

import space.elvebex.presentation.ui.ResultFragment;
import space.elvebex.presentation.view.SpaceTextView;

/**
 * Speaks the original text of the result screen.
 */
public final class IndexedClickListener implements View.OnClickListener {
	public final int kind;
	public final ResultFragment resultFragment;

	@Override
	public final void onClick(final View view) {
		final CharSequence original = ((SpaceTextView) Objects.requireNonNull(resultFragment.binding).h).getText();
		Objects.requireNonNull(resultFragment.tts).speak(original, TextToSpeech.QUEUE_FLUSH, null, "");
	}

	public IndexedClickListener(final int kind, final ResultFragment resultFragment) {
		this.kind = kind;
		this.resultFragment = resultFragment;
	}
}
