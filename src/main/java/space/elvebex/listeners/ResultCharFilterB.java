package space.elvebex.listeners;

import java.util.Set;
import java.util.function.IntPredicate;

/**
 * Matches only if the set holds the code boxed as a Character.
 */
public final class ResultCharFilterB implements IntPredicate {

	public final Set charSet;
	@Override
	public final boolean test(final int code) {
		return charSet.contains((char) code);
	}

	public ResultCharFilterB(final Set charSet) {
		this.charSet = charSet;
	}
}
