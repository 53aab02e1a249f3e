/*
 * Stand-in for a Play asset delivery internal (obfuscated g_2; the library is not served to this
 * build): the pack downloader, made from the extractor, the location source and the state manager
 * (both taken lazily) and the shared helper.
 */
package com.google.android.play.core.assetpacks;

import app.di.ResultHolder;

public final class g_2 {
  public final c_2 extractor;
  public final core.Lazy location;
  public final core.Lazy stateManager;
  public final ResultHolder resultHolder;

  public g_2(c_2 extractor, core.Lazy location, core.Lazy stateManager, ResultHolder resultHolder) {
    this.extractor = extractor;
    this.location = location;
    this.stateManager = stateManager;
    this.resultHolder = resultHolder;
  }
}
