/*
 * Wraps the activity_main views in typed final fields. inflate leaves the lookup to
 * MainActivityFactory and casts each of its untyped fields. The private constructor makes inflate
 * the only way to build one, so every instance comes from a full lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.di.MainActivityFactory;

/**
 * The root of layout activity_main and its seven required child views, typed, for MainContainer
 * and FloatingContainer.
 */
public final class ActivityMainBinding {
	public final RelativeLayout root;
	public final AppBarLayout appBar;
	public final AdView banner;
	public final FragmentContainerView navHostFragment;
	public final ExtendedFloatingActionButton newTrans;
	public final NestedScrollView nsc;
	public final CoordinatorLayout sbRoot;
	public final Toolbar toolbar;

	private ActivityMainBinding(final RelativeLayout root, final AppBarLayout appBar, final AdView banner,
			final FragmentContainerView navHostFragment, final ExtendedFloatingActionButton newTrans,
			final NestedScrollView nsc, final CoordinatorLayout sbRoot, final Toolbar toolbar) {
		this.root = root;
		this.appBar = appBar;
		this.banner = banner;
		this.navHostFragment = navHostFragment;
		this.newTrans = newTrans;
		this.nsc = nsc;
		this.sbRoot = sbRoot;
		this.toolbar = toolbar;
	}

	/**
	 * MainActivityFactory.inflate looks the views up (and names the first missing one); this only
	 * types them.
	 */
	public static ActivityMainBinding inflate(final LayoutInflater inflater) {
		// The factory's field names differ from the views they hold, so each cast below pairs a
		// factory field with a binding field by position; for example, packsProvider becomes root
		// as a RelativeLayout.
		final MainActivityFactory views = MainActivityFactory.inflate(inflater);
		// A view whose class differs from its cast target throws ClassCastException here, so the
		// layout's view types must match these casts.
		return new ActivityMainBinding((RelativeLayout) views.packsProvider, (AppBarLayout) views.lazyProvider,
				(AdView) views.statusProvider, (FragmentContainerView) views.runtimeProvider,
				(ExtendedFloatingActionButton) views.storageProvider, (NestedScrollView) views.splitProvider,
				(CoordinatorLayout) views.settingsProvider, (Toolbar) views.executorProvider);
	}
}
