/*
 * Stand-in for the Play asset delivery pack location source (not in this build): it holds what it
 * is built from.
 */
package app.di;

import android.content.Context;

public final class LocationSource {
  public final Context context;
  public final ContextBindingProvider.Value binding;
  public final PackStateFactory.Value packState;

  public LocationSource(Context context, ContextBindingProvider.Value binding, PackStateFactory.Value packState) {
    this.context = context;
    this.binding = binding;
    this.packState = packState;
  }
}
