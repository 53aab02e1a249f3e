/*
 * Stand-in for a Play asset delivery internal shared by the asset pack classes (not in this build);
 * these files only pass it along.
 */
package shared;

public final class SharedState {
}
