/*
 * Stand-in for Play Core review's binder proxy of the in-app review service (obfuscated in
 * com.google.android.play:review, no public name): it wraps the remote binder.
 */
package review;

import android.os.IBinder;

public final class InAppReviewServiceProxy implements InAppReviewService {
  private final IBinder remote;

  public InAppReviewServiceProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }
}
