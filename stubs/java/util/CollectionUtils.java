/*
 * Stand-in for an R8-merged static helper class (not in this build): findChildViewById hands on to
 * androidx.viewbinding.ViewBindings.findChildViewById, and EXECUTOR makes the background I/O
 * executor (a single thread) of the asset pack component.
 */
package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class CollectionUtils {
  public static final core.Provider<Executor> EXECUTOR = Executors::newSingleThreadExecutor;

  private CollectionUtils() {
  }

  public static View findChildViewById(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }
}
