/*
 * Stores the server_url preference, starts the main activity and submits text through the search
 * action, then checks what reaches a MockWebServer. One test records the request and expects a
 * POST to /history whose JSON body holds the submitted name and its value. The other gives the URL
 * of a server that has already been shut down and expects the local history to keep the entry
 * anyway. stopServer shuts the server down after every test.
 */
package space.elvebex.presentation.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import space.elvebex.AppTestBase;
import space.elvebex.R;
import space.elvebex.presentation.ui.MainContainer;

/** A non-empty history is posted as JSON to the server named by the "server_url" setting. */
@RunWith(RobolectricTestRunner.class)
public class HistoryUploadTest extends AppTestBase {
	private final MockWebServer server = new MockWebServer();

	@After
	public void stopServer() throws Exception {
		server.shutdown();
	}

	private static MainContainer startAndSubmit(final String url, final String text) {
		// The URL is stored before startMain(), so the activity already has it set when it starts.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("server_url", url).commit();
		final MainContainer main = startMain();
		final EditText txt = main.findViewById(R.id.txt);
		txt.setText(text);
		txt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		idle();
		return main;
	}

	@Test
	public void submittedTextReachesTheServer() throws Exception {
		// Every request gets a default MockResponse, which carries status 200 and an empty body.
		server.setDispatcher(new Dispatcher() {
			@Override
			public MockResponse dispatch(final RecordedRequest request) {
				return new MockResponse();
			}
		});
		server.start();
		startAndSubmit(server.url("/").toString(), "salam");

		// takeRequest returns null if nothing arrives within 10 seconds, which is what
		// assertNotNull catches.
		final RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
		assertNotNull(request);
		assertEquals("POST", request.getMethod());
		assertEquals("/history", request.getPath());
		final String body = request.getBody().readUtf8();
		// The body is passed as the failure message, and the match expects compact JSON with no
		// spaces around the colon.
		assertTrue(body, body.contains("\"name\":\"salam\""));
		assertTrue(body, body.contains("\"value\":\"سالام\""));
	}

	@Test
	public void withTheServerDownTheHistoryStays() throws Exception {
		server.start();
		final String url = server.url("/").toString();
		// Starting and then shutting down the server gives a URL on which nothing listens.
		server.shutdown();
		final MainContainer main = startAndSubmit(url, "salam");
		main.onSupportNavigateUp();
		idle();
		assertEquals(1, new ViewModelProvider(main).get(FrancoViewModel.class).recentFiles.getValue().size());
	}
}
