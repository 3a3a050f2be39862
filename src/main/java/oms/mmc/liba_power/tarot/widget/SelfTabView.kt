/*
 * Marks one child of a horizontal row as selected. Only children already added when selectTab runs
 * are updated.
 */
package oms.mmc.liba_power.tarot.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The tab row of the tarot fate screen: a horizontal row of tab views, of which the one at the
 * selected position is marked selected.
 */
class SelfTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Stays -1 until the first selectTab call.
     */
    var selectedPosition = -1
        private set

    init {
        orientation = HORIZONTAL
    }

    fun selectTab(position: Int) {
        selectedPosition = position
        // Every child is set, so the earlier selection is cleared. A position outside 0 until
        // childCount selects no child but is still stored.
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = i == position
        }
    }
}
