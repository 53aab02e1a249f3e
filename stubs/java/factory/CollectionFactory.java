/*
 * Stand-in for a Play Core internal interface (obfuscated in the library, no public name) that
 * AppResources implements: createTreeSet() makes a new sorted set.
 */
package factory;

public interface CollectionFactory {
  Object createTreeSet();
}
