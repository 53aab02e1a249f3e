/*
 * Stand-in for a provider class of the asset pack component (not in this build): get()
 * makes the service configuration for the component's Context (the component uses case 17).
 */
package app.di;

import service.ServiceConfig;

public final class ServiceConfigProvider implements core.Provider<ServiceConfig> {
  public final int which;
  public final ContextProvider contextProvider;

  public ServiceConfigProvider(int which, ContextProvider contextProvider) {
    this.which = which;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceConfig get() {
    return new ServiceConfig(contextProvider.get());
  }
}
