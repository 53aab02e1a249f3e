/*
 * Receives the Google Mobile Ads initialization-complete callback and ignores the status, so
 * completion triggers no follow-up work.
 */
package space.elvebex.listeners;

public final class FloatingContainerCallback implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
	@Override
	public final void onInitializationComplete(final com.google.android.gms.ads.initialization.InitializationStatus event) {
		// No action needed.
	}
}
