package c1;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.viewbinding.ViewBindings;

/**
 * Static helpers under the short name the recovered code calls them by; each hands on to the
 * real library.
 */
public final class w {
	private w() {
	}

	public static View n(final View rootView, final int id) {
		return ViewBindings.findChildViewById(rootView, id);
	}

	public static boolean r(final NavController navController, final AppBarConfiguration configuration) {
		return NavigationUI.navigateUp(navController, configuration);
	}
}
