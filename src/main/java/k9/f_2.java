package k9;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null checks that the Kotlin compiler puts into its classes, under the short name the
 * recovered code calls them by. Each hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class f_2 {
	private f_2() {
	}

	public static void f(final String name, final Object value) {
		Intrinsics.checkNotNullParameter(value, name);
	}

	public static void e(final String expression, final Object value) {
		Intrinsics.checkNotNullExpressionValue(value, expression);
	}

	public static void c(final Object value) {
		Intrinsics.checkNotNull(value);
	}

	public static boolean a(final Object first, final Object second) {
		return Intrinsics.areEqual(first, second);
	}
}
