/*
 * Stand-in for a provider of the asset pack component (not in this build): get() makes the pack
 * location lookup from the extractor.
 */
package pack;

import com.google.android.play.core.assetpacks.c_2;
import com.google.android.play.core.assetpacks.q_2;

public final class PackProvider implements core.Provider<q_2> {
  public final core.Provider<c_2> extractorProvider;

  public PackProvider(core.Provider<c_2> extractorProvider) {
    this.extractorProvider = extractorProvider;
  }

  @Override
  public q_2 get() {
    return new q_2(extractorProvider.get());
  }
}
