/*
 * Stand-in for a Play asset delivery internal (obfuscated c_2; the library is not served to this
 * build): the pack extractor the asset pack bindings share, made from the Context and the app
 * version cache.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;
import app.di.PackageVersionCache;

public final class c_2 {
  public final Context context;
  public final PackageVersionCache versionCache;

  public c_2(Context context, PackageVersionCache versionCache) {
    this.context = context;
    this.versionCache = versionCache;
  }
}
