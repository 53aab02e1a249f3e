/*
 * Stand-in for an R8-merged provider class (obfuscated a40; the merged original is not in this
 * build): get() gives a Lazy of the delegated binding (the component uses case 14).
 */
package com.google.android.gms.internal.ads;

public final class a40 implements core.Provider<core.Lazy> {
  public final int which;
  public final core.DelegatingProvider target;

  public a40(int which, core.DelegatingProvider target) {
    this.which = which;
    this.target = target;
  }

  @Override
  public core.Lazy get() {
    return core.Providers.lazy(target);
  }
}
