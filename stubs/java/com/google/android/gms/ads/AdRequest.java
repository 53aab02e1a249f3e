/*
 * Stand-in for Google Mobile Ads' ad request (the ad service is not rebuilt here).
 */
package com.google.android.gms.ads;

public class AdRequest {
	/**
	 * The builder is ignored and has no setters, unlike the Mobile Ads one, which has addKeyword
	 * and setContentUrl.
	 */
	protected AdRequest(Builder builder) {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest(this);
		}
	}
}
