/*
 * Single-method interface mapping one int to another, so a lambda can implement it.
 */
package app.di;

public interface IntTransform {
  int apply(int value);
}
