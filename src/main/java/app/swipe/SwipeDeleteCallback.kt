/*
 * An ItemTouchHelper callback with no drag directions and both horizontal swipe directions. Before
 * the row is drawn, it paints a red strip as wide as the current swipe offset. Subclasses must
 * supply onSwiped.
 */
package app.swipe

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe either way to delete: rows cannot be moved, and a red background shows behind the row
 * while it is swiped. The subclass decides in onSwiped what the swipe does.
 */
abstract class SwipeDeleteCallback(context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    /**
     * One drawable is reused for every frame; only its bounds change.
     */
    private val background = ColorDrawable(Color.RED)

    /**
     * Returning false refuses every move request.
     */
    override fun onMove(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
    ): Boolean = false

    /** Fills the strip the row has uncovered, on the side it moves away from. */
    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        // dX is positive for a right swipe. On a row spanning 0..1080, dX 120 paints 0..120 and dX
        // -120 paints 960..1080. At dX 0 the else branch gives an empty strip.
        if (dX > 0) {
            background.setBounds(itemView.left, itemView.top, itemView.left + dX.toInt(), itemView.bottom)
        } else {
            background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
        }
        background.draw(c)
        // super applies the dX offset to the row; without it the row would not follow the finger.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
