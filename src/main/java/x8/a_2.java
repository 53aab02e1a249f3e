package x8;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import locale.LocaleUtils;

/**
 * An application whose resources use the language chosen in the settings, at start and after
 * every configuration change.
 */
public class a_2 extends Application {
	@Override
	protected void attachBaseContext(final Context base) {
		super.attachBaseContext(LocaleUtils.onAttach(base));
	}

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		LocaleUtils.onAttach(this);
	}
}
