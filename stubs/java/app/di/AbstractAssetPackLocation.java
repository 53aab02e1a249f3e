/*
 * Stand-in for Play asset delivery's AssetPackLocation (com.google.android.play:asset-delivery, not
 * served to this build), under the getter names AssetPackLocation uses.
 */
package app.di;

import androidx.annotation.Nullable;

/**
 * Play's AssetPackLocation names these packStorageMethod(), path() and assetsPath(), without get.
 */
public abstract class AbstractAssetPackLocation {
  public abstract int getPackStorageMethod();

  @Nullable
  public abstract String getPath();

  @Nullable
  public abstract String getAssetsPath();
}
