/*
 * Stand-in for a provider of the asset pack component (not in this build): get() makes the
 * execution session manager from the storage, the extractor and the lazy location source.
 */
package session;

import com.google.android.play.core.assetpacks.c_2;
import com.google.android.play.core.assetpacks.j_2;
import com.google.android.play.core.assetpacks.k_2;

public final class SessionProvider implements core.Provider<k_2> {
  public final core.Provider<j_2> storageProvider;
  public final core.Provider<c_2> extractorProvider;
  public final core.Provider<core.Lazy> locationProvider;

  public SessionProvider(core.Provider<j_2> storageProvider, core.Provider<c_2> extractorProvider, core.Provider<core.Lazy> locationProvider) {
    this.storageProvider = storageProvider;
    this.extractorProvider = extractorProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public k_2 get() {
    return new k_2(storageProvider.get(), extractorProvider.get(), locationProvider.get());
  }
}
