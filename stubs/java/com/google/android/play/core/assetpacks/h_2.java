/*
 * Stand-in for a Play asset delivery internal (obfuscated h_2; the library is not served to this
 * build): the service connection AssetPackManagerFactory2 builds.
 */
package com.google.android.play.core.assetpacks;

public final class h_2 {
  public final j_2 storage;
  public final core.Lazy location;
  public final g_2 downloader;
  public final q_2 locationLookup;
  public final l_2 packStates;
  public final m_2 packManager;
  public final n foregroundIO;
  public final k_2 sessions;

  public h_2(j_2 storage, core.Lazy location, g_2 downloader, q_2 locationLookup, l_2 packStates, m_2 packManager, n foregroundIO, k_2 sessions) {
    this.storage = storage;
    this.location = location;
    this.downloader = downloader;
    this.locationLookup = locationLookup;
    this.packStates = packStates;
    this.packManager = packManager;
    this.foregroundIO = foregroundIO;
    this.sessions = sessions;
  }
}
