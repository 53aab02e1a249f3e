/*
 * Stand-in for Play Core's internal dependency Provider (obfuscated in the library, no public
 * name): get() hands out the value it provides.
 */
package core;

public interface Provider<T> {
  T get();
}
