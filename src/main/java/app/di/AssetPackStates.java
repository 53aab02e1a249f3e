/*
 * Value holder pairing a total byte count with a map from string keys to AssetPackState, with
 * equality, hashing and text over both.
 */
package app.di;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.HashMap;
import java.util.Map;

public final class AssetPackStates extends AbstractAssetPackStates {
  public final long totalBytes;
  public final Map<String, AssetPackState> packStates;

  @Override
  public final Map<String, AssetPackState> getPackStates() {
    return this.packStates;
  }

  @Override
  public final long getTotalBytes() {
    return this.totalBytes;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof AbstractAssetPackStates)) {
      return false;
    }
    AbstractAssetPackStates state = (AbstractAssetPackStates)obj;
    // Compares through the getters of any AbstractAssetPackStates and uses Map.equals, so maps
    // with the same entries match regardless of their concrete class or iteration order.
    return this.totalBytes == state.getTotalBytes() && this.packStates.equals(state.getPackStates());
  }

  @Override
  public final int hashCode() {
    long l = this.totalBytes;
    // l ^ l >>> 32 folds the 64-bit total into 32 bits; for example, 4294967301 (2^32+5) folds to
    // 4.
    return ((int)(l ^ l >>> 32) ^ 0xF4243) * 1000003 ^ this.packStates.hashCode();
  }

  @Override
  public final String toString() {
    long l = this.totalBytes;
    String string = String.valueOf(this.packStates);
    StringBuilder sb = new StringBuilder(61 + string.length());
    sb.append("AssetPackStates{totalBytes=");
    sb.append(l);
    sb.append(", packStates=");
    sb.append(string);
    sb.append("}");
    String s = sb.toString();
    return s;
  }

  public AssetPackStates(long totalBytes, HashMap packStates) {
    this.totalBytes = totalBytes;
    // The map is stored by reference, so later changes to the caller's map show through
    // getPackStates, equals and hashCode.
    this.packStates = packStates;
  }
}
