/*
 * Launch screen that opens this package's store listing when it is started with a "data" extra
 * equal to "update". Otherwise it starts MainContainer and finishes itself.
 */
package space.elvebex.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Objects;

import space.elvebex.presentation.ui.MainContainer;

public final class LogoSplash extends com.zeugmasolutions.localehelper.LocaleAwareCompatActivity {
	
	@Override
	public void onCreate(final Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		
		if (getIntent().getExtras() != null) {
			var bundle = Objects.requireNonNull(getIntent().getExtras());
			if (Objects.equals(bundle.getString("data"), "update")) {
				var intent = new Intent(Intent.ACTION_VIEW);
				// startActivity throws when no app handles the market URI, which sends control to
				// the catch. On success the method returns without calling finish.
				try {
					intent.setData(Uri.parse("market://details?id=" + getPackageName()));
					startActivity(intent);
					return;
				} catch (Exception e) {
					// The https page is used when no app opens the market URI.
					intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
				}
				startActivity(intent);
			} else {
				goToMain();
			}
		} else {
			goToMain();
		}
	}
	
	public void goToMain() {
		startActivity(new Intent(LogoSplash.this, MainContainer.class));
		finish();
	}
}
