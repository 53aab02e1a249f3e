/*
 * Stand-in for a provider class of the asset pack component (not in this build): get()
 * pairs the component's Context with the shared helper (the component uses case 10).
 */
package app.di;

import android.content.Context;


public final class ContextBindingProvider implements core.Provider<ContextBindingProvider.Value> {
  public final ContextProvider contextProvider;
  public final int which;
  public final core.Provider<ResultHolder> resultHolderProvider;

  public ContextBindingProvider(ContextProvider contextProvider, int which, core.Provider<ResultHolder> resultHolderProvider) {
    this.contextProvider = contextProvider;
    this.which = which;
    this.resultHolderProvider = resultHolderProvider;
  }

  @Override
  public Value get() {
    return new Value(contextProvider.get(), resultHolderProvider.get());
  }

  public static final class Value {
    public final Context context;
    public final ResultHolder resultHolder;

    public Value(Context context, ResultHolder resultHolder) {
      this.context = context;
      this.resultHolder = resultHolder;
    }
  }
}
