package space.elvebex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import space.elvebex.data.database.FilesDatabase;
import space.elvebex.data.database.FilesRepository;
import api.FrancoService;
import space.elvebex.presentation.ui.MainContainer;

/**
 * Each test gets a new application, so the app's singletons built for an earlier one are dropped,
 * and the history database starts empty.
 */
public abstract class AppTestBase {
	@Before
	public void dropSingletons() throws Exception {
		FilesDatabase.INSTANCE = null;
		FrancoService.Companion.instance = null;
		// Robolectric can hand the new application an earlier test's database file: empty it.
		FilesRepository.instance = new FilesRepository(RuntimeEnvironment.getApplication());
		final ExecutorService io = Executors.newSingleThreadExecutor();
		io.submit(FilesDatabase.INSTANCE::clearAllTables).get();
		io.shutdown();
	}

	/** Starts MainContainer as LogoSplash does and lets it settle. */
	protected static MainContainer startMain() {
		final MainContainer main = Robolectric.buildActivity(MainContainer.class).setup().get();
		idle();
		return main;
	}

	/** Runs what is queued on the main looper, giving Room's background work time to post back. */
	protected static void idle() {
		for (int i = 0; i < 20; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
