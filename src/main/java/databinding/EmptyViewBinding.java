/*
 * Typed holder for the empty-history views, set once by its constructor and reached from
 * HomeBinding.empty.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import space.elvebex.presentation.view.SpaceTitleTextView;

/**
 * The app's binding of the empty-history view (empty_view) inside layout home.
 */
public final class EmptyViewBinding {
	public final ConstraintLayout root;
	public final ConstraintLayout emptyView;
	public final ImageView emptyItemImage;
	public final SpaceTitleTextView emptyItemTitle;

	/**
	 * Stores the four views as passed, without checks; root and emptyView are separate arguments
	 * of the same type.
	 */
	public EmptyViewBinding(final ConstraintLayout root, final ConstraintLayout emptyView, final ImageView emptyItemImage,
			final SpaceTitleTextView emptyItemTitle) {
		this.root = root;
		this.emptyView = emptyView;
		this.emptyItemImage = emptyItemImage;
		this.emptyItemTitle = emptyItemTitle;
	}
}
