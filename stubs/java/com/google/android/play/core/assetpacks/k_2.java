/*
 * Stand-in for a Play asset delivery internal (obfuscated k_2; the library is not served to this
 * build): the execution session manager, made from the storage, the extractor and the location
 * source (taken lazily).
 */
package com.google.android.play.core.assetpacks;

public final class k_2 {
  public final j_2 storage;
  public final c_2 extractor;
  public final core.Lazy location;

  public k_2(j_2 storage, c_2 extractor, core.Lazy location) {
    this.storage = storage;
    this.extractor = extractor;
    this.location = location;
  }
}
