/*
 * Stand-in for Play Core's internal dependency Provider (no public name): get() hands out the value
 * it provides. core.Provider is the same type.
 */
package inject;

public interface Provider<T> {
  T get();
}
