/*
 * Stand-in for an R8-merged provider class (obfuscated g0_2; the merged original is not in this
 * build): get() makes the app version cache for the component's Context (the component uses case
 * 12).
 */
package com.google.android.gms.internal.ads;

import app.di.ContextProvider;
import app.di.PackageVersionCache;

public final class g0_2 implements core.Provider<PackageVersionCache> {
  public final int which;
  public final ContextProvider contextProvider;

  public g0_2(int which, ContextProvider contextProvider) {
    this.which = which;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageVersionCache get() {
    return new PackageVersionCache(contextProvider.get());
  }
}
