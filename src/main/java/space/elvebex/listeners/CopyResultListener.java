/*
 * On click, shows the fragment's interstitial ad when one is loaded, then copies the text
 * currently displayed in txtResult to the clipboard and confirms with a short toast. All state is
 * read from the ResultFragment the listener was built with.
 */
package space.elvebex.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import java.util.Objects;

import space.elvebex.R;
import space.elvebex.presentation.ui.ResultFragment;

public final class CopyResultListener implements View.OnClickListener {

	public final ResultFragment resultFragment;
	@Override
	public final void onClick(final View view) {
		// Show the interstitial ad first, if one is loaded
		if (resultFragment.interstitialAd != null) {
			resultFragment.interstitialAd.show(resultFragment.requireActivity());
		}
		// The fragment's clipboardManager, binding and context must already be set; if any is
		// null, NullPointerException is thrown before the clip is set.
		final ClipboardManager clipboardManager = Objects.requireNonNull(resultFragment.clipboardManager);
		final ClipData data = ClipData.newPlainText("label", Objects.requireNonNull(resultFragment.binding).txtResult.getText().toString());
		clipboardManager.setPrimaryClip(data);
		Toast.makeText(Objects.requireNonNull(resultFragment.context), resultFragment.getString(R.string.copied), Toast.LENGTH_SHORT).show();
	}

	public CopyResultListener (final ResultFragment resultFragment) {
		this.resultFragment = resultFragment;
	}
}
