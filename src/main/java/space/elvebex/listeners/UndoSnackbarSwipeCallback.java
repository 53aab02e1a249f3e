/*
 * Handles a swipe on a Home history row. It finds the swiped HistoryItem in the adapter's current
 * list and deletes it by name through the view model. It then shows a long snackbar whose Undo
 * action is an UndoDeleteListener holding the item and its position.
 */
package space.elvebex.listeners;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.Objects;

import databinding.HomeBinding;
import app.history.HistoryAdapter;
import app.data.HistoryItem;
import space.elvebex.R;
import space.elvebex.presentation.ui.Home;
import app.swipe.SwipeDeleteCallback;

public final class UndoSnackbarSwipeCallback extends SwipeDeleteCallback {

	public final Home home;
	@Override
	public final void onSwiped(final RecyclerView.ViewHolder viewHolder, final int direction) {
		// The binding adapter position indexes the differ's current list, so it must still match
		// the swiped row.
		final int position = viewHolder.getBindingAdapterPosition();
		final HistoryAdapter listAdapter = Objects.requireNonNull(home.listAdapter);
		final HistoryItem historyItem = listAdapter.differ.getCurrentList().get(position);
		try {
			// String.valueOf turns a null name into "null" before deleteItem sees it. Only an
			// IndexOutOfBoundsException from the delete is swallowed.
			home.getViewModel().deleteItem(String.valueOf(historyItem.name));
		} catch (IndexOutOfBoundsException ignored) {
		}
		final HomeBinding binding = Objects.requireNonNull(home.binding);
		View view = binding.root;
		final String message = home.getString(R.string.dl);

		// Walk up to a CoordinatorLayout, or the content FrameLayout, to host the snackbar
		ViewGroup parentGroup = null;
		while (true) {
			if (view instanceof CoordinatorLayout) {
				parentGroup = (ViewGroup) view;
				break;
			}
			// A FrameLayout that is not the content frame is kept as a fallback, and the climb
			// continues. For example, with root inside FrameLayout A inside the content frame, the
			// content frame is chosen; without a content frame or a CoordinatorLayout, the
			// outermost FrameLayout seen is kept.
			if (view instanceof FrameLayout) {
				if (view.getId() == android.R.id.content) {
					parentGroup = (ViewGroup) view;
					break;
				}
				parentGroup = (ViewGroup) view;
			}
			if (view != null) {
				final ViewParent parent = view.getParent();
				if (parent instanceof View) {
					view = (View) parent;
				} else {
					view = null;
				}
			}
			// The climb stops at the first view whose parent is not a View.
			if (view == null) {
				break;
			}
		}

		// This throws only when no CoordinatorLayout or FrameLayout exists up the chain, and the
		// item has already been deleted by then.
		if (parentGroup == null) {
			throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
		} else {
			// Snackbar.make hosts the snackbar in the same parent; an action with empty text is hidden.
			final View.OnClickListener clickListener = new UndoDeleteListener(historyItem, home, position);
			Snackbar.make(parentGroup, message, Snackbar.LENGTH_LONG).setAction(home.getString(R.string.undo), clickListener).show();
		}
	}

	public UndoSnackbarSwipeCallback(final Home home, final Context context) {
	    super(context);
		this.home = home;
	}
}
