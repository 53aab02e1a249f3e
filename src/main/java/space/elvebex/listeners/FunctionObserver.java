package space.elvebex.listeners;

import androidx.lifecycle.Observer;

/**
 * Passes every changed value to the wrapped function; both branches do the same thing.
 */
public final class FunctionObserver implements Observer {

	public final j9.l_2 function;
	public final int kind;
	@Override
	public final void onChanged(final Object object) {
		switch (kind) {
			case 0: {
				function.b(object);
				break;
			}
			default: {
				function.b(object);
				break;
			}
		}
	}

	public FunctionObserver(final int kind, final j9.l_2 function) {
		this.kind = kind;
		this.function = function;
	}
}
