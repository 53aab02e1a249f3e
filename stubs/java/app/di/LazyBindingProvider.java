/*
 * Stand-in for a provider class of the asset pack component (not in this
 * build): get() gives a Lazy of the delegated binding (the component uses case 14).
 */
package app.di;

public final class LazyBindingProvider implements core.Provider<core.Lazy> {
  public final int which;
  public final core.DelegatingProvider target;

  public LazyBindingProvider(int which, core.DelegatingProvider target) {
    this.which = which;
    this.target = target;
  }

  @Override
  public core.Lazy get() {
    return core.Providers.lazy(target);
  }
}
