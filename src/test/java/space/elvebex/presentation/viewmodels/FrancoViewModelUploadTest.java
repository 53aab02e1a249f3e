package space.elvebex.presentation.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ViewModelKt;
import androidx.preference.PreferenceManager;

import api.FrancoService;
import app.data.HistoryItem;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import space.elvebex.data.database.FilesDatabase;
import space.elvebex.data.database.FilesRepository;

/** postFranco sends the history to the server named by the "server_url" setting. */
@RunWith(RobolectricTestRunner.class)
public class FrancoViewModelUploadTest {

	private final MockWebServer server = new MockWebServer();
	private Application app;

	@Before
	public void resetSingletons() {
		FrancoService.Companion.instance = null;
		FilesRepository.instance = null;
		FilesDatabase.INSTANCE = null;
		app = RuntimeEnvironment.getApplication();
	}

	@Test
	public void postFrancoPostsTheHistoryAsJson() throws Exception {
		server.enqueue(new MockResponse().setResponseCode(200));
		server.start();
		try {
			useServer(server.url("/").toString());
			final FrancoViewModel viewModel = new FrancoViewModel(app);
			viewModel.postFranco(Collections.singletonList(new HistoryItem("salam", "سلام")));
			shadowOf(Looper.getMainLooper()).idle();

			final RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
			assertNotNull(request);
			assertEquals("POST", request.getMethod());
			assertEquals("/history", request.getPath());
			final String body = request.getBody().readUtf8();
			assertTrue(body, body.contains("\"name\":\"salam\""));
			assertTrue(body, body.contains("\"value\":\"سلام\""));
		} finally {
			server.shutdown();
		}
	}

	@Test
	public void postFrancoWithTheServerDownDoesNotCrash() throws Exception {
		server.start();
		final String url = server.url("/").toString();
		server.shutdown();
		useServer(url);
		final FrancoViewModel viewModel = new FrancoViewModel(app);
		viewModel.postFranco(Collections.singletonList(new HistoryItem("salam", "سلام")));

		// A failure that escaped postFranco would be thrown here, on the main looper.
		final Job scope = JobKt.getJob(ViewModelKt.getViewModelScope(viewModel).getCoroutineContext());
		for (int i = 0; i < 1000 && SequencesKt.any(scope.getChildren()); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertFalse(SequencesKt.any(scope.getChildren()));
	}

	private void useServer(final String url) {
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("server_url", url).commit();
	}
}
