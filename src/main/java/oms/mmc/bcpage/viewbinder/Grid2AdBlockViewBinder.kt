/*
 * Lays out an ad block's entries in a two-column grid. The spacing comes from the item's bottom
 * and blockVerticalMargin values, and the rest of the binding is inherited from the base recycler
 * binder.
 */
package oms.mmc.bcpage.viewbinder

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import multitype.SpaceItemDecoration
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import util.getDp

open class Grid2AdBlockViewBinder(
    activity: FragmentActivity,
    config: BCPageConfig
) : BaseAdBlockRecyclerViewBinder(activity, config) {
    override fun setupItemDecoration(item: AdBlockModel): RecyclerView.ItemDecoration {
        // The column count given here is 2, matching the GridLayoutManager below; the two must be
        // changed together.
        return SpaceItemDecoration(
            0,
            item.bottom.getDp(),
            "grid_vertical_type",
            2,
            item.blockVerticalMargin.getDp()
        )
    }

    override fun setupLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(mActivity, 2)
    }
}
