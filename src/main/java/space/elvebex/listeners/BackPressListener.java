/*
 * Forwards a click to the MainContainer activity's OnBackPressedDispatcher, so the tap goes
 * through the same back callbacks as a system Back press.
 */
package space.elvebex.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import space.elvebex.presentation.ui.MainContainer;

public final class BackPressListener implements View.OnClickListener {

	public final MainContainer mainContainer;
	@Override
	public final void onClick(final View view) {
		final ComponentActivity activity = mainContainer;
		activity.getOnBackPressedDispatcher().onBackPressed();
	}

	public BackPressListener(final MainContainer mainContainer) {
		this.mainContainer = mainContainer;
	}
}
