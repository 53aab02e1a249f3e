/*
 * Stand-in for Play Core's internal dependency Provider (obfuscated in the library, no public
 * name): get() hands out the value it provides. It is the same type as inject.Provider, so the
 * asset pack component's providers can be handed to code written against either name.
 */
package core;

public interface Provider<T> extends inject.Provider<T> {
}
