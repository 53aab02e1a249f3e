/*
 * Carries one txt string as a navigation action to R.id.action_result. It packs txt into a Bundle
 * under the key "txt", which ResultFragmentArgs.fromBundle reads back on the destination side.
 * Equality and hashing depend only on txt.
 */
package space.elvebex.listeners;

import android.os.Bundle;

import java.util.Objects;

import space.elvebex.R;

public final class ActionResult implements androidx.navigation.NavDirections {

	public final String txt;
	@Override
	public final Bundle getArguments() {
		// A new Bundle is built on each call, and a null txt is stored as a present key with a
		// null value.
		final Bundle bundle = new Bundle();
		bundle.putString("txt", txt);
		return bundle;
	}

	@Override
	public final int getActionId() {
		return R.id.action_result;
	}

	@Override
	public final boolean equals(final Object object) {
		if (this != object) {
			if (!(object instanceof ActionResult)) {
				return false;
			} else {
				final ActionResult other = (ActionResult) object;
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
		return "ActionResult(txt=" + txt + ")";
	}

	public ActionResult(final String txt) {
		this.txt = txt;
	}
}
