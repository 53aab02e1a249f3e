/*
 * Drives Home's history through the UI. Results are submitted with the keyboard search action,
 * rows are tapped, and rows are swiped through the UndoSnackbarSwipeCallback Home attached. The
 * snackbar's undo is used, and the activity is recreated. A second test checks that pausing and
 * resuming the screens leaves the history LiveData with the same number of observers. Room answers
 * on a background thread, so waitForRows polls the UI instead of asserting straight away.
 */
package space.elvebex.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;
import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import space.elvebex.AppTestBase;
import space.elvebex.R;
import space.elvebex.listeners.UndoSnackbarSwipeCallback;
import space.elvebex.presentation.viewmodels.FrancoViewModel;

/** Every result is kept in the history on Home: listed newest first, opened, swiped away, undone, kept. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest extends AppTestBase {
	private MainContainer main;

	private NavHostFragment navHost() {
		return (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
	}

	private RecyclerView list() {
		return main.findViewById(R.id.files_list_rv);
	}

	/** "name=value" of each row the list shows, top first (null for a row not laid out yet). */
	private List<String> rows() {
		final RecyclerView rv = list();
		final List<String> rows = new ArrayList<>();
		for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
			final RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
			// A row that is off screen or not yet bound has no holder. Its null entry makes any
			// list comparison fail until the row is laid out.
			final View row = holder == null ? null : holder.itemView;
			rows.add(row == null ? null : ((TextView) row.findViewById(R.id.name)).getText() + "=" + ((TextView) row.findViewById(R.id.value)).getText());
		}
		return rows;
	}

	/** Lets Room's background work post back and frames run, until the condition holds or the tries run out. */
	private static void until(final BooleanSupplier condition) {
		// Up to 40 rounds, each about 200 ms of idle() plus 20 ms of looper time. The condition is
		// checked first, so nothing waits once it already holds.
		for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) {
			idle();
			// idleFor moves the looper clock forward, so messages posted with a delay of up to 20
			// ms also run.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
	}

	/**
	 * Each submit checks that the result screen opened and then goes back. The next submit
	 * therefore types into Home's field again, and each result is stored once.
	 */
	private void submit(final String text) {
		final EditText txt = main.findViewById(R.id.txt);
		txt.setText(text);
		txt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		idle();
		assertEquals(R.id.resultFragment, navHost().getNavController().getCurrentDestination().getId());
		main.getOnBackPressedDispatcher().onBackPressed();
		idle();
	}

	/** Swipes the row through the callback Home attached with its ItemTouchHelper. */
	private void swipe(final int position) throws Exception {
		final RecyclerView rv = list();
		ItemTouchHelper helper = null;
		for (int i = 0; i < rv.getItemDecorationCount(); i++) {
			if (rv.getItemDecorationAt(i) instanceof ItemTouchHelper) {
				helper = (ItemTouchHelper) rv.getItemDecorationAt(i);
			}
		}
		final Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
		callback.setAccessible(true);
		final UndoSnackbarSwipeCallback swipe = (UndoSnackbarSwipeCallback) callback.get(helper);
		// Calling onSwiped directly skips the touch gesture; LEFT is the direction reported.
		swipe.onSwiped(rv.findViewHolderForAdapterPosition(position), ItemTouchHelper.LEFT);
	}

	/**
	 * Waits first, then asserts both conditions again, so a timeout fails with the actual rows in
	 * the message.
	 */
	private void waitForRows(final List<String> expected) {
		until(() -> list().getVisibility() == View.VISIBLE && expected.equals(rows()));
		assertEquals(View.VISIBLE, list().getVisibility());
		assertEquals(expected, rows());
	}

	@Test
	public void resultsAreListedNewestFirstOpenedSwipedAwayUndoneAndKeptAcrossARestart() throws Exception {
		// The controller is kept so that the same activity can be recreated at the end of the
		// test.
		final ActivityController<MainContainer> controller = Robolectric.buildActivity(MainContainer.class).setup();
		main = controller.get();
		idle();
		// Nothing has been submitted yet, so the empty view shows.
		assertEquals(View.VISIBLE, main.findViewById(R.id.empty_view).getVisibility());

		submit("salam");
		submit("7ob");
		// 7ob was submitted last and sits on top. Each row reads name=value.
		waitForRows(Arrays.asList("7ob=حوب", "salam=سالام"));
		assertEquals(View.GONE, main.findViewById(R.id.empty_view).getVisibility());

		// Row 1 is salam. Tapping it opens the result screen with salam as the original text.
		list().findViewHolderForAdapterPosition(1).itemView.performClick();
		idle();
		assertEquals(R.id.resultFragment, navHost().getNavController().getCurrentDestination().getId());
		assertEquals("salam", ((TextView) main.findViewById(R.id.txt_original)).getText().toString());
		main.getOnBackPressedDispatcher().onBackPressed();
		idle();
		// The reopened result is stored again, so it is now the newest.
		waitForRows(Arrays.asList("salam=سالام", "7ob=حوب"));

		// Swiping row 0 removes salam. A snackbar shows the dl text with an undo action.
		swipe(0);
		waitForRows(Arrays.asList("7ob=حوب"));
		assertEquals(main.getString(R.string.dl), ((TextView) main.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
		final TextView undo = main.findViewById(com.google.android.material.R.id.snackbar_action);
		assertEquals(main.getString(R.string.undo), undo.getText().toString());
		// Undo puts salam back on top, the order before the swipe.
		undo.performClick();
		waitForRows(Arrays.asList("salam=سالام", "7ob=حوب"));

		swipe(0);
		waitForRows(Arrays.asList("7ob=حوب"));
		// Swiping the last row empties the list, so the list goes GONE and the empty view becomes
		// VISIBLE.
		swipe(0);
		until(() -> main.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, main.findViewById(R.id.empty_view).getVisibility());
		assertEquals(View.GONE, list().getVisibility());

		// Undo of the last delete brings the list back from empty.
		main.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
		waitForRows(Arrays.asList("7ob=حوب"));
		assertEquals(View.GONE, main.findViewById(R.id.empty_view).getVisibility());

		// recreate destroys and rebuilds the activity, so the remaining row must be loaded again
		// from the database.
		controller.recreate();
		main = controller.get();
		idle();
		waitForRows(Arrays.asList("7ob=حوب"));
	}

	/**
	 * mObservers is private. Its size is the number of observers currently registered on the
	 * LiveData.
	 */
	private static int observers(final LiveData<?> data) throws Exception {
		final Field observers = LiveData.class.getDeclaredField("mObservers");
		observers.setAccessible(true);
		return ((SafeIterableMap<?, ?>) observers.get(data)).size();
	}

	@Test
	public void screensResumedAgainKeepOneHistoryObserverEach() throws Exception {
		final ActivityController<MainContainer> controller = Robolectric.buildActivity(MainContainer.class).setup();
		final ActivityController<FloatingContainer> floating = Robolectric.buildActivity(FloatingContainer.class).setup();
		idle();
		// recentFiles of the FrancoViewModel scoped to MainContainer is the LiveData whose
		// observers are counted.
		final LiveData<?> history = new ViewModelProvider(controller.get()).get(FrancoViewModel.class).recentFiles;
		final int count = observers(history);
		for (int i = 0; i < 3; i++) {
			controller.pause().resume();
			floating.pause().resume();
		}
		idle();
		assertEquals(count, observers(history));
	}
}
