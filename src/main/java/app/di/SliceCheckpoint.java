/*
 * Mutable record of how far extraction of one slice has got: a status, a file path, an offset, the
 * bytes left and the previous chunk number, with equality, hashing and text over all five. The
 * fields are public and non-final, so an instance changed after being put in a hash set or used as
 * a map key will no longer be found there.
 */
package app.di;

import androidx.annotation.Nullable;

public final class SliceCheckpoint {
    public int fileExtractionStatus;
    public long remainingBytes;
    public long fileOffset;
    public String filePath;
    public int previousChunk;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SliceCheckpoint)) {
            return false;
        }
        SliceCheckpoint sliceCheckpoint = (SliceCheckpoint) obj;
        // A zero difference means equal, because two's-complement subtraction gives zero only for
        // equal values, even when it overflows; the long fields below are compared the same way.
        int statusDiff = this.fileExtractionStatus - sliceCheckpoint.fileExtractionStatus;
        if (statusDiff != 0) {
            return false;
        }
        boolean samePath = this.filePath == null ? sliceCheckpoint.filePath == null : this.filePath.equals(sliceCheckpoint.filePath);
        if (!samePath) {
            return false;
        }
        long sum1 = this.fileOffset - sliceCheckpoint.fileOffset;
        if (sum1 != 0) {
            return false;
        }
        sum1 = this.remainingBytes - sliceCheckpoint.remainingBytes;
        if (sum1 != 0) {
            return false;
        }
        int n = this.previousChunk;
        int n2 = sliceCheckpoint.previousChunk;
        int n3 = n - n2;
        return n3 == 0;
    }

    /**
     * Leaves every field at its default: status, offsets and chunk are 0 and the path is null.
     */
    public SliceCheckpoint() {
    }

    public SliceCheckpoint(int fileExtractionStatus, @Nullable String filePath, long fileOffset, long remainingBytes, int previousChunk) {
        this.fileExtractionStatus = fileExtractionStatus;
        this.filePath = filePath;
        this.fileOffset = fileOffset;
        this.remainingBytes = remainingBytes;
        this.previousChunk = previousChunk;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.filePath == null ? 0 : this.filePath.hashCode();
        int h = ((this.fileExtractionStatus ^ 0xF4243) * 1000003 ^ hashCode) * 1000003;
        // Mixes status, path, offset, remaining bytes and previous chunk in that order, folding
        // each long to 32 bits first; for example, an offset of 4294967301 contributes 4.
        return ((h ^ (int) (this.fileOffset ^ this.fileOffset >>> 32)) * 1000003 ^ (int) (this.remainingBytes ^ this.remainingBytes >>> 32)) * 1000003 ^ this.previousChunk;
    }

    @Override
    public final String toString() {
        String filePath = this.filePath;
        // String.valueOf counts a null path as four characters, and the capacity is only a hint.
        StringBuilder sb = new StringBuilder(157 + String.valueOf(filePath).length());
        sb.append("SliceCheckpoint{fileExtractionStatus=");
        sb.append(this.fileExtractionStatus);
        sb.append(", filePath=");
        sb.append(filePath);
        sb.append(", fileOffset=");
        sb.append(this.fileOffset);
        sb.append(", remainingBytes=");
        sb.append(this.remainingBytes);
        sb.append(", previousChunk=");
        sb.append(this.previousChunk);
        sb.append("}");
        return sb.toString();
    }
}
