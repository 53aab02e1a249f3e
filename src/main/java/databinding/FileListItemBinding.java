/*
 * Typed holder for the views of one history row. The constructor stores them as given, so one
 * instance belongs to one inflated row.
 */
package databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

import space.elvebex.presentation.view.SpaceTextView;

/**
 * The app's binding of layout file_list_item, one history row.
 */
public final class FileListItemBinding {
	public final CardView root;
	public final CardView itemCard;
	public final SpaceTextView name;
	public final SpaceTextView value;
	public final View view;

	/**
	 * root and itemCard are both CardView, so swapping those two arguments would still compile.
	 */
	public FileListItemBinding(final CardView root, final CardView itemCard, final SpaceTextView name,
			final SpaceTextView value, final View view) {
		this.root = root;
		this.itemCard = itemCard;
		this.name = name;
		this.value = value;
		this.view = view;
	}
}
