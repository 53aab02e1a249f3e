/*
 * Stand-in for a Play asset delivery internal (obfuscated j_2; the library is not served to this
 * build): the pack storage, made from the extractor, the location source (taken lazily), the shared
 * helper and the I/O executor.
 */
package com.google.android.play.core.assetpacks;

import app.di.ResultHolder;
import java.util.concurrent.Executor;

public final class j_2 {
  public final c_2 extractor;
  public final core.Lazy location;
  public final ResultHolder resultHolder;
  public final Executor executor;

  public j_2(c_2 extractor, core.Lazy location, ResultHolder resultHolder, Executor executor) {
    this.extractor = extractor;
    this.location = location;
    this.resultHolder = resultHolder;
    this.executor = executor;
  }
}
