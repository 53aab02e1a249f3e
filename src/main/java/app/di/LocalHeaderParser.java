/*
 * Parses one ZIP local file header at a time from data arriving in arbitrary pieces. feed copies
 * bytes into an internal buffer until the fixed 30-byte part is present, then reads the signature,
 * size, method and name length from it. It keeps copying until the full header, including name and
 * extra field, is buffered. toZipEntry reports the header as partial or complete, and resets the
 * parser for the next entry only when the header was complete.
 */
package app.di;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class LocalHeaderParser {

  private static final int LOCAL_FILE_HEADER_SIZE = 30;

  public byte[] buffer = new byte[4096];

  public int bytesFilled = 0;
  public int fileNameLength = -1;
  public long signature = -1;
  public boolean notZipHeader = false;
  public int headerLength = LOCAL_FILE_HEADER_SIZE;
  public long compressedSize = -1;
  public int compressionMethod = -1;
  public @Nullable
  String fileName = null;

  public LocalHeaderParser() {}

  public final int feed(byte[] data, int offset, int length) {
    // A -1 here or below means every input byte was absorbed and the header is still short, so the
    // caller should feed more; otherwise the return value counts the bytes taken from data.
    int consumed = fillBuffer(LOCAL_FILE_HEADER_SIZE, offset, length, data);
    if (consumed == -1) {
      return -1;
    }

    if (signature == -1) {
      signature = (ZipBytes.readShort(0, buffer) | ZipBytes.readShort(2, buffer) << 16) & 0xFFFFFFFFL;
      // In the ZIP format, 0x04034b50 marks a local file header. Any other value stops parsing
      // after the first 30 bytes and is later reported as the entry's end-of-archive flag.
      notZipHeader = signature != 0x04034b50;
      if (notZipHeader) {
        return consumed;
      }
      compressedSize = (ZipBytes.readShort(18, buffer) | ZipBytes.readShort(20, buffer) << 16) & 0xFFFFFFFFL;
      compressionMethod = ZipBytes.readShort(8, buffer);

      fileNameLength = ZipBytes.readShort(26, buffer);
      int extraFieldLength = ZipBytes.readShort(28, buffer);
      headerLength = LOCAL_FILE_HEADER_SIZE + fileNameLength + extraFieldLength;
      int buffLength = buffer.length;
      if (buffLength < headerLength) {
        // Doubling keeps the buffer large enough for the whole header; for example, a 5000-byte
        // name grows it from 4096 to 8192.
        while (buffLength < headerLength) {
          buffLength = buffLength + buffLength;
        }
        buffer = Arrays.copyOf(buffer, buffLength);
      }
    }

    int headerBytesRead = fillBuffer(headerLength, offset + consumed, length - consumed, data);
    if (headerBytesRead == -1) {
      return -1;
    }
    consumed += headerBytesRead;
    if (notZipHeader || fileName != null) {
      return consumed;
    }
    // The name is decoded with the platform default charset, and only once per entry, because
    // fileName is null only until this point.
    fileName = new String(buffer, LOCAL_FILE_HEADER_SIZE, fileNameLength);
    return consumed;
  }

  public final ZipEntry toZipEntry() {
    // A short header yields a partial entry but keeps all state, so the next feed continues where
    // this one stopped.
    if (bytesFilled < headerLength) {
      ZipEntry zipEntry = new ZipEntry(compressionMethod, compressedSize, fileName, true, notZipHeader, Arrays.copyOf(buffer, bytesFilled));

      return zipEntry;
    }

    ZipEntry zipEntry =
        new ZipEntry(compressionMethod, compressedSize, fileName, false, notZipHeader, Arrays.copyOf(buffer, headerLength));
    // Reset so that the next zip entry can be parsed
    bytesFilled = 0;
    fileNameLength = -1;
    signature = -1;
    notZipHeader = false;
    headerLength = LOCAL_FILE_HEADER_SIZE;
    compressedSize = -1;
    compressionMethod = -1;
    fileName = null;
    return zipEntry;
  }

  public final int fillBuffer(int desiredSize, int offset, int length, byte[] data) {
    if (bytesFilled < desiredSize) {
      int toRead = Math.min(length, desiredSize - bytesFilled);
      System.arraycopy(data, offset, buffer, bytesFilled, toRead);
      bytesFilled += toRead;
      // For example, with 20 bytes filled, 30 wanted and 6 supplied, it copies 6 and returns -1; a
      // later call supplying 10 copies 4 and returns 4.
      return bytesFilled < desiredSize ? -1 : toRead;
    } else {
      return 0;
    }
  }
}
