/*
 * Adapts a zero-argument Kotlin function to the AppBarConfiguration up-navigation hook. The
 * function is exposed through FunctionAdapter, so equality can compare wrapped functions across
 * adapter classes.
 */
package space.elvebex.listeners;

import java.util.Objects;

import androidx.navigation.ui.AppBarConfiguration;

/**
 * Wraps a function whose Boolean result onNavigateUp() returns; instances wrapping equal functions are equal.
 */
public final class FloatingContainerDestination implements AppBarConfiguration.OnNavigateUpListener, kotlin.jvm.internal.FunctionAdapter {

	public final kotlin.jvm.functions.Function0 function;
	@Override
	public final kotlin.jvm.functions.Function0 getFunctionDelegate() {
		return function;
	}

	@Override
	public final boolean equals(final Object object) {
		final boolean flag;
		// Any object that implements both interfaces can match, so a MainContainerDestination
		// wrapping an equal function also equals this one.
		if (object instanceof AppBarConfiguration.OnNavigateUpListener && object instanceof kotlin.jvm.internal.FunctionAdapter) {
			final kotlin.Function otherFunction = ((kotlin.jvm.internal.FunctionAdapter)object).getFunctionDelegate();
			flag = Objects.equals(function, otherFunction);
		} else {
			flag = false;
		}
		return flag;
	}

	@Override
	public final int hashCode() {
		return function.hashCode();
	}

	@Override
	public final boolean onNavigateUp() {
		// The function must return a Boolean: a null result throws NullPointerException on
		// unboxing, and any other type throws ClassCastException.
		return (Boolean)function.invoke();
	}

	public FloatingContainerDestination(final kotlin.jvm.functions.Function0 function) {
		this.function = function;
	}
}
