/*
 * Checks that a FrancoVM created directly writes into the LiveData list that
 * FilesRepository.instance exposes. Two inserts give two entries, deleting "salam" by name leaves
 * "7ob", and deleteHistory empties the list; idle() runs after each write before the value is
 * read.
 */
package space.elvebex.presentation.viewmodels;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.HistoryItem;
import space.elvebex.AppTestBase;
import space.elvebex.data.database.FilesRepository;

/** FrancoVM writes to the same history as the screens' view model. */
@RunWith(RobolectricTestRunner.class)
public class FrancoVMTest extends AppTestBase {
	@Test
	public void insertsAndDeletesInTheSharedHistory() {
		startMain();
		final LiveData<List<HistoryItem>> history = FilesRepository.instance.files;
		final FrancoVM vm = new FrancoVM();
		vm.insertRecentFiles(new HistoryItem("salam", "سالام"));
		vm.insertRecentFiles(new HistoryItem("7ob", "حوب"));
		idle();
		assertEquals(2, history.getValue().size());
		vm.deleteItem("salam");
		idle();
		// Only 7ob remains after the delete, so it must be the first item.
		assertEquals("7ob", history.getValue().get(0).name);
		vm.deleteHistory();
		idle();
		assertEquals(0, history.getValue().size());
	}
}
