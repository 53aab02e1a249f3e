/*
 * Application class that, at start, initializes the ads SDK and applies the night mode chosen in
 * the "themePref" preference, installs MultiDex before Lollipop, and wipes stored preferences on
 * the first launch. nightModeFor maps the stored theme to an AppCompat mode, and that mode is
 * applied again after each configuration change. All preferences live in the package-named private
 * file returned by getPreferences.
 */
package space.elvebex.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import space.elvebex.listeners.AboutUsCallback;

import com.google.android.gms.ads.MobileAds;


import java.io.File;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

import com.zeugmasolutions.localehelper.LocaleAwareApplication;

public final class FrancoApp extends LocaleAwareApplication {
	
	public static final int FLAG = 0;
	
	@Override
	public void onCreate() {
		super.onCreate();
		MobileAds.initialize(this, new AboutUsCallback());
		// An absent "themePref" reads as "dark", so a new install starts in night mode.
		int div = nightModeFor(getPreferences().getString("themePref", "dark"));
		AppCompatDelegate.setDefaultNightMode(div);
	}
	
	@Override
	public void attachBaseContext(Context base) {
		// Must run first, because getApplicationInfo and getPreferences below need the attached
		// base context.
		super.attachBaseContext(base);
		// MultiDex installation
		Log.i("MultiDex", "Installing application");
		// ART (API 21 and up) loads every dex file itself, so patching is skipped entirely.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
		} else {
			// Any exception from the install is logged and rethrown unchecked, so application
			// start-up fails.
			try {
				ApplicationInfo applicationInfo;
				try {
					applicationInfo = getApplicationInfo();
				} catch (RuntimeException e) {
					Log.w("MultiDex",
							"Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
							e);
					applicationInfo = null;
				}
				if (applicationInfo == null) {
					Log.i("MultiDex",
							"No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
				} else {
					MultiDex.install(this);
					Log.i("MultiDex", "install done");
				}
			} catch (Exception e) {
				Log.e("MultiDex", "MultiDex installation failure", e);
				throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
			}
		}
		
		// isFirstTime is true when absent, so the first launch clears every stored preference and
		// then writes the flag as false in a second edit; later launches skip this block.
		if (getPreferences().getBoolean("isFirstTime", true)) {
			getPreferences().edit().clear().apply();
			final var editor = getPreferences().edit();
			editor.putBoolean("isFirstTime", false);
			editor.apply();
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		int div = nightModeFor(getPreferences().getString("themePref", "dark"));
		AppCompatDelegate.setDefaultNightMode(div);
	}
	
	/**
	 * Any value other than "light" or "dark", null included, follows the system on API 29 and up
	 * and uses MODE_NIGHT_AUTO_BATTERY below that; for example, "system" on API 28 gives
	 * MODE_NIGHT_AUTO_BATTERY.
	 */
	private int nightModeFor(final String theme) {
		return Intrinsics.areEqual(theme, "light") ? AppCompatDelegate.MODE_NIGHT_NO
				: Intrinsics.areEqual(theme, "dark") ? AppCompatDelegate.MODE_NIGHT_YES
				: Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
				: AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY;
	}
	
	public SharedPreferences getPreferences() {
		return getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
	}
}
