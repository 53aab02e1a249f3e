/*
 * Stand-in for the Play asset delivery extraction service binding (not in this build); these files
 * only pass it along.
 */
package app.di;

public final class PackService {
}
