package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin compiler's null checks under the names the recovered code calls them by; each hands
 * on to kotlin.jvm.internal.Intrinsics.
 */
public class NullChecksKt {
	protected NullChecksKt() {
	}

	public static void checkNotNullParameter(final String name, final Object value) {
		Intrinsics.checkNotNullParameter(value, name);
	}

	public static void checkNotNullExpressionValue(final String expression, final Object value) {
		Intrinsics.checkNotNullExpressionValue(value, expression);
	}

	public static void checkNotNull(final Object value) {
		Intrinsics.checkNotNull(value);
	}
}
