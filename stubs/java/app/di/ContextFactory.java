/*
 * Stand-in for the asset pack component's application-context binding (not in this build): get()
 * gives the application Context of the module's Context.
 */
package app.di;

import android.content.Context;

public final class ContextFactory implements core.Provider<Context> {
  public final ContextProvider contextProvider;

  public ContextFactory(ContextProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return contextProvider.get().getApplicationContext();
  }
}
