/*
 * Stand-in for a provider class of the asset pack component (not in this
 * build): get() makes the foreground I/O part; the delegated location source is filled in late, so
 * it is taken lazily (the component uses case 3).
 */
package app.di;

import com.google.android.play.core.assetpacks.c_2;
import com.google.android.play.core.assetpacks.n;
import shared.SharedState;

public final class ForegroundIOProvider implements core.Provider<n> {
  public final core.Provider<c_2> extractorProvider;
  public final core.DelegatingProvider locationProvider;
  public final core.Provider<SharedState> sharedStateProvider;
  public final int which;

  public ForegroundIOProvider(core.Provider<c_2> extractorProvider, core.DelegatingProvider locationProvider, core.Provider<SharedState> sharedStateProvider, int which) {
    this.extractorProvider = extractorProvider;
    this.locationProvider = locationProvider;
    this.sharedStateProvider = sharedStateProvider;
    this.which = which;
  }

  @Override
  public n get() {
    return new n(extractorProvider.get(), core.Providers.lazy(locationProvider), sharedStateProvider.get());
  }
}
