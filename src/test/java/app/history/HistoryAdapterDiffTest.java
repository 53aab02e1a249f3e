/*
 * Pins HistoryAdapter's DIFF_CALLBACK. Whether two items are the same depends on the third
 * constructor argument alone. Equal contents need name, value and that argument to match.
 */
package app.history;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.data.HistoryItem;

import org.junit.Test;

/** The diffing rules HistoryAdapter's list rests on. */
public class HistoryAdapterDiffTest {
	@Test
	public void sameIdIsTheSameItemButContentsMatchOnlyWhenNameValueAndIdAllMatch() {
		final HistoryItem item = new HistoryItem("salam", "سالام", 1);

		// The third argument is 1 in both items, and name and value differ, yet they still count
		// as the same item. DiffUtil therefore treats this as a change to one row rather than a
		// removal plus an insert.
		assertTrue(HistoryAdapter.DIFF_CALLBACK.areItemsTheSame(item, new HistoryItem("7ob", "حوب", 1)));
		assertFalse(HistoryAdapter.DIFF_CALLBACK.areItemsTheSame(item, new HistoryItem("salam", "سالام", 2)));

		assertTrue(HistoryAdapter.DIFF_CALLBACK.areContentsTheSame(item, new HistoryItem("salam", "سالام", 1)));
		assertFalse(HistoryAdapter.DIFF_CALLBACK.areContentsTheSame(item, new HistoryItem("7ob", "سالام", 1)));
		assertFalse(HistoryAdapter.DIFF_CALLBACK.areContentsTheSame(item, new HistoryItem("salam", "حوب", 1)));
		// Name and value are equal but the third argument is 2, so the contents differ as well as
		// the identity.
		assertFalse(HistoryAdapter.DIFF_CALLBACK.areContentsTheSame(item, new HistoryItem("salam", "سالام", 2)));
	}
}
