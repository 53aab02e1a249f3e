/*
 * Stand-in for Play Core's internal delegate factory (no public name): get() hands on to the
 * provider set in delegate after this one was made. core.DelegatingProvider is the same type.
 */
package inject;

public class DelegatingProvider<T> implements Provider<T> {
  public Provider<T> delegate;

  @Override
  public T get() {
    return delegate.get();
  }
}
