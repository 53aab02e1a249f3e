/*
 * Session event describing one chunk to extract: its index, offset, flags, CRC, method, entry name
 * and size, plus the stream to read it from.
 */
package app.di;

import android.os.ParcelFileDescriptor;


import java.io.InputStream;

public final class ExtractionChunk extends PackSessionEvent {
  public final int chunkIndex;
  public final long chunkOffset;
  public final int flags;
  public final long crc;
  public final long size;
  public final int method;
  public final String name;
  public final InputStream stream;

  public ExtractionChunk(int status, String packVersion, int chunkIndex,
      long chunkOffset, int flags, long crc, int method, String name,
      long size, ParcelFileDescriptor.AutoCloseInputStream fd) {
    super(packVersion, status);
    this.chunkIndex = chunkIndex;
    this.chunkOffset = chunkOffset;
    this.flags = flags;
    this.crc = crc;
    this.method = method;
    this.name = name;
    this.size = size;
    // The stream is the ParcelFileDescriptor.AutoCloseInputStream itself, so closing it also
    // closes the underlying file descriptor.
    this.stream = fd;
  }
}
