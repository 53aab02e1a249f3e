/*
 * Stand-in for a Play asset delivery internal (obfuscated q_2; the library is not served to this
 * build): the pack location lookup, made from the extractor.
 */
package com.google.android.play.core.assetpacks;

public final class q_2 {
  public final c_2 extractor;

  public q_2(c_2 extractor) {
    this.extractor = extractor;
  }
}
