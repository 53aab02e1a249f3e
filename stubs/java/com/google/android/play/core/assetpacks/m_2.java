/*
 * Stand-in for a Play asset delivery internal (obfuscated m_2; the library is not served to this
 * build): the pack manager part AssetPackManagerFactory builds.
 */
package com.google.android.play.core.assetpacks;

import app.di.ResultHolder;

public final class m_2 {
  public final c_2 extractor;
  public final core.Lazy location;
  public final j_2 storage;
  public final core.Lazy executor;
  public final ResultHolder resultHolder;

  public m_2(c_2 extractor, core.Lazy location, j_2 storage, core.Lazy executor, ResultHolder resultHolder) {
    this.extractor = extractor;
    this.location = location;
    this.storage = storage;
    this.executor = executor;
    this.resultHolder = resultHolder;
  }
}
