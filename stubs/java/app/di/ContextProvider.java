/*
 * Stand-in for the asset pack component's Context binding (not in this build): get() gives the
 * module's Context.
 */
package app.di;

import android.content.Context;

public final class ContextProvider implements core.Provider<Context> {
  public final ContextModule module;

  public ContextProvider(ContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return module.context;
  }
}
