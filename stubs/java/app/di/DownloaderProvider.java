/*
 * Stand-in for a provider class of the asset pack component (not in this
 * build): get() makes the pack downloader; the two delegated bindings are filled in late, so they
 * are taken lazily.
 */
package app.di;

import com.google.android.play.core.assetpacks.c_2;
import com.google.android.play.core.assetpacks.g_2;

public final class DownloaderProvider implements core.Provider<g_2> {
  public final core.Provider<c_2> extractorProvider;
  public final core.DelegatingProvider locationProvider;
  public final core.DelegatingProvider stateManagerProvider;
  public final core.Provider<ResultHolder> resultHolderProvider;

  public DownloaderProvider(core.Provider<c_2> extractorProvider, core.DelegatingProvider locationProvider, core.DelegatingProvider stateManagerProvider, core.Provider<ResultHolder> resultHolderProvider) {
    this.extractorProvider = extractorProvider;
    this.locationProvider = locationProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.resultHolderProvider = resultHolderProvider;
  }

  @Override
  public g_2 get() {
    return new g_2(extractorProvider.get(), core.Providers.lazy(locationProvider), core.Providers.lazy(stateManagerProvider), resultHolderProvider.get());
  }
}
