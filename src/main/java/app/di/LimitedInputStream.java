/*
 * Wraps a FileInputStream and hands out at most a fixed number of bytes, then reports end of
 * stream even if the file holds more.
 */
package app.di;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream stream;
  public long remaining;

    public LimitedInputStream(FileInputStream inputStream, long limit) {
        this.stream = inputStream;
        this.remaining = limit;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        this.stream.close();
        // Zeroing remaining makes later reads return -1 without touching the closed stream.
        this.remaining = 0L;
    }

    @Override
    public final int read() throws IOException {
        if (this.remaining <= 0) {
            return -1;
        }
        --this.remaining;
        return this.stream.read();
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        if (this.remaining <= 0) {
            return -1;
        }
        // The request is clipped to remaining, so the int cast cannot overflow. With 10 bytes left
        // and len 4096, at most 10 are read, and remaining drops by the count actually returned.
        long minLen = Math.min(len, this.remaining);
        int bytesRead = this.stream.read(b, off, (int)minLen);
        if (bytesRead != -1) {
            this.remaining -= (long)bytesRead;
        }
        return bytesRead;
    }
}
