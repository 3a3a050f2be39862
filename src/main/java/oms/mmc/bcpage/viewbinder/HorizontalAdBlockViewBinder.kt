/*
 * Shows an ad block's entries in a single horizontally scrolling row. The entries are spaced by
 * the item's blockHorizontalMargin and bottom values, and the base recycler binder does the rest.
 */
package oms.mmc.bcpage.viewbinder

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import multitype.SpaceItemDecoration
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import util.getDp

open class HorizontalAdBlockViewBinder(
    activity: FragmentActivity,
    config: BCPageConfig
) : BaseAdBlockRecyclerViewBinder(activity, config) {

    /**
     * Returns -2 instead of the base's -1, and the base passes this value to each
     * AdBlockContentViewBinder it registers.
     */
    override fun getSpanCount(): Int {
        return -2
    }

    override fun setupItemDecoration(item: AdBlockModel): RecyclerView.ItemDecoration {
        // Tagged "linear_horizontal_type" so the spacing fits a horizontal linear list.
        return SpaceItemDecoration(
            0,
            0,
            0,
            item.bottom.getDp(),
            "linear_horizontal_type",
            item.blockHorizontalMargin.getDp()
        )
    }

    override fun setupLayoutManager(): RecyclerView.LayoutManager {
        // Passing false keeps the items in start-to-end order rather than reversed.
        return LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
    }
}
