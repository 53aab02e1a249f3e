/*
 * Stand-in for Google Mobile Ads' initialization status (the ad service is not rebuilt here):
 * there are no ad adapters to report on.
 */
package com.google.android.gms.ads.initialization;

/**
 * Declares no methods, unlike Google Mobile Ads, whose status gives getAdapterStatusMap().
 */
public interface InitializationStatus {
}
