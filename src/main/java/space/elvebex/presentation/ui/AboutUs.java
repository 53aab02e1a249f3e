/*
 * About screen that inflates activity_about and checks that each of 15 expected child views
 * exists, then wraps the root and four of those views in AboutUsBinding. It then makes the toolbar
 * the action bar with an up arrow and no title, and matches the status-bar icon colour to night
 * mode. Finally it wires the email and Telegram buttons to their listeners and loads a banner ad.
 * The up arrow finishes the activity.
 */
package space.elvebex.presentation.ui;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import databinding.AboutUsBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.WindowCompat;

import space.elvebex.listeners.AboutUsCallback;
import space.elvebex.listeners.OpenTelegramListener;
import space.elvebex.listeners.SendEmailListener;

import space.elvebex.R;
import space.elvebex.presentation.view.SpaceTextView;
import space.elvebex.presentation.view.SpaceTitleTextView;

import app.swipe.AppFonts;

public final class AboutUs extends com.zeugmasolutions.localehelper.LocaleAwareCompatActivity {
	
	public static final int FLAG = 0;
	public AboutUsBinding binding;
	
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated without a parent; the root is cast to RelativeLayout further down, so the
		// layout's top element must be one.
		View view = getLayoutInflater().inflate(R.layout.activity_about, null, false);
		// Set to the ID of each view before it is checked, so after a break it names the first
		// view that was not found.
		int missingId;
		// Bind every required view; stop at the first one that is missing.
		bind: {
			missingId = R.id.app_bar;
			if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar) == null) break bind;
			missingId = R.id.app_logo;
			if ((ImageView) ViewBindings.findChildViewById(view, R.id.app_logo) == null) break bind;
			missingId = R.id.app_name;
			if ((SpaceTitleTextView) ViewBindings.findChildViewById(view, R.id.app_name) == null) break bind;
			missingId = R.id.app_right;
			if ((SpaceTextView) ViewBindings.findChildViewById(view, R.id.app_right) == null) break bind;
			missingId = R.id.app_ver;
			if ((SpaceTextView) ViewBindings.findChildViewById(view, R.id.app_ver) == null) break bind;
			missingId = R.id.banner;
			AdView banner = (AdView) ViewBindings.findChildViewById(view, R.id.banner);
			if (banner == null) break bind;
			missingId = R.id.cardviewApp;
			if ((CardView) ViewBindings.findChildViewById(view, R.id.cardviewApp) == null) break bind;
			missingId = R.id.dev;
			if ((SpaceTextView) ViewBindings.findChildViewById(view, R.id.dev) == null) break bind;
			missingId = R.id.dev_info;
			if ((SpaceTextView) ViewBindings.findChildViewById(view, R.id.dev_info) == null) break bind;
			missingId = R.id.email;
			MaterialButton email = (MaterialButton) ViewBindings.findChildViewById(view, R.id.email);
			if (email == null) break bind;
			missingId = R.id.empty_bind_view;
			if ((NestedScrollView) ViewBindings.findChildViewById(view, R.id.empty_bind_view) == null) break bind;
			missingId = R.id.linearLayout;
			if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout) == null) break bind;
			missingId = R.id.sbRoot;
			if ((CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.sbRoot) == null) break bind;
			missingId = R.id.telegram;
			MaterialButton telegram = (MaterialButton) ViewBindings.findChildViewById(view, R.id.telegram);
			if (telegram == null) break bind;
			missingId = R.id.toolbar;
			Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
			if (toolbar == null) break bind;
			
			// Reached only when all 15 views were found. The binding keeps the root plus banner,
			// email, telegram and toolbar.
			RelativeLayout root = (RelativeLayout) view;
			binding = new AboutUsBinding(root, banner, email, telegram, toolbar);
			setContentView(root);
			// The toolbar must become the action bar before getSupportActionBar is called, or the
			// null checks below would throw.
			setSupportActionBar(binding.toolbar);
			
			var actionBar = getSupportActionBar();
			Intrinsics.checkNotNull(actionBar);
			actionBar.setDisplayShowTitleEnabled(false);
			
			var ab = getSupportActionBar();
			Intrinsics.checkNotNull(ab);
			ab.setDisplayHomeAsUpEnabled(true);
			
			var window = getWindow();
			View decorView = getWindow().getDecorView();
			// WindowCompat picks the implementation by API level.
			var insetsController = WindowCompat.getInsetsController(window, decorView);
			// Dark status-bar icons are requested unless the night bits of uiMode equal
			// UI_MODE_NIGHT_YES. For example, UI_MODE_NIGHT_NO gives true and so dark icons on a
			// light bar.
			insetsController.setAppearanceLightStatusBars((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES);
			
			AppFonts.changeToolbarFont(binding.toolbar);
			
			binding.email.setOnClickListener(new SendEmailListener(this));
			binding.telegram.setOnClickListener(new OpenTelegramListener(this));
			
			// The ads SDK is initialized here as well as in FrancoApp.onCreate, before the banner
			// request is built and loaded.
			com.google.android.gms.ads.MobileAds.initialize(this, new AboutUsCallback());
			
			var adBuilder = new com.google.android.gms.ads.AdRequest.Builder().build();
			binding.banner.loadAd(adBuilder);
			return;
		}
		// Reached only through a break; the message names the resource of the first missing view,
		// for example the toolbar ID when every earlier view was found.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
	}
	
	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		// The up arrow enabled in onCreate arrives as android.R.id.home and closes the screen;
		// other items go to the superclass.
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
