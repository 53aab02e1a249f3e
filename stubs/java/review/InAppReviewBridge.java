/*
 * Stand-in for a Play Core review internal (obfuscated in com.google.android.play:review, no public
 * name): asInterface() turns the review service binder into the interface callers use.
 */
package review;

import android.os.IBinder;

public interface InAppReviewBridge {
  Object asInterface(IBinder iBinder);
}
