package space.elvebex.listeners;

import java.util.Objects;

import space.elvebex.presentation.ui.MainContainer$onCreate$$inlined$AppBarConfiguration$default$1;

/**
 * Wraps a function whose Boolean result b() returns; instances wrapping equal functions are equal.
 */
public final class MainContainerDestination implements f1.b_2.a_2, k9.d_2 {

	public final j9.a_2 function;
	@Override
	public final j9.a_2 a() {
		return function;
	}

	@Override
	public final boolean equals(final Object object) {
		final boolean flag;
		if (object instanceof f1.b_2.a_2 && object instanceof k9.d_2) {
			final j9.a_2 otherFunction = ((k9.d_2)object).a();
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
	public final boolean b() {
		// The cast throws if the function returns something other than a Boolean, and unboxing
		// throws on null.
		return (Boolean)function.j();
	}

	public MainContainerDestination(final MainContainer$onCreate$$inlined$AppBarConfiguration$default$1 function) {
		this.function = function;
	}
}
