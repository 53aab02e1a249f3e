/*
 * Stand-in for an R8-merged provider class (obfuscated b5_2; the merged original is not in this
 * build): get() pairs the asset pack manager with the component's Context.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.di.AssetPackManager;
import app.di.ContextProvider;

public final class b5_2 implements core.Provider<b5_2.Value> {
  public final core.Provider<AssetPackManager> managerProvider;
  public final ContextProvider contextProvider;

  public b5_2(core.Provider<AssetPackManager> managerProvider, ContextProvider contextProvider) {
    this.managerProvider = managerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Value get() {
    return new Value(managerProvider.get(), contextProvider.get());
  }

  public static final class Value {
    public final AssetPackManager manager;
    public final Context context;

    public Value(AssetPackManager manager, Context context) {
      this.manager = manager;
      this.context = context;
    }
  }
}
