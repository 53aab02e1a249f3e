/*
 * Stand-in for static bindings of the asset pack component (not in this build): each Provider makes
 * a new instance of its type on every get(); the component wraps them as singletons.
 */
package shared;

import app.di.ResultHolder;

public final class SharedProviders {
  public static final core.Provider<ResultHolder> RESULT_HOLDER = ResultHolder::new;
  public static final core.Provider<SharedState> SHARED_STATE = SharedState::new;

  private SharedProviders() {
  }
}
