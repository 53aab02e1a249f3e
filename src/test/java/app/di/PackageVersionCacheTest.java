/*
 * Checks that PackageVersionCache reads the app's own version code once and answers from memory
 * after that.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageVersionCacheTest {

	@Test
	public void givesTheAppsVersionCodeAndKeepsIt() {
		Application app = RuntimeEnvironment.getApplication();
		// The shadow's mutable PackageInfo is the record the package manager hands out, so setting
		// versionCode here changes what a lookup sees.
		PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
		installed.versionCode = 42;
		PackageVersionCache cache = new PackageVersionCache(app);

		assertEquals(42, cache.getVersionCode());
		// The first answer is kept: a later change of the installed package is not looked up.
		installed.versionCode = 43;
		assertEquals(42, cache.getVersionCode());
	}
}
