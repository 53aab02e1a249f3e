/*
 * Serves as the Undo action of the delete snackbar. It re-inserts a copy of the swiped HistoryItem
 * through the Home view model and scrolls the list back to the row's former position.
 */
package space.elvebex.listeners;

import android.view.View;

import java.util.Objects;

import app.data.HistoryItem;
import space.elvebex.presentation.ui.Home;

public final class UndoDeleteListener implements View.OnClickListener {

	public final HistoryItem item;
	public final Home home;
	public final int position;
	@Override
	public final void onClick(final View view) {
		// Restore the deleted entry and scroll back to its position
		if (item != null) {
			// A new HistoryItem with the same name and value is inserted, not the original object.
			home.getViewModel().insertRecentFile(new HistoryItem(item.name, item.value));
		}
		Objects.requireNonNull(home.binding);
		// The scroll runs even when item is null; position is the adapter index captured at swipe
		// time.
		home.binding.filesList.scrollToPosition(position);
		return;
	}

	public UndoDeleteListener(final HistoryItem item, final Home home, final int position) {
		this.item = item;
		this.home = home;
		this.position = position;
	}
}
