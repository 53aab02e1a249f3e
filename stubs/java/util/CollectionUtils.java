/*
 * Stand-in for an R8-merged static helper class (not in this build): EXECUTOR makes the background
 * I/O executor (a single thread) of the asset pack component.
 */
package util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class CollectionUtils {
  public static final core.Provider<Executor> EXECUTOR = Executors::newSingleThreadExecutor;

  private CollectionUtils() {
  }
}
