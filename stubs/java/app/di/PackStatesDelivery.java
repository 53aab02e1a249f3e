/*
 * Stand-in for a Runnable class of the asset pack component (not in this build):
 * it runs case which against target. The only case these files use, 3 for AssetPackManager,
 * delivers pack states to listeners; these stand-ins hold no pack states, so it ends at once.
 */
package app.di;

public final class PackStatesDelivery implements Runnable {
  public final int which;
  public final Object target;

  public PackStatesDelivery(int which, Object target) {
    this.which = which;
    this.target = target;
  }

  @Override
  public void run() {
  }
}
