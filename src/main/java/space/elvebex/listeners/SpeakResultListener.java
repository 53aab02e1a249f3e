/*
 * Speaks the result fragment's resultText through its TextToSpeech engine, with an empty utterance
 * id and no params. QUEUE_FLUSH drops any speech still queued or playing.
 */
package space.elvebex.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;

import java.util.Objects;

import space.elvebex.presentation.ui.ResultFragment;

public final class SpeakResultListener implements View.OnClickListener {

	public final ResultFragment resultFragment;
	@Override
	public final void onClick(final View view) {
		Objects.requireNonNull(resultFragment.tts).speak(Objects.requireNonNull(resultFragment.resultText), TextToSpeech.QUEUE_FLUSH, null, "");
	}

	public SpeakResultListener (final ResultFragment resultFragment) {
		this.resultFragment = resultFragment;
	}
}
