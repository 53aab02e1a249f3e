/*
 * Stand-in for Play asset delivery's AssetPackExtractionService
 * (com.google.android.play:asset-delivery is not served to this build). ExtractionServiceHelper
 * only holds one.
 */
package com.google.android.play.core.assetpacks;

import android.app.Service;

public abstract class AssetPackExtractionService extends Service {
}
