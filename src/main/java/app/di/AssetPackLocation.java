/*
 * Immutable value holding a pack storage method and two nullable paths, with equality, hashing and
 * text defined over all three. equals accepts any AbstractAssetPackLocation and reads the other
 * side through its getters, so it can match other implementations of that type.
 */
package app.di;

import androidx.annotation.Nullable;

public final class AssetPackLocation extends AbstractAssetPackLocation {
    public final int packStorageMethod;
    @Nullable
    public final String path;
    @Nullable
    public final String assetsPath;

    public AssetPackLocation(int packStorageMethod, @Nullable String path, @Nullable String assetsPath) {
        this.packStorageMethod = packStorageMethod;
        this.path = path;
        this.assetsPath = assetsPath;
    }

    @Override
    public final int getPackStorageMethod() {
        return this.packStorageMethod;
    }

    @Override
    @Nullable
    public final String getPath() {
        return this.path;
    }

    @Override
    @Nullable
    public final String getAssetsPath() {
        return this.assetsPath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractAssetPackLocation)) {
            return false;
        }
        AbstractAssetPackLocation assetPackLocation = (AbstractAssetPackLocation)obj;
        if (this.packStorageMethod != assetPackLocation.getPackStorageMethod()) {
            return false;
        }
        // A null path equals only a null path; otherwise String.equals decides. The assets path is
        // compared the same way on the return line.
        if (this.path == null ? assetPackLocation.getPath() != null : !this.path.equals(assetPackLocation.getPath())) {
            return false;
        }
        return this.assetsPath == null ? assetPackLocation.getAssetsPath() == null : this.assetsPath.equals(assetPackLocation.getAssetsPath());
    }

    @Override
    public final int hashCode() {
        int h1 = this.packStorageMethod;
        // Multiplying in long and then truncating to int keeps the same low 32 bits that int
        // overflow would give. 0xF4243 is 1000003 in hex, the same odd multiplier used at each
        // step.
        h1 = (int)((long)(h1 ^ 0xF4243) * 1000003L);
        int h2 = this.path == null ? 0 : this.path.hashCode();
        h1 = (int)((long)(h1 ^ h2) * 1000003L);
        h2 = this.assetsPath == null ? 0 : this.assetsPath.hashCode();
        return h1 ^ h2;
    }

    @Override
    public final String toString() {
        int n = this.packStorageMethod;
        String string = this.path;
        String string2 = this.assetsPath;
        // The initial capacity is only a size hint. String.valueOf turns a null path into "null",
        // which counts as four characters.
        return new StringBuilder(68 + String.valueOf(string).length() + String.valueOf(string2).length()).append("AssetPackLocation{packStorageMethod=").append(n).append(", path=").append(string).append(", assetsPath=").append(string2).append("}").toString();
    }
}
