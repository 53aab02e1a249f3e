/*
 * Stand-in for a Play Core review internal (obfuscated in com.google.android.play:review, no public
 * name): VERSION is the version of the review service interface.
 */
package review;

public final class ReviewServiceConstants {
  public static final int VERSION = 1;

  private ReviewServiceConstants() {
  }
}
