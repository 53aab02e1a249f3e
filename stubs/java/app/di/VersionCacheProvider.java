/*
 * Stand-in for a provider class of the asset pack component (not in this
 * build): get() makes the app version cache for the component's Context (the component uses case
 * 12).
 */
package app.di;


public final class VersionCacheProvider implements core.Provider<PackageVersionCache> {
  public final int which;
  public final ContextProvider contextProvider;

  public VersionCacheProvider(int which, ContextProvider contextProvider) {
    this.which = which;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageVersionCache get() {
    return new PackageVersionCache(contextProvider.get());
  }
}
