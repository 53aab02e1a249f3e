/*
 * Stand-in for a Play Core review internal (no public name): entries is its list of registered
 * entries, empty until something is added.
 */
package service;

import java.util.ArrayList;
import java.util.List;

public final class ReviewRegistry {
  public static final List<Object> entries = new ArrayList<>();

  private ReviewRegistry() {
  }
}
