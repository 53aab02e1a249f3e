package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.cardview.widget.CardView;

import space.elvebex.presentation.view.SpaceTextView;

/**
 * The app's binding of layout file_list_item, one history row.
 */
public final class hd0 {
	public final View a;
	public final View b;
	public final CardView c;
	public final View d;
	public final View e;

	public hd0(final CardView root, final CardView cardView, final SpaceTextView name, final SpaceTextView value,
			final View view) {
		this.b = root;
		this.c = cardView;
		this.a = name;
		this.d = value;
		this.e = view;
	}
}
