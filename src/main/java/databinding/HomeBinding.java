/*
 * Typed holder for the home screen's views, including the nested empty-view binding, set once by
 * the constructor. The fields are public and final, so they point at the same views for the
 * binding's whole lifetime.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import space.elvebex.presentation.view.SpaceEditView;
import space.elvebex.presentation.view.SpaceTextView;

/**
 * The views of layout home that Home binds.
 */
public final class HomeBinding {
	/**
	 * A nested binding rather than a view, so the empty-history parts are reached as
	 * empty.emptyView and so on.
	 */
	public final EmptyViewBinding empty;
	public final RecyclerView filesList;
	public final SpaceTextView history;
	public final MaterialButton paste;
	public final RelativeLayout root;
	public final ImageButton settings;
	public final SpaceEditView txt;
	public final SpaceTextView valueInstant;
	public final View view;

	/**
	 * The parameters follow the alphabetical order of the field names, so a new view goes in by
	 * its name.
	 */
	public HomeBinding(final EmptyViewBinding empty, final RecyclerView filesList, final SpaceTextView history, final MaterialButton paste,
			final RelativeLayout root, final ImageButton settings, final SpaceEditView txt, final SpaceTextView valueInstant,
			final View view) {
		this.empty = empty;
		this.filesList = filesList;
		this.history = history;
		this.paste = paste;
		this.root = root;
		this.settings = settings;
		this.txt = txt;
		this.valueInstant = valueInstant;
		this.view = view;
	}
}
