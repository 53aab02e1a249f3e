/*
 * Returns the first count characters, or the whole string when count exceeds its length; a
 * negative count throws. Example: take("abc", 2) gives "ab", take("abc", 5) gives "abc".
 */
package app.text;


import kotlin.jvm.internal.Intrinsics;

public class StringTakeKt {
	public static final String take(String $this$take, int count) {
		if ((count >= 0 ? 1 : 0) == 0) {
			throw new IllegalArgumentException("Requested character count " + count + " is less than zero.");
		}
		int length = $this$take.length();
		String substring = $this$take.substring(0, count > length ? length : count);
		Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
		return substring;
	}

}
