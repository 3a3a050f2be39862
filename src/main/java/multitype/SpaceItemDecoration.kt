/*
 * Sets each item's offsets from its adapter position and the item count. The first item or row
 * gets the outer top, or the left when the list is horizontal, and the last gets the outer bottom,
 * or the right. All other items get space on one side. Items with no position get no offsets, and
 * neither do lists whose adapter is missing or empty.
 */
package multitype

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the ad block lists, in px. type is "linear_vertical_type", "linear_horizontal_type"
 * or "grid_vertical_type": space goes between neighbouring items (between rows and columns in a
 * grid of spanCount columns); left, top, right and bottom go around the whole list (top before
 * the first item or row, bottom after the last).
 */
class SpaceItemDecoration(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
    private val type: String,
    private val space: Int,
    private val spanCount: Int = 1
) : RecyclerView.ItemDecoration() {

    /** A grid of spanCount columns, with top before the first row and bottom after the last. */
    constructor(top: Int, bottom: Int, type: String, spanCount: Int, space: Int) :
            this(0, top, 0, bottom, type, space, spanCount)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION || count == 0) return
        val last = position == count - 1
        // Any type other than the two named here, including "linear_vertical_type", is laid out as
        // a vertical list.
        when (type) {
            "linear_horizontal_type" -> outRect.set(
                if (position == 0) left else 0,
                top,
                if (last) right else space,
                bottom
            )
            "grid_vertical_type" -> {
                // A spanCount of 0 or less is treated as one column.
                val columns = if (spanCount > 0) spanCount else 1
                val column = position % columns
                val row = position / columns
                val lastRow = row == (count - 1) / columns
                // Each column gives up the same share of the gaps, so the cells stay equal in width.
                outRect.left = left + column * space / columns
                // With 3 columns and space 30, column 0 gets 0 and 20, column 1 gets 10 and 10,
                // and column 2 gets 20 and 0. So each gap is 30 and each cell loses 20. left and
                // right are added on every column.
                outRect.right = right + space - (column + 1) * space / columns
                outRect.top = if (row == 0) top else space
                outRect.bottom = if (lastRow) bottom else 0
            }
            else -> outRect.set(
                left,
                if (position == 0) top else space,
                right,
                if (last) bottom else 0
            )
        }
    }
}
