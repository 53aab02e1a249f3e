/*
 * Stand-in for a provider class of the asset pack component (not in this
 * build): get() pairs the asset pack manager with the component's Context.
 */
package app.di;

import android.content.Context;


public final class ManagerContextProvider implements core.Provider<ManagerContextProvider.Value> {
  public final core.Provider<AssetPackManager> managerProvider;
  public final ContextProvider contextProvider;

  public ManagerContextProvider(core.Provider<AssetPackManager> managerProvider, ContextProvider contextProvider) {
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
