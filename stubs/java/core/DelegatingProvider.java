/*
 * Stand-in for Play Core's internal delegate factory (no public name): a provider whose target is
 * set after it is made, so bindings built earlier can depend on ones built later. get() hands on
 * to the provider set in delegate.
 */
package core;

public final class DelegatingProvider<T> implements Provider<T> {
  public Provider<T> delegate;

  @Override
  public T get() {
    return delegate.get();
  }
}
