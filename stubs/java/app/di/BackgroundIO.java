/*
 * Stand-in for a static helper class (not in this build): EXECUTOR makes the background
 * I/O executor (a single thread) of the asset pack component.
 */
package app.di;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BackgroundIO {
  public static final core.Provider<Executor> EXECUTOR = Executors::newSingleThreadExecutor;

  private BackgroundIO() {
  }
}
