/*
 * Runs FilesDao against a Room database that FilesRepository builds for the test application. Each
 * write is submitted to a one-thread executor and waited on. names() then observes getAll() and
 * runs the main looper until the first list arrives. The singletons are cleared before each test
 * so that every test gets a new database, which is closed afterwards.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.data.HistoryItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import space.elvebex.data.database.FilesDatabase;
import space.elvebex.data.database.FilesRepository;

/**
 * The history table on a real Room database, built the way the app builds it (FilesRepository).
 * The app calls the DAO on Dispatchers.IO; here the writes run on a background thread likewise.
 */
@RunWith(RobolectricTestRunner.class)
public class FilesDaoTest {

	/**
	 * A single thread keeps writes in the order they were submitted. Calling get() on each future
	 * makes the test wait, and a DAO failure shows up as an ExecutionException.
	 */
	private final ExecutorService io = Executors.newSingleThreadExecutor();
	private FilesDao dao;

	@Before
	public void buildRepository() {
		// Clearing both statics makes FilesRepository build a new database for this test's
		// application instead of reusing an earlier test's.
		FilesRepository.instance = null;
		FilesDatabase.INSTANCE = null;
		dao = new FilesRepository(RuntimeEnvironment.getApplication()).dao;
	}

	@After
	public void closeDatabase() {
		// Relies on the repository built in buildRepository having set INSTANCE again. Closing it
		// lets the next test open a new one.
		FilesDatabase.INSTANCE.close();
		io.shutdown();
	}

	@Test
	public void sameTextSavedAgainStaysOneRowAndBecomesNewest() throws Exception {
		insert("salam", "سلام");
		insert("ahlan", "أهلا");
		// ahlan was saved second and comes first, so getAll delivers the newest row first.
		assertEquals(Arrays.asList("ahlan", "salam"), names());

		// Saving salam again leaves two names but moves salam to the top. A repeated name
		// therefore replaces its row instead of adding another.
		insert("salam", "سلام");
		assertEquals(Arrays.asList("salam", "ahlan"), names());
	}

	@Test
	public void deleteItemRemovesOnlyThatNameAndDeleteHistoryEmpties() throws Exception {
		insert("salam", "سلام");
		insert("ahlan", "أهلا");

		// The delete also runs on the write thread and is waited on before the next read.
		io.submit(() -> dao.deleteItem("ahlan")).get();
		assertEquals(Collections.singletonList("salam"), names());

		io.submit(() -> dao.deleteHistory()).get();
		assertEquals(Collections.emptyList(), names());
	}

	private void insert(final String name, final String value) throws Exception {
		// Uses the two-argument HistoryItem constructor and blocks until the insert has finished.
		io.submit(() -> dao.insertRecentFiles(new HistoryItem[] {new HistoryItem(name, value)})).get();
	}

	/** The names getAll() delivers to an observer, in its order. */
	private List<String> names() throws InterruptedException {
		final LiveData<List<HistoryItem>> all = dao.getAll();
		final List<List<HistoryItem>> delivered = new ArrayList<>();
		final Observer<List<HistoryItem>> observer = delivered::add;
		all.observeForever(observer);
		// Tries up to 500 times, 10 ms apart, so about 5 seconds. Room computes the query off the
		// main thread and posts the result back, and Robolectric runs that post only when the
		// looper is idled.
		for (int i = 0; i < 500 && delivered.isEmpty(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		all.removeObserver(observer);
		final List<String> names = new ArrayList<>();
		// Only the first delivery is read. If nothing arrived within the tries, get(0) throws and
		// the test fails.
		for (final HistoryItem item : delivered.get(0)) {
			names.add(item.name);
		}
		return names;
	}
}
