/*
 * Stand-in for a provider class of the asset pack component (not in this
 * build): get() makes the pack location source from the Context, the context binding and the pack
 * state.
 */
package app.di;


public final class LocationSourceProvider implements core.Provider<LocationSource> {
  public final ContextProvider contextProvider;
  public final core.Provider<ContextBindingProvider.Value> bindingProvider;
  public final core.Provider<PackStateFactory.Value> packStateProvider;

  public LocationSourceProvider(ContextProvider contextProvider, core.Provider<ContextBindingProvider.Value> bindingProvider, core.Provider<PackStateFactory.Value> packStateProvider) {
    this.contextProvider = contextProvider;
    this.bindingProvider = bindingProvider;
    this.packStateProvider = packStateProvider;
  }

  @Override
  public LocationSource get() {
    return new LocationSource(contextProvider.get(), bindingProvider.get(), packStateProvider.get());
  }
}
