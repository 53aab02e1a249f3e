/*
 * Single-method callback that passes a tapped HistoryItem to its implementer.
 */
package app.swipe

import app.data.HistoryItem

/** Receives the history entry the user tapped. */
interface HistoryClickHandler {
    fun onItemClick(item: HistoryItem)
}
