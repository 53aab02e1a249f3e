/*
 * Stand-in for Play asset delivery's AssetPackState (com.google.android.play:asset-delivery is not
 * served to this build): the state of one asset pack, read through these accessors.
 */
package com.google.android.play.core.assetpacks;

public abstract class AssetPackState {
  public abstract String name();

  public abstract int status();

  public abstract int errorCode();

  public abstract long bytesDownloaded();

  public abstract long totalBytesToDownload();

  public abstract int transferProgressPercentage();
}
