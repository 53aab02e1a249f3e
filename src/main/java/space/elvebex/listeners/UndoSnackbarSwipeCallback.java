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

import com.google.android.material.snackbar.BaseTransientBottomBar$c;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.Objects;

import databinding.HomeBinding;
import app.history.HistoryAdapter;
import model.HistoryItem;
import space.elvebex.R;
import space.elvebex.presentation.ui.Home;
import app.swipe.SwipeDeleteCallback;

/**
 * On swipe, deletes the history item and shows a snackbar whose undo action puts it back.
 */
public final class UndoSnackbarSwipeCallback extends SwipeDeleteCallback {

	public final Home home;
	@Override
	public final void onSwiped(final RecyclerView.ViewHolder viewHolder) {
		// Position and item are read before the delete so undo can restore the entry and scroll
		// back to it.
		final int position = viewHolder.c();
		final HistoryAdapter listAdapter = Objects.requireNonNull(home.listAdapter);
		final HistoryItem historyItem = listAdapter.differ.f.get(position);
		try {
			// An IndexOutOfBoundsException from the delete is swallowed, and the snackbar is still
			// shown.
			home.getViewModel().deleteItem(String.valueOf(historyItem.key));
		} catch (IndexOutOfBoundsException ignored) {
		}
		final HomeBinding binding = Objects.requireNonNull(home.binding);
		View view = binding.anchor;
		final String message = home.p(R.string.dl);

		// Walk up to a CoordinatorLayout, or the content FrameLayout, to host the snackbar
		ViewGroup parentGroup = null;
		while (true) {
			if (view instanceof CoordinatorLayout) {
				parentGroup = (ViewGroup) view;
				break;
			}
			if (view instanceof FrameLayout) {
				if (view.getId() == android.R.id.content) {
					parentGroup = (ViewGroup) view;
					break;
				}
				// A FrameLayout that is not the content view is only a fallback; the walk
				// continues, and a later CoordinatorLayout or content frame wins.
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
			if (view == null) {
				break;
			}
		}

		if (parentGroup == null) {
			// Reached only when neither the anchor nor any ancestor is a CoordinatorLayout or
			// FrameLayout.
			throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
		} else {
			final Context context = parentGroup.getContext();
			final LayoutInflater inflater = LayoutInflater.from(context);
			final TypedArray array = context.obtainStyledAttributes(Snackbar.C);
			// The mtrl layout is used only when both style attributes resolve, meaning neither is
			// -1; otherwise the design layout is used.
			final int firstAttr = array.getResourceId(0, -1);
			final int secondAttr = array.getResourceId(1, -1);
			// The TypedArray is recycled as soon as both ids are read and must not be touched
			// after this.
			array.recycle();
			final SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(firstAttr != -1 && secondAttr != -1
					? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, parentGroup, false);
			final Snackbar snackbar = new Snackbar(context, parentGroup, layout, layout);
			((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText(message);
			// Snackbar.LENGTH_LONG
			snackbar.k = 0;
			final String s = home.p(R.string.undo);
			final View.OnClickListener clickListener = new UndoDeleteListener(historyItem, home, position);
			final Button button = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
			// Empty undo text hides the action button and clears its listener.
			if (!TextUtils.isEmpty(s)) {
				snackbar.B = true;
				button.setVisibility(View.VISIBLE);
				button.setText(s);
				button.setOnClickListener(new t5.i_2(snackbar, 0, clickListener));
			} else {
				button.setVisibility(View.GONE);
				button.setOnClickListener(null);
				snackbar.B = false;
			}
			// Hand the snackbar over to the snackbar manager to show it
			final com.google.android.material.snackbar.g_2 manager = com.google.android.material.snackbar.g_2.b();
			final int duration = snackbar.g();
			final BaseTransientBottomBar$c callback = snackbar.t;
			// Every queue change happens under the manager's lock.
			synchronized(manager.a) {
				// If this snackbar is already current, only its duration is updated and its
				// pending timeout messages are removed.
				if (manager.c(callback)) {
					final com.google.android.material.snackbar.g_2.c_2 current = manager.c;
					current.b = duration;
					manager.b.removeCallbacksAndMessages(current);
					manager.d(manager.c);
				} else {
					final com.google.android.material.snackbar.g_2.c_2 next = manager.d;
					boolean isNext = false;
					if (next != null) {
						boolean flag;
						if (callback != null) {
							com.google.android.material.snackbar.g_2.b_2 snackbarMan;
							snackbarMan = next.a.get();
							if (snackbarMan == callback) {
								flag = true;
							} else {
								flag = false;
							}
						} else {
							flag = false;
						}
						isNext = flag;
					}
					// If this snackbar is already queued next, its duration is updated; otherwise
					// it replaces the queued entry.
					if (isNext) {
						manager.d.b = duration;
					} else {
						manager.d = new com.google.android.material.snackbar.g_2.c_2(duration, callback);
					}

					final com.google.android.material.snackbar.g_2.c_2 current2 = manager.c;
					// When nothing is current, or manager.a returns false for the current entry,
					// the queued entry becomes current and its callback's b() is called.
					if (current2 == null || !manager.a(current2, 4)) {
						manager.c = null;
						final com.google.android.material.snackbar.g_2.c_2 pending = manager.d;
						if (pending != null) {
							manager.c = pending;
							manager.d = null;
							final com.google.android.material.snackbar.g_2.b_2 cb = pending.a.get();
							if (cb != null) {
								cb.b();
							} else {
								// If the reference yields null, nothing is left current.
								manager.c = null;
							}
						}
					}
				}
			}

		}
	}

	public UndoSnackbarSwipeCallback(final Home home, final Context context) {
	    super(context);
		this.home = home;
	}
}
