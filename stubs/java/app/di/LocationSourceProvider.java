/*
 * Stand-in for an R8-merged provider class (obfuscated yc0; the merged original is not in this
 * build): get() makes the pack location source from the Context, the context binding and the pack
 * state.
 */
package com.google.android.gms.internal.ads;

import app.di.ContextProvider;
import app.di.LocationSource;
import app.di.PackStateFactory;
import binding.IndexedContextProvider;

public final class yc0 implements core.Provider<LocationSource> {
  public final ContextProvider contextProvider;
  public final core.Provider<IndexedContextProvider.Value> bindingProvider;
  public final core.Provider<PackStateFactory.Value> packStateProvider;

  public yc0(ContextProvider contextProvider, core.Provider<IndexedContextProvider.Value> bindingProvider, core.Provider<PackStateFactory.Value> packStateProvider) {
    this.contextProvider = contextProvider;
    this.bindingProvider = bindingProvider;
    this.packStateProvider = packStateProvider;
  }

  @Override
  public LocationSource get() {
    return new LocationSource(contextProvider.get(), bindingProvider.get(), packStateProvider.get());
  }
}
