/*
 * Holds one shared ModuleProvider, which AssetPackComponent wraps as its foreground executor
 * provider.
 */
package app.di;

public final class ServiceHolder {
  public static final modules.ModuleProvider executor = new modules.ModuleProvider();
}
