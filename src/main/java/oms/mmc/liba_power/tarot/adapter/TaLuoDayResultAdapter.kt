/*
 * Fills each row of the daily tarot result from one bean. Every position uses the same row layout,
 * and each row shows the item's title and content in two text views.
 */
package oms.mmc.liba_power.tarot.adapter

import android.app.Activity
import android.widget.TextView
import app.base.binder.ItemViewHolder
import binder.BaseMultiRecycleAdapter
import oms.mmc.liba_power.R
import oms.mmc.liba_power.tarot.bean.TaLuoDayAdapterBean

/**
 * The rows of the daily tarot result: each aspect of the day (relations, work, love, money) with
 * its reading, in the same row layout as the weekly result.
 */
class TaLuoDayResultAdapter(
    activity: Activity?,
    onItemClick: ((TaLuoDayAdapterBean) -> Unit)? = null
) : BaseMultiRecycleAdapter<TaLuoDayAdapterBean>(activity, onItemClick) {

    override fun getLayoutId(position: Int): Int = R.layout.lj_tarot_item_week_ys

    /**
     * A null holder leaves the row as it is. A null item sets both texts to null, which a TextView
     * shows as empty.
     */
    override fun convertData(holder: ItemViewHolder?, item: TaLuoDayAdapterBean?, position: Int) {
        holder?.getView<TextView>(R.id.vTvTitle)?.text = item?.title
        holder?.getView<TextView>(R.id.vTvDetail)?.text = item?.content
    }
}
