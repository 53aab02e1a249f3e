package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import space.elvebex.presentation.view.SpaceTextView;

/**
 * The app's binding of layout result, the result screen.
 */
public final class zc0 {
	public final CoordinatorLayout a;
	public final View b;
	public final View c;
	public final View d;
	public final View e;
	public final View f;
	public final View g;
	public final View h;
	public final View i;
	public final View j;
	public final CoordinatorLayout k;

	public zc0(final CoordinatorLayout root, final MaterialButton copyOriginal, final MaterialButton copyResult,
			final SpaceTextView detectLang, final MaterialButton hearOriginal, final MaterialButton hearResult,
			final SpaceTextView resultLang, final SpaceTextView txtOriginal, final SpaceTextView txtResult, final View view,
			final CoordinatorLayout float1) {
		this.a = root;
		this.b = copyOriginal;
		this.c = copyResult;
		this.d = detectLang;
		this.e = hearOriginal;
		this.f = hearResult;
		this.g = resultLang;
		this.h = txtOriginal;
		this.i = txtResult;
		this.j = view;
		this.k = float1;
	}
}
