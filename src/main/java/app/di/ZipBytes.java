/*
 * A static-only helper; the private constructor blocks instances.
 */
package app.di;

/**
 * Reads the little-endian fields of zip headers.
 */
public final class ZipBytes {

  private ZipBytes() {}

  /**
   * Returns the unsigned 16-bit value stored little-endian at offset in buf, as 0..65535.
   */
  public static int readShort(int offset, byte[] buf) {
    // Masking drops sign extension: bytes 0x34, 0xFF give 0xFF34 = 65332, not a negative number.
    return (buf[offset] & 0xFF) | (buf[offset + 1] & 0xFF) << 8;
  }
}
