/*
 * Stand-in for Play Core's internal Lazy (no public name): get() gives a value that is worked out
 * on first use and then kept.
 */
package core;

public interface Lazy<T> {
  T get();
}
