/*
 * Stand-in for Play asset delivery's AssetPackStates (com.google.android.play:asset-delivery, not
 * served to this build), under the getter names AssetPackStates uses.
 */
package app.di;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.Map;

/**
 * Play's AssetPackStates names these packStates() and totalBytes(), without get.
 */
public abstract class AbstractAssetPackStates {
  public abstract Map<String, AssetPackState> getPackStates();

  public abstract long getTotalBytes();
}
