/*
 * Stand-in for Play Core's internal Lazy (no public name), under the name MainActivityFactory and
 * AssetPackManagerFactory2 use: the same type as core.Lazy.
 */
package inject;

public interface LazyValue<T> extends core.Lazy<T> {
}
