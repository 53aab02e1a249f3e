/*
 * Stand-in for an R8-merged base class (the merged original, a Play asset delivery
 * session event, is not in this build): it holds the pack name and the session id.
 */
package app.di;

public abstract class PackSessionEvent {
  public final String packName;
  public final int sessionId;

  public PackSessionEvent(String packName, int sessionId) {
    this.packName = packName;
    this.sessionId = sessionId;
  }
}
