/*
 * Holds the extractor, the b_2 state manager and lazily resolved providers for an executor and a
 * location source, and lets callers toggle a flag on the state manager.
 */
package app.di;

import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.assetpacks.b_2;
import com.google.android.play.core.assetpacks.c_2;


import java.util.concurrent.Executor;

public final class AssetPackManager {

  public static final core.Logger TAG = new core.Logger("AssetPackManager");

  public final c_2 extractor;
  public final core.Lazy<Executor> executorProvider;
  public final core.Lazy<LocationSource> stateManagerProvider;
  public final b_2 stateManager;

  public AssetPackManager(
      c_2 extractor,
      core.Lazy stateManagerProvider,
      b_2 stateManager,
      core.Lazy executorProvider) {
    new Handler(Looper.getMainLooper());
    this.extractor = extractor;
    this.stateManagerProvider = stateManagerProvider;
    this.stateManager = stateManager;
    this.executorProvider = executorProvider;
  }

  /** Stores the flag on the state manager; when it is enabled and no session was set before, runs a task on the executor. */
  public final void setAssetPackOnChange(boolean enabled) {
    boolean hasPendingSession;
    // e is read under the state manager's lock before the flag changes, and only its value at this
    // moment decides whether the delivery task runs.
    synchronized (stateManager) {
      hasPendingSession = stateManager.e != null;
    }
    synchronized (stateManager) {
      stateManager.f = enabled;
      stateManager.c();
    }
    // The executor is resolved from its Lazy only here, when the task is actually submitted.
    if (enabled && !hasPendingSession) {
      executorProvider.get().execute(new PackStatesDelivery(3, this));
    }
  }
}
