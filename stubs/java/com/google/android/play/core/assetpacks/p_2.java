/*
 * Stand-in for a Play asset delivery internal (obfuscated p_2; the library is not served to this
 * build): a holds the pattern of the slice metadata file names the library writes.
 */
package com.google.android.play.core.assetpacks;

import java.util.regex.Pattern;

public final class p_2 {
  public static final Pattern a = Pattern.compile("[0-9]+-(NAM|LFH)\\.dat");

  private p_2() {
  }
}
