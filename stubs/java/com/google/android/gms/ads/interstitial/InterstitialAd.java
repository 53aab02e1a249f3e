/*
 * Stand-in for Google Mobile Ads' interstitial ad (the ad service is not rebuilt here): with no ad
 * server, an interstitial never loads, so load() reports a failure on the main looper.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
	/** Google Mobile Ads' code for "no ad returned". */
	private static final int ERROR_CODE_NO_FILL = 3;

	public static void load(Context context, String adUnitId, AdRequest adRequest,
			InterstitialAdLoadCallback loadCallback) {
		// Context and adRequest are ignored here, while Google Mobile Ads builds its ad request
		// from them.
		new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(
				new LoadAdError(ERROR_CODE_NO_FILL, "No ad server: interstitial " + adUnitId + " not loaded.")));
	}

	public abstract void show(Activity activity);

	public abstract FullScreenContentCallback getFullScreenContentCallback();

	public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
