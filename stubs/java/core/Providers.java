/*
 * Stand-in for Play Core's internal double-check helper (no public name): singleton() and lazy()
 * wrap a provider so that its value is made once, on the first get(), and handed out again after.
 */
package core;

public final class Providers {
  private Providers() {
  }

  public static <T> Provider<T> singleton(Provider<T> provider) {
    return new Once<>(provider);
  }

  public static <T> Lazy<T> lazy(Provider<T> provider) {
    return new Once<>(provider);
  }

  private static final class Once<T> implements Provider<T>, Lazy<T> {
    private Provider<T> provider;
    private T value;

    Once(Provider<T> provider) {
      this.provider = provider;
    }

    @Override
    public synchronized T get() {
      if (provider != null) {
        value = provider.get();
        // The provider is dropped once its value is kept.
        provider = null;
      }
      return value;
    }
  }
}
