/*
 * Stand-in for Google Mobile Ads' interstitial load callback (the ad service is not rebuilt here).
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
	public InterstitialAdLoadCallback() {
	}

	public void onAdLoaded(InterstitialAd interstitialAd) {
	}

	public void onAdFailedToLoad(LoadAdError loadAdError) {
	}
}
