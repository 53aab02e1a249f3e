/*
 * Stand-in for a Play asset delivery helper shared by the asset pack classes (not in this build);
 * these files only pass it along.
 */
package app.di;

public final class ResultHolder {
}
