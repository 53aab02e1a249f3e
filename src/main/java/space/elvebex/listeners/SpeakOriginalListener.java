/*
 * Takes the original text from the result screen's binding and hands it to the fragment's
 * TextToSpeech.
 */
package space.elvebex.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;

import java.util.Objects;

import space.elvebex.presentation.ui.ResultFragment;

/**
 * Speaks the original text of the result screen.
 */
public final class SpeakOriginalListener implements View.OnClickListener {
	public final ResultFragment resultFragment;

	@Override
	public final void onClick(final View view) {
		final CharSequence original = Objects.requireNonNull(resultFragment.binding).txtOriginal.getText();
		// QUEUE_FLUSH drops anything still being spoken, so only this text plays. Throws
		// NullPointerException if binding or tts is still null.
		Objects.requireNonNull(resultFragment.tts).speak(original, TextToSpeech.QUEUE_FLUSH, null, "");
	}

	public SpeakOriginalListener(final ResultFragment resultFragment) {
		this.resultFragment = resultFragment;
	}
}
