/*
 * Handles a click on one history row: each instance holds the adapter and that row's item, and on
 * click passes the item to the adapter's listener.
 */
package app.history;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.data.HistoryItem;
import app.swipe.HistoryClickHandler;

public final class HistoryClickListener implements View.OnClickListener {

	public final HistoryAdapter adapter;
	public final HistoryItem pack;

	@Override
	public final void onClick(View view) {
		HistoryAdapter adapter = this.adapter;
		Intrinsics.checkNotNullParameter(adapter, "this$0");
		// The listener is read at click time rather than at creation, so a null listener throws
		// here.
		HistoryClickHandler handler = adapter.listener;
		Intrinsics.checkNotNull(handler);
		HistoryItem pack = this.pack;
		Intrinsics.checkNotNullExpressionValue(pack, "pack");
		handler.onItemClick(pack);
	}

	public HistoryClickListener(HistoryAdapter adapter, HistoryItem pack) {
		this.adapter = adapter;
		this.pack = pack;
	}
}
