/*
 * IntPredicate for stream matching; it tests each char code against a raw Set given at
 * construction.
 */
package space.elvebex.listeners;

import java.util.Set;
import java.util.function.IntPredicate;

/**
 * Matches only if the set holds the code boxed as a Character.
 */
public final class CharSetFilter implements IntPredicate {

	public final Set charSet;
	@Override
	public final boolean test(final int code) {
		// Example: code 97 becomes 'a' boxed; an Integer 97 in the set would not match.
		return charSet.contains((char) code);
	}

	/**
	 * The set needs Character entries; String entries never match this test.
	 */
	public CharSetFilter(final Set charSet) {
		this.charSet = charSet;
	}
}
