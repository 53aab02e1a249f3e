package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import space.elvebex.R;

/**
 * The root of layout activity_main and its seven required child views, typed, for MainContainer
 * and FloatingContainer (app.di.MainActivityFactory.inflate looks up the same views).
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
	 * Throws a NullPointerException naming the first required view that the layout lacks.
	 */
	public static ActivityMainBinding inflate(final LayoutInflater inflater) {
		final View view = inflater.inflate(R.layout.activity_main, null, false);
		final int[] ids = {R.id.app_bar, R.id.banner, R.id.nav_host_fragment, R.id.newTrans, R.id.nsc, R.id.sbRoot, R.id.toolbar};
		final View[] views = new View[ids.length];
		for (int i = 0; i < ids.length; i++) {
			views[i] = ViewBindings.findChildViewById(view, ids[i]);
			if (views[i] == null) {
				throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
			}
		}
		return new ActivityMainBinding((RelativeLayout) view, (AppBarLayout) views[0], (AdView) views[1],
				(FragmentContainerView) views[2], (ExtendedFloatingActionButton) views[3], (NestedScrollView) views[4],
				(CoordinatorLayout) views[5], (Toolbar) views[6]);
	}
}
