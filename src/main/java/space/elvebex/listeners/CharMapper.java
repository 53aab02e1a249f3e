/*
 * Raw IntFunction that casts an int code to char and returns it boxed.
 */
package space.elvebex.listeners;

import java.util.function.IntFunction;

/**
 * Turns each int from a char stream back into a boxed char.
 */
public final class CharMapper implements IntFunction {

	@Override
	public final Object apply(final int value) {
		// Codes above 0xFFFF keep only their low 16 bits.
		return (char) value;
	}
}
