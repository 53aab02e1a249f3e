/*
 * Stand-in for a provider class of the asset pack component (not in this
 * build): get() makes the pack storage; the delegated location source is filled in late, so it is
 * taken lazily.
 */
package app.di;

import com.google.android.play.core.assetpacks.c_2;
import com.google.android.play.core.assetpacks.j_2;
import java.util.concurrent.Executor;

public final class StorageProvider implements core.Provider<j_2> {
  public final core.Provider<c_2> extractorProvider;
  public final core.DelegatingProvider locationProvider;
  public final core.Provider<ResultHolder> resultHolderProvider;
  public final core.Provider<Executor> executorProvider;

  public StorageProvider(core.Provider<c_2> extractorProvider, core.DelegatingProvider locationProvider, core.Provider<ResultHolder> resultHolderProvider, core.Provider<Executor> executorProvider) {
    this.extractorProvider = extractorProvider;
    this.locationProvider = locationProvider;
    this.resultHolderProvider = resultHolderProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public j_2 get() {
    return new j_2(extractorProvider.get(), core.Providers.lazy(locationProvider), resultHolderProvider.get(), executorProvider.get());
  }
}
