package space.elvebex.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.widget.f2;

import ads.InitializationListener;

import com.google.android.gms.ads.MobileAds;

import e.g_2;
import e.s_2;

import java.io.File;
import java.util.HashSet;

import k9.f_2;

import x8.a_2;

public final class FrancoApp extends a_2 {
	
	public static final int FLAG = 0;
	
	@Override
	public void onCreate() {
		super.onCreate();
		MobileAds.a(this, new InitializationListener());
		// Reading these static fields makes sure their classes are initialized here.
		s_2.a_2 delegateExecutor = g_2.t;
		int tintFlag = f2.a;
		// With nothing stored, the theme defaults to "dark". The same mapping is applied again on
		// every configuration change.
		int div = nightModeFor(getPreferences().getString("themePref", "dark"));
		g_2.B(div);
	}
	
	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// MultiDex installation
		HashSet installedApks = b1.a_2.a;
		Log.i("MultiDex", "Installing application");
		// When this flag is set, patching is skipped entirely and nothing below runs.
		if (b1.a_2.b) {
			Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
		} else {
			try {
				ApplicationInfo applicationInfo;
				try {
					applicationInfo = getApplicationInfo();
				} catch (RuntimeException e) {
					Log.w("MultiDex",
							"Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
							e);
					// A RuntimeException here is not fatal; it is treated the same as having no
					// ApplicationInfo.
					applicationInfo = null;
				}
				if (applicationInfo == null) {
					Log.i("MultiDex",
							"No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
				} else {
					b1.a_2.b(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
					Log.i("MultiDex", "install done");
				}
			} catch (Exception e) {
				Log.e("MultiDex", "MultiDex installation failure", e);
				// Any other failure is rethrown unchecked, which aborts startup. Only the message
				// of the cause is carried over, not the cause itself.
				throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
			}
		}
		
		// On first run (flag missing, so the default true applies) every stored preference is
		// cleared, then the flag is written false so later launches skip this block. The clear is
		// applied before the new flag is put.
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
		g_2.B(div);
	}
	
	/**
	 * Three outcomes: matching "light" gives 1 and matching "dark" gives 2. Any other value gives
	 * -1 from SDK 29 up and 3 below it.
	 */
	private int nightModeFor(final String theme) {
		return f_2.a(theme, "light") ? 1 : f_2.a(theme, "dark") ? 2 : Build.VERSION.SDK_INT >= 29 ? -1 : 3;
	}
	
	public SharedPreferences getPreferences() {
		// The file is named after the package and opened in private mode. Every call fetches it
		// again.
		return getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
	}
}
