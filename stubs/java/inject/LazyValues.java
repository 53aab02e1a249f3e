/*
 * Stand-in for Play Core's internal double-check helper (no public name), under the name
 * MainActivityFactory and AssetPackManagerFactory2 use: of() is core.Providers.lazy().
 */
package inject;

public final class LazyValues {
  private LazyValues() {
  }

  public static <T> LazyValue<T> of(Provider<T> provider) {
    return core.Providers.lazy(provider);
  }
}
