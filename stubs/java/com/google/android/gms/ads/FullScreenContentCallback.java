/*
 * Stand-in for Google Mobile Ads' full screen ad callback (the ad service is not rebuilt here).
 */
package com.google.android.gms.ads;

/**
 * The Mobile Ads class also has onAdClicked() and onAdImpression(), which this stub lacks.
 */
public abstract class FullScreenContentCallback {
	public FullScreenContentCallback() {
	}

	public void onAdShowedFullScreenContent() {
	}

	public void onAdDismissedFullScreenContent() {
	}

	public void onAdFailedToShowFullScreenContent(AdError adError) {
	}
}
