package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import space.elvebex.presentation.view.SpaceTitleTextView;

/**
 * The app's binding of the empty-history view (empty_view) inside layout home.
 */
public final class t6_2 {
	public final ConstraintLayout root;
	public final View b;
	public final ImageView c;
	public final SpaceTitleTextView d;

	public t6_2(final ConstraintLayout root, final ConstraintLayout emptyView, final ImageView emptyItemImage,
			final SpaceTitleTextView emptyItemTitle) {
		this.root = root;
		this.b = emptyView;
		this.c = emptyItemImage;
		this.d = emptyItemTitle;
	}
}
