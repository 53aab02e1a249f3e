package space.elvebex.listeners;

/**
 * Ignores every event it receives; the method body is empty.
 */
public final class AboutUsCallback implements b3.a_2 {
	@Override
	public final void a(final e.t_2 event) {
		// No action needed.
	}
}
