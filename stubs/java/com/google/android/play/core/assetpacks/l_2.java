/*
 * Stand-in for a Play asset delivery internal (obfuscated l_2; the library is not served to this
 * build): the pack states lookup, made from the extractor.
 */
package com.google.android.play.core.assetpacks;

public final class l_2 {
  public final c_2 extractor;

  public l_2(c_2 extractor) {
    this.extractor = extractor;
  }
}
