/*
 * Stand-in for Play Core review's in-app review service interface (obfuscated in
 * com.google.android.play:review, no public name).
 */
package review;

import android.os.IInterface;

public interface InAppReviewService extends IInterface {
}
