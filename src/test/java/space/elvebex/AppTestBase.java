/*
 * Gives the Robolectric UI tests a clean start. Before each test it clears static instances that
 * would still point at an earlier test's application. It also offers helpers to launch
 * MainContainer and to run the main looper while background work posts back.
 */
package space.elvebex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;
import java.util.Locale;

import org.junit.Before;
import org.robolectric.Robolectric;

import space.elvebex.data.database.FilesDatabase;
import space.elvebex.data.database.FilesRepository;
import api.FrancoService;
import space.elvebex.presentation.ui.MainContainer;

/**
 * Each test gets a new application, so the app's singletons built for an earlier one are dropped.
 */
public abstract class AppTestBase {
	@Before
	public void dropSingletons() throws Exception {
		// AndroidX keeps the first application in its shared view-model factory, and a language
		// chosen in an earlier test's settings stays the JVM's default locale.
		final Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
		// sInstance is private, so it is reached by reflection. Setting it to null makes the next
		// AndroidViewModel factory use the current application.
		factory.setAccessible(true);
		factory.set(null, null);
		// Resetting to English means a language chosen in an earlier test cannot change which
		// resources the next test reads.
		Locale.setDefault(Locale.ENGLISH);
		FilesDatabase.INSTANCE = null;
		FilesRepository.instance = null;
		// The database, repository and service singletons are dropped together, so the next user
		// builds them again against this test's application.
		FrancoService.Companion.instance = null;
	}

	/** Starts MainContainer as LogoSplash does and lets it settle. */
	protected static MainContainer startMain() {
		final MainContainer main = Robolectric.buildActivity(MainContainer.class).setup().get();
		idle();
		return main;
	}

	/** Runs what is queued on the main looper, giving Room's background work time to post back. */
	protected static void idle() {
		// Twenty rounds of idle plus a 10 ms sleep give background threads about 200 ms of real
		// time to post. The last idle runs whatever the final sleep let them post.
		for (int i = 0; i < 20; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				// Restores the interrupt flag instead of swallowing it.
				Thread.currentThread().interrupt();
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
