package app.checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * checks.NullChecksKt's null checks, plus the equality check, under the names the recovered
 * app.history code calls them by.
 */
public final class NullChecksKt extends checks.NullChecksKt {
	private NullChecksKt() {
	}

	public static boolean areEqual(final Object first, final Object second) {
		return Intrinsics.areEqual(first, second);
	}
}
