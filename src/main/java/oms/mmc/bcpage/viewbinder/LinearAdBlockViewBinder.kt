/*
 * Stacks an ad block's entries in a vertical list. It keeps the base binder's default span count
 * and takes its spacing from the item's bottom and blockVerticalMargin values.
 */
package oms.mmc.bcpage.viewbinder

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import multitype.SpaceItemDecoration
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import util.getDp

open class LinearAdBlockViewBinder(
    activity: FragmentActivity,
    config: BCPageConfig
) : BaseAdBlockRecyclerViewBinder(activity, config) {
    override fun setupItemDecoration(item: AdBlockModel): RecyclerView.ItemDecoration {
        // Tagged "linear_vertical_type" so the spacing fits the vertical list.
        return SpaceItemDecoration(
            0,
            0,
            0,
            item.bottom.getDp(),
            "linear_vertical_type",
            item.blockVerticalMargin.getDp()
        )
    }

    override fun setupLayoutManager(): RecyclerView.LayoutManager {
        // A LinearLayoutManager built from only a context is vertical and not reversed.
        return LinearLayoutManager(mActivity)
    }
}
