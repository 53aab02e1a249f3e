/*
 * Stand-in for the asset pack component's pack-state binding (not in this build): each get()
 * bundles the values of its six providers. The state manager is filled in late, so it is taken
 * lazily.
 */
package app.di;

import android.content.Context;

import java.util.concurrent.Executor;

public final class PackStateFactory implements core.Provider<PackStateFactory.Value> {
  public final core.Provider<Context> appContextProvider;
  public final core.DelegatingProvider stateManagerProvider;
  public final core.Provider<ResultHolder> resultHolderProvider;
  public final ContextProvider contextProvider;
  public final core.Provider<PackageVersionCache> versionCacheProvider;
  public final core.Provider<Executor> executorProvider;

  public PackStateFactory(core.Provider appContextProvider, core.DelegatingProvider stateManagerProvider, core.Provider resultHolderProvider, ContextProvider contextProvider, core.Provider versionCacheProvider, core.Provider executorProvider) {
    this.appContextProvider = appContextProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.resultHolderProvider = resultHolderProvider;
    this.contextProvider = contextProvider;
    this.versionCacheProvider = versionCacheProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public Value get() {
    return new Value(appContextProvider.get(), core.Providers.lazy(stateManagerProvider), resultHolderProvider.get(), contextProvider.get(), versionCacheProvider.get(), executorProvider.get());
  }

  public static final class Value {
    public final Context appContext;
    public final core.Lazy stateManager;
    public final ResultHolder resultHolder;
    public final Context context;
    public final PackageVersionCache versionCache;
    public final Executor executor;

    public Value(Context appContext, core.Lazy stateManager, ResultHolder resultHolder, Context context, PackageVersionCache versionCache, Executor executor) {
      this.appContext = appContext;
      this.stateManager = stateManager;
      this.resultHolder = resultHolder;
      this.context = context;
      this.versionCache = versionCache;
      this.executor = executor;
    }
  }
}
