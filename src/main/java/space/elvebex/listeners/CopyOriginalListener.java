/*
 * Copies the result screen's original text to the clipboard as plain text and confirms with a
 * toast. If the fragment holds an interstitial ad, it shows the ad first.
 */
package space.elvebex.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import java.util.Objects;

import space.elvebex.R;
import space.elvebex.presentation.ui.ResultFragment;

/**
 * Works like CopyResultListener but copies the original text.
 */
public final class CopyOriginalListener implements View.OnClickListener {

	public final ResultFragment resultFragment;
	@Override
	public final void onClick(final View view) {
		// Show the interstitial ad first, if one is loaded
		if (resultFragment.interstitialAd != null) {
			// requireActivity throws if the fragment is no longer attached.
			resultFragment.interstitialAd.show(resultFragment.requireActivity());
		}
		// Throws NullPointerException if the clipboard manager or binding is still null, so clicks
		// before setup fail.
		final ClipboardManager clipboardManager = Objects.requireNonNull(resultFragment.clipboardManager);
		// The text is read at click time, so whatever txtOriginal shows at that moment is what
		// gets copied.
		final ClipData data = ClipData.newPlainText("label", Objects.requireNonNull(resultFragment.binding).txtOriginal.getText().toString());
		clipboardManager.setPrimaryClip(data);
		// Fails with NullPointerException if the fragment has lost its context.
		Toast.makeText(Objects.requireNonNull(resultFragment.context), resultFragment.getString(R.string.copied), Toast.LENGTH_SHORT).show();
	}

	public CopyOriginalListener (final ResultFragment resultFragment) {
		this.resultFragment = resultFragment;
	}
}
