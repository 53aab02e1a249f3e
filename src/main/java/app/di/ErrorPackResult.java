/*
 * Session event carrying an error code, a total byte count and a message; the name and status are
 * passed to the PackSessionEvent constructor.
 */
package app.di;

public final class ErrorPackResult extends PackSessionEvent {
  public final int errorCode;
  public final long bytesTotal;
  public final String message;

  public ErrorPackResult(int status, String name, int errorCode,
      long bytesTotal, String message) {
    super(name, status);
    this.errorCode = errorCode;
    this.bytesTotal = bytesTotal;
    this.message = message;
  }
}
