/*
 * Stand-in for a provider class of the asset pack component (not in this build): get()
 * makes the pack states lookup from the extractor (the component uses case 1).
 */
package app.di;

import com.google.android.play.core.assetpacks.c_2;
import com.google.android.play.core.assetpacks.l_2;

public final class PackStatesProvider implements core.Provider<l_2> {
  public final int which;
  public final core.Provider<c_2> extractorProvider;

  public PackStatesProvider(int which, core.Provider<c_2> extractorProvider) {
    this.which = which;
    this.extractorProvider = extractorProvider;
  }

  @Override
  public l_2 get() {
    return new l_2(extractorProvider.get());
  }
}
