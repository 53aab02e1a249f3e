/*
 * Value record describing one parsed ZIP local header: its name, size, compression method, a
 * partial flag, an end-of-archive flag and the raw header bytes. LocalHeaderParser creates these
 * and always passes a fresh copy of its buffer.
 */
package app.di;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class ZipEntry {
  public String name;
  public long size;
  public int compressionMethod;
  public boolean isPartial;
  public boolean isEndOfArchive;
  public byte[] headerBytes;

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ZipEntry)) {
      return false;
    }
    ZipEntry zipEntry = (ZipEntry) obj;
    // headerBytes is compared by content with Arrays.equals, so two entries built from separate
    // copies of the same bytes are equal.
    return (this.name == null ? zipEntry.name == null : this.name.equals(zipEntry.name)) && this.size == zipEntry.size && this.compressionMethod == zipEntry.compressionMethod && this.isPartial == zipEntry.isPartial && this.isEndOfArchive == zipEntry.isEndOfArchive && Arrays.equals(this.headerBytes, zipEntry.headerBytes);
  }

  public ZipEntry() {
  }

  /**
   * The array is kept as given rather than copied, so later changes to it by the caller alter this
   * entry's equality and hash.
   */
  public ZipEntry(int compressionMethod, long size, @Nullable String name, boolean isPartial, boolean isEndOfArchive, @Nullable byte[] headerBytes) {
    this.name = name;
    this.size = size;
    this.compressionMethod = compressionMethod;
    this.isPartial = isPartial;
    this.isEndOfArchive = isEndOfArchive;
    this.headerBytes = headerBytes;
  }

  @Override
  public final int hashCode() {
    long dataSizeInt = (size >>> 32 ^ size);
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses;
    // both ternaries map true to 1231 despite being written differently.
    return ((((((name == null ? 0 : name.hashCode()) ^ 0xF4243) * 1000003 ^ (int) dataSizeInt) * 1000003 ^ compressionMethod) * 1000003 ^ (true != isPartial ? 1237 : 1231)) * 1000003 ^ (true == isEndOfArchive ? 1231 : 1237)) * 1000003 ^ Arrays.hashCode(headerBytes);
  }

  @Override
  public final String toString() {
    String arrays = Arrays.toString(headerBytes);
    String name = this.name;
    StringBuilder sb = new StringBuilder(126 + String.valueOf(name).length() + String.valueOf(arrays).length());
    sb.append("ZipEntry{name=");
    sb.append(name);
    sb.append(", size=");
    sb.append(size);
    sb.append(", compressionMethod=");
    sb.append(compressionMethod);
    sb.append(", isPartial=");
    sb.append(isPartial);
    sb.append(", isEndOfArchive=");
    sb.append(isEndOfArchive);
    sb.append(", headerBytes=");
    sb.append(arrays);
    sb.append("}");
    String s = sb.toString();

    return s;
  }
}
