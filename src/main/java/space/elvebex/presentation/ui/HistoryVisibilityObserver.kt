/*
 * Switches Home between its history list and its empty state according to whether each list it
 * receives has items.
 */
package space.elvebex.presentation.ui

import android.view.View

/**
 * Keeps the Home itself and reads binding again on every call, so binding must be non-null
 * whenever a list arrives, or the !! throws.
 */
class HistoryVisibilityObserver(val home: Home) : (List<*>) -> Unit {
    /**
     * A non-empty list shows the history and hides the empty state; an empty list does the
     * reverse.
     */
    override fun invoke(data: List<*>) {
        if (data.isNotEmpty()) {
            home.binding!!.filesList.visibility = View.VISIBLE
            home.binding!!.empty.emptyView.visibility =
                android.view.View.GONE
        } else {
            home.binding!!.empty.emptyView.visibility =
                View.VISIBLE
            home.binding!!.filesList.visibility =
                View.GONE
        }
    }
}
