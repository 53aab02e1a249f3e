/*
 * Stand-in for a Play asset delivery internal (obfuscated n; the library is not served to this
 * build): the foreground I/O part, made from the extractor, the location source (taken lazily) and
 * the shared state.
 */
package com.google.android.play.core.assetpacks;

import shared.SharedState;

public final class n {
  public final c_2 extractor;
  public final core.Lazy location;
  public final SharedState sharedState;

  public n(c_2 extractor, core.Lazy location, SharedState sharedState) {
    this.extractor = extractor;
    this.location = location;
    this.sharedState = sharedState;
  }
}
