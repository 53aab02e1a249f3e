/*
 * Session event recording a chunk's index and offset; the constructor's status argument is what
 * ends up in chunkIndex.
 */
package app.di;

public final class ChunkStatus extends PackSessionEvent {
  public final int chunkIndex;
  public final long chunkOffset;

  public ChunkStatus(int sessionId, int status,
      long chunkOffset, String fileName) {
    super(fileName, sessionId);
    this.chunkIndex = status;
    this.chunkOffset = chunkOffset;
  }
}
