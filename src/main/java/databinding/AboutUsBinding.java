/*
 * Holds the about screen's views as final fields, set once by the constructor. Nothing here
 * inflates or looks views up, so the caller must pass views from a layout it has already inflated.
 */
package databinding;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

/**
 * The views of layout activity_about that AboutUs uses after binding.
 */
public final class AboutUsBinding {
	public final RelativeLayout root;
	public final AdView banner;
	public final MaterialButton email;
	public final MaterialButton telegram;
	public final Toolbar toolbar;

	/**
	 * Stores the arguments as given, without null checks.
	 */
	public AboutUsBinding(final RelativeLayout root, final AdView banner, final MaterialButton email,
			final MaterialButton telegram, final Toolbar toolbar) {
		this.root = root;
		this.banner = banner;
		this.email = email;
		this.telegram = telegram;
		this.toolbar = toolbar;
	}
}
