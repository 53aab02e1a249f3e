/*
 * Stand-in for a Play services measurement internal (obfuscated s9_2; no public name): u.a() gives
 * the current flag set and I() reads its one long flag, 0 until set.
 */
package com.google.android.gms.internal.measurement;

public final class s9_2 {
  public static final s9_2 u = new s9_2();

  public long flag;

  public s9_2 a() {
    return this;
  }

  public long I() {
    return flag;
  }
}
