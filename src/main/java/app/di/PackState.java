/*
 * Immutable AssetPackState for one pack, holding its name, status, error code, downloaded and
 * total byte counts and a progress percentage, with equality, hashing and text over all six. The
 * constructor refuses a null name, which is why equals, hashCode and toString call methods on name
 * without a null check. equals accepts any AssetPackState and compares through its accessor
 * methods, so a PackState can equal another implementation that has the same values.
 */
package app.di;

import com.google.android.play.core.assetpacks.AssetPackState;

public final class PackState extends AssetPackState {
    public final String name;
    public final int status;
    public final int errorCode;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    public final int transferProgressPercentage;

    @Override
    public final long bytesDownloaded() {
        return this.bytesDownloaded;
    }

    @Override
    public final int errorCode() {
        return this.errorCode;
    }

    @Override
    public final String name() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AssetPackState)) {
            return false;
        }
        AssetPackState assetPackState = (AssetPackState)obj;
        return this.name.equals(assetPackState.name()) && this.status == assetPackState.status() && this.errorCode == assetPackState.errorCode() && this.bytesDownloaded == assetPackState.bytesDownloaded() && this.totalBytesToDownload == assetPackState.totalBytesToDownload() && this.transferProgressPercentage == assetPackState.transferProgressPercentage();
    }

    @Override
    public final int status() {
        return this.status;
    }

    @Override
    public final long totalBytesToDownload() {
        return this.totalBytesToDownload;
    }

    @Override
    public final int transferProgressPercentage() {
        return this.transferProgressPercentage;
    }

    @Override
    public final int hashCode() {
        int h = this.name.hashCode();
        int n = this.status;
        int n2 = this.errorCode;
        long l = this.bytesDownloaded;
        // Each long is folded to 32 bits by XOR-ing its high half into its low half; for example,
        // 4294967301 (2^32+5) folds to 4.
        int n3 = (int)(l ^ l >>> 32);
        l = this.totalBytesToDownload;
        // Fields are mixed in declaration order, with the chain seeded by 0xF4243 and each step
        // multiplying by 1000003; reordering the terms would change every hash value.
        return (((((h ^ 0xF4243) * 1000003 ^ n) * 1000003 ^ n2) * 1000003 ^ n3) * 1000003 ^ (int)(l ^ l >>> 32)) * 1000003 ^ this.transferProgressPercentage;
    }

    public final String toString() {
        String string = this.name;
        int n = this.status;
        int n2 = this.errorCode;
        long l = this.bytesDownloaded;
        long l2 = this.totalBytesToDownload;
        int n3 = this.transferProgressPercentage;
        // The capacity is only a hint; a longer result still grows the builder.
        StringBuilder sb = new StringBuilder(185 + string.length());
        sb.append("AssetPackState{name=");
        sb.append(string);
        sb.append(", status=");
        sb.append(n);
        sb.append(", errorCode=");
        sb.append(n2);
        sb.append(", bytesDownloaded=");
        sb.append(l);
        sb.append(", totalBytesToDownload=");
        sb.append(l2);
        sb.append(", transferProgressPercentage=");
        sb.append(n3);
        sb.append("}");
        String s = sb.toString();
        return s;
    }

    public PackState(String name, int status, int errorCode, long bytesDownloaded, long totalBytesToDownload, int transferProgressPercentage) {
        // Throwing here rather than storing null means every later access to name can skip null
        // checks.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.status = status;
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.transferProgressPercentage = transferProgressPercentage;
    }
}
