/*
 * Stand-in for an R8-merged base class (obfuscated lb2; the merged original, a Play asset delivery
 * session event, is not in this build): it holds the pack name and the session id.
 */
package com.google.android.gms.internal.ads;

public abstract class lb2 {
  public final String packName;
  public final int sessionId;

  public lb2(String packName, int sessionId) {
    this.packName = packName;
    this.sessionId = sessionId;
  }
}
