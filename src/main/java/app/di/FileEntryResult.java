/*
 * Session event for a finished file entry. The fileName field stores the filePath argument and the
 * filePath field stores nextFileName, while the fileName argument goes to the superclass.
 */
package app.di;

public final class FileEntryResult extends PackSessionEvent {
  public final int errorCode;
  public final long bytesTotal;
  public final String fileName;
  public final String filePath;

  public FileEntryResult(int status, String fileName, int errorCode,
      long bytesTotal, String filePath, String nextFileName) {
    super(fileName, status);
    this.errorCode = errorCode;
    this.bytesTotal = bytesTotal;
    this.fileName = filePath;
    this.filePath = nextFileName;
  }
}
