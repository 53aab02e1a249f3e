/*
 * Session event for one chunk read from a local file, holding its index, offset, flags,
 * compression method, CRC, two sizes and the open FileInputStream.
 */
package app.di;

import java.io.FileInputStream;
import java.io.InputStream;

public final class FileChunk extends PackSessionEvent {
  public final int chunkIndex;
  public final long chunkOffset;
  public final int flags;
  public final int compressedSize;
  public final int method;
  public final long size;
  public final int crcValue;
  public final InputStream stream;
  public final String fileName;

  public FileChunk(int status, String fileName, int chunkIndex,
      long chunkOffset, String path, int flags,
      int compressionMethod, int crcValue, long size,
      int compressedSize, FileInputStream inputStream) {
    // The fileName argument goes to the PackSessionEvent constructor, while the fileName field
    // receives the path argument; read the field when the chunk's path is needed.
    super(fileName, status);
    this.chunkIndex = chunkIndex;
    this.chunkOffset = chunkOffset;
    this.fileName = path;
    this.flags = flags;
    this.method = compressionMethod;
    this.crcValue = crcValue;
    this.size = size;
    this.compressedSize = compressedSize;
    this.stream = inputStream;
  }
}
