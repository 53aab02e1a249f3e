/*
 * Stand-in for the module of the app's Play asset delivery component (that plumbing is not in this
 * build): it holds the Context the component's bindings are built from.
 */
package app.di;

import android.content.Context;

public final class ContextModule {
  public final Context context;

  public ContextModule(Context context) {
    this.context = context;
  }
}
