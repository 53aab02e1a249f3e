/*
 * Builds a new h_2 on every get() call from eight injected providers, passing their results to its
 * constructor in field order. The location source reaches h_2 as a Lazy, so its value is produced
 * only when h_2 asks for it. The constructor only stores the providers and does no work.
 */
package app.di;

import com.google.android.play.core.assetpacks.g_2;
import com.google.android.play.core.assetpacks.h_2;
import com.google.android.play.core.assetpacks.j_2;
import com.google.android.play.core.assetpacks.k_2;
import com.google.android.play.core.assetpacks.l_2;
import com.google.android.play.core.assetpacks.m_2;
import com.google.android.play.core.assetpacks.n;
import com.google.android.play.core.assetpacks.q_2;

import core.DelegatingProvider;
import core.Lazy;
import core.Provider;
import core.Providers;

public final class AssetPackManagerFactory2 implements Provider {
  public final Provider<j_2> assetPackProvider;
  
  public final Provider<LocationSource> locationProvider;
  
  public final Provider<g_2> downloaderProvider;
  
  public final Provider<q_2> storageProvider;
  
  public final Provider<l_2> sessionProvider;
  
  public final Provider<m_2> listenerProvider;
  
  public final Provider<n> clientProvider;
  
  public final Provider<k_2> configProvider;
  
  @Override
  public final Object get() {
    Object assetPack = this.assetPackProvider.get();
    // The location provider is wrapped in a Lazy and not resolved here. The other seven are
    // resolved right away, in field order.
    Lazy lazyValue = Providers.lazy(this.locationProvider);
    Object downloader = this.downloaderProvider.get();
    Object storage = this.storageProvider.get();
    Object session = this.sessionProvider.get();
    Object listener = this.listenerProvider.get();
    Object client = this.clientProvider.get();
    Object config = this.configProvider.get();
    // The casts are checked only at run time, so a provider returning another type makes this line
    // throw ClassCastException.
    return new h_2((j_2)assetPack, lazyValue, (g_2)downloader, (q_2)storage, (l_2)session, (m_2)listener, (n)client, (k_2)config);
  }
  
  /**
   * The parameters are raw types, so their value types are not checked when compiling. Each is
   * stored unchanged in the matching generic field, and the location provider must be a
   * DelegatingProvider.
   */
  public AssetPackManagerFactory2(Provider assetPackProvider, DelegatingProvider locationProvider, Provider downloaderProvider, Provider storageProvider, Provider sessionProvider, Provider listenerProvider, Provider clientProvider, Provider configProvider) {
    this.assetPackProvider = assetPackProvider;
    this.locationProvider = locationProvider;
    this.downloaderProvider = downloaderProvider;
    this.storageProvider = storageProvider;
    this.sessionProvider = sessionProvider;
    this.listenerProvider = listenerProvider;
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
  }
}
