/*
 * Adapts a one-argument Kotlin function to the lifecycle Observer interface. Every value passed to
 * onChanged is handed straight to function, with no filtering and no null check.
 */
package space.elvebex.listeners;

import androidx.lifecycle.Observer;

public final class FunctionObserver implements Observer {

	public final kotlin.jvm.functions.Function1 function;
	public final int kind;
	@Override
	public final void onChanged(final Object object) {
		switch (kind) {
			case 0: {
				function.invoke(object);
				break;
			}
			default: {
				function.invoke(object);
				break;
			}
		}
	}

	public FunctionObserver(final int kind, final kotlin.jvm.functions.Function1 function) {
		this.kind = kind;
		this.function = function;
	}
}
