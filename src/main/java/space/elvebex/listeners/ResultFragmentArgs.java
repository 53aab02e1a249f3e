/*
 * Holds the txt navigation argument for the result screen. It is rebuilt from the Bundle that
 * ActionResult.getArguments produces under the same "txt" key, and equality and hashing depend
 * only on txt.
 */
package space.elvebex.listeners;

import android.os.Bundle;

import java.util.Objects;

public final class ResultFragmentArgs implements androidx.navigation.NavArgs {

	public final String txt;
	@Override
	public final boolean equals(final Object object) {
		if (this != object) {
			if (!(object instanceof ResultFragmentArgs)) {
				return false;
			} else {
				final ResultFragmentArgs other = (ResultFragmentArgs) object;
				if (!Objects.equals(txt, other.txt)) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return txt == null ? 0 : txt.hashCode();
	}

	@Override
	public final String toString() {
		return "ResultFragmentArgs(txt=" + txt + ")";
	}

	public ResultFragmentArgs(final String txt) {
		this.txt = txt;
	}

	public final static ResultFragmentArgs fromBundle(final Bundle bundle) {
		// The class loader is set before any read, so the Bundle unparcels its contents with this
		// app's classes.
		bundle.setClassLoader(ResultFragmentArgs.class.getClassLoader());
		// A missing key throws IllegalArgumentException, while a present key with a null value
		// yields a null txt. For example, the Bundle from new ActionResult("hi").getArguments()
		// gives txt "hi".
		if (!bundle.containsKey("txt")) {
			throw new IllegalArgumentException("Required argument \"txt\" is missing and does not have an android:defaultValue");
		}
		final String txt = bundle.getString("txt");
		return new ResultFragmentArgs(txt);
	}
}
