package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.t6_2;
import com.google.android.material.button.MaterialButton;

import space.elvebex.presentation.view.SpaceEditView;
import space.elvebex.presentation.view.SpaceTextView;

/**
 * The views of layout home that Home binds, each also under the other names its listeners read
 * it by.
 */
public final class HomeBinding {
	public final t6_2 empty;
	public final RecyclerView filesList;
	public final SpaceTextView history;
	public final MaterialButton paste;
	public final RelativeLayout root;
	public final ImageButton settings;
	public final SpaceEditView txt;
	public final SpaceTextView valueInstant;
	public final View view;

	public final t6_2 emptyView;
	public final RecyclerView historyList;
	public final RecyclerView list;
	public final SpaceTextView historyHeader;
	public final RelativeLayout rootLayout;
	public final View anchor;
	public final SpaceEditView input;
	public final SpaceEditView searchInput;
	// Hidden while the keyboard is open: the settings header and the paste button.
	public final View headerView;
	public final View bannerView;
	// Shown while the keyboard is open: the bar under the input and the instant result.
	public final View typingBar;
	public final View typingHint;

	public HomeBinding(final t6_2 empty, final RecyclerView filesList, final SpaceTextView history, final MaterialButton paste,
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
		emptyView = empty;
		historyList = filesList;
		list = filesList;
		historyHeader = history;
		rootLayout = root;
		anchor = root;
		input = txt;
		searchInput = txt;
		headerView = settings;
		bannerView = paste;
		typingBar = view;
		typingHint = valueInstant;
	}
}
