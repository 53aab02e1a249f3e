/*
 * Stand-in for a provider class of the asset pack component (not in this
 * build): get() makes the pack extractor from the Context and the version cache.
 */
package app.di;

import com.google.android.play.core.assetpacks.c_2;

public final class ExtractorProvider implements core.Provider<c_2> {
  public final ContextProvider contextProvider;
  public final core.Provider<PackageVersionCache> versionCacheProvider;

  public ExtractorProvider(ContextProvider contextProvider, core.Provider<PackageVersionCache> versionCacheProvider) {
    this.contextProvider = contextProvider;
    this.versionCacheProvider = versionCacheProvider;
  }

  @Override
  public c_2 get() {
    return new c_2(contextProvider.get(), versionCacheProvider.get());
  }
}
