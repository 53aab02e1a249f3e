/*
 * Stand-in for a provider of the asset pack component (not in this build): get() makes the
 * extraction service binding, and EXECUTOR makes the background executor (a single thread).
 */
package modules;

import app.di.PackService;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ModuleProvider implements core.Provider<PackService> {
  public static final core.Provider<Executor> EXECUTOR = Executors::newSingleThreadExecutor;

  @Override
  public PackService get() {
    return new PackService();
  }
}
