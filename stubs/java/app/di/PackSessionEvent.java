/*
 * Stand-in for a base class (a Play asset delivery session event, not in this
 * build): it holds the pack name and the session id.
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
