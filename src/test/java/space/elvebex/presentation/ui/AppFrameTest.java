/*
 * Exercises the activities around Home under Robolectric. It covers FrancoApp's first-start
 * handling of the preferences file named after the package and LogoSplash's update path to the
 * store page. It also checks the fall back to the web page when only a browser resolves, the
 * options menu's intents and theme switch, AboutUs's buttons, and FloatingContainer's start on
 * Home. Started intents are caught with getNextStartedActivity rather than run. With
 * checkActivities(true), starting an intent that no activity resolves throws instead of being
 * recorded.
 */
package space.elvebex.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.Uri;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import space.elvebex.AppTestBase;
import space.elvebex.R;
import space.elvebex.base.FrancoApp;
import space.elvebex.base.LogoSplash;

/** The frame around Home: the application's start, the splash, the options menu, About and FloatingContainer. */
@RunWith(RobolectricTestRunner.class)
public class AppFrameTest extends AppTestBase {
	/**
	 * The store address for the app's own package. The splash and menu tests compare started
	 * intents against it.
	 */
	private static final String STORE = "market://details?id=space.elvebex";

	/**
	 * This is the file named after the package, which FrancoApp reads and clears. It is not the
	 * default preferences file that TurnOffReceiver writes to.
	 */
	private static SharedPreferences prefs() {
		final Context app = RuntimeEnvironment.getApplication();
		return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
	}

	@Test
	public void firstStartClearsThePreferencesAndLaterStartsKeepThem() {
		final Context app = RuntimeEnvironment.getApplication();
		// With isFirstTime missing, the next start counts as a first start. themePref serves as a
		// marker that shows whether the file was cleared.
		prefs().edit().putString("themePref", "light").remove("isFirstTime").commit();
		// attachBaseContext is called directly on a new FrancoApp, so the first-start handling
		// runs without restarting the test application.
		new FrancoApp().attachBaseContext(app);
		// The marker is gone, and isFirstTime now reads false even though the default passed in is
		// true, so the value was written.
		assertNull(prefs().getString("themePref", null));
		assertFalse(prefs().getBoolean("isFirstTime", true));

		// isFirstTime is already false, so the second start must leave the new marker in place.
		prefs().edit().putString("themePref", "light").commit();
		new FrancoApp().attachBaseContext(app);
		assertEquals("light", prefs().getString("themePref", null));
	}

	@Test
	public void splashWithUpdateOpensTheStorePageAndStays() {
		final LogoSplash splash = Robolectric.buildActivity(LogoSplash.class,
				new Intent(RuntimeEnvironment.getApplication(), LogoSplash.class).putExtra("data", "update")).setup().get();
		final Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		assertEquals(STORE, next.getDataString());
		assertFalse(splash.isFinishing());
	}

	@Test
	public void withoutAStoreAppTheSplashAndRateUsOpenTheWebPage() {
		final Application app = RuntimeEnvironment.getApplication();
		// A web intent for the same package page. It is registered below as the only intent any
		// activity resolves.
		final Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=space.elvebex"));
		final ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		// An invented browser activity, so that the web intent resolves and the store intent does
		// not.
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "browser.Main";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
		// From here on the store intent finds no activity, so the splash, Home's menu and
		// FloatingContainer's menu must each start the web page instead.
		shadowOf(app).checkActivities(true);

		final LogoSplash splash = Robolectric.buildActivity(LogoSplash.class,
				new Intent(app, LogoSplash.class).putExtra("data", "update")).setup().get();
		assertEquals(web.getDataString(), shadowOf(splash).getNextStartedActivity().getDataString());
		final MainContainer main = startMain();
		shadowOf(main).clickMenuItem(R.id.RateUs);
		assertEquals(web.getDataString(), shadowOf(main).getNextStartedActivity().getDataString());
		final FloatingContainer floating = Robolectric.buildActivity(FloatingContainer.class).setup().get();
		shadowOf(floating).clickMenuItem(R.id.RateUs);
		assertEquals(web.getDataString(), shadowOf(floating).getNextStartedActivity().getDataString());
	}

	@Test
	public void menuItemsStartTheirIntents() {
		// Runs with checkActivities off, so every started intent is recorded whether or not
		// anything could handle it.
		final MainContainer main = startMain();

		shadowOf(main).clickMenuItem(R.id.RateUs);
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		assertEquals(STORE, next.getDataString());

		shadowOf(main).clickMenuItem(R.id.moreApps);
		next = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		// Only the prefix is checked; the developer id after it is not pinned.
		assertTrue(next.getDataString().startsWith("https://play.google.com/store/apps/dev?id="));

		shadowOf(main).clickMenuItem(R.id.Share);
		next = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, next.getAction());
		// Share wraps an ACTION_SEND intent in a chooser. The text is the myApp string followed
		// directly by the page address, with nothing added between them.
		final Intent send = next.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(main.getString(R.string.myApp) + "https://play.google.com/store/apps/details?id=space.elvebex",
				send.getStringExtra(Intent.EXTRA_TEXT));

		shadowOf(main).clickMenuItem(R.id.About);
		// About starts AboutUs by class inside the app rather than through an action.
		assertEquals(AboutUs.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void themeItemSwitchesAndTheChoiceSurvivesARestart() {
		final MainContainer main = startMain();
		// Nothing stored: the app starts dark, so the item switches to light.
		assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
		shadowOf(main).clickMenuItem(R.id.theme);
		idle();
		assertEquals("light", prefs().getString("themePref", null));
		assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

		// Clearing the mode and sending a configuration change makes the application apply the
		// stored choice again. The light value in themePref must bring back MODE_NIGHT_NO.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
		final Application app = RuntimeEnvironment.getApplication();
		app.onConfigurationChanged(new Configuration(app.getResources().getConfiguration()));
		assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
	}

	@Test
	public void aboutButtonsStartTheirIntentsOrToastAndUpCloses() {
		final AboutUs about = Robolectric.buildActivity(AboutUs.class).setup().get();

		about.findViewById(R.id.email).performClick();
		final Intent mail = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:", mail.getDataString());

		about.findViewById(R.id.telegram).performClick();
		assertEquals(Intent.ACTION_VIEW, shadowOf(about).getNextStartedActivity().getAction());
		shadowOf(about.getApplication()).checkActivities(true);
		about.findViewById(R.id.telegram).performClick();
		assertNull(shadowOf(about).getNextStartedActivity());
		assertEquals(about.getString(R.string.user_error), ShadowToast.getTextOfLatestToast());

		// The toolbar's home item finishes AboutUs.
		shadowOf(about).clickMenuItem(android.R.id.home);
		assertTrue(about.isFinishing());
	}

	@Test
	public void floatingContainerStartsWithHome() {
		final FloatingContainer floating = Robolectric.buildActivity(FloatingContainer.class).setup().get();
		idle();
		// FloatingContainer's nav host must start on homeFragment, and its toolbar must show the
		// home title.
		assertEquals(R.id.homeFragment, ((NavHostFragment) floating.getSupportFragmentManager()
				.findFragmentById(R.id.nav_host_fragment)).getNavController().getCurrentDestination().getId());
		assertEquals(floating.getString(R.string.home), ((Toolbar) floating.findViewById(R.id.toolbar)).getTitle());
	}
}
