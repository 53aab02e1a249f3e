package app.di;

import com.google.android.gms.internal.ads.lb2;

public final class ChunkStatus extends lb2 {
  public final int chunkIndex;
  public final long chunkOffset;

  /**
   * sessionId and fileName are passed to the base class constructor.
   */
  public ChunkStatus(int sessionId, int status,
      long chunkOffset, String fileName) {
    super(fileName, sessionId);
    this.chunkIndex = status;
    this.chunkOffset = chunkOffset;
  }
}
