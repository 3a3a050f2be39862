/*
 * Draws a row of selectable titles by setting views through the ItemViewHolder directly, without
 * data binding. Each item's isSelect flag decides that row's look.
 */
package app.bazi.adapter

import android.view.View
import app.base.binder.BaseListAdapter
import app.base.binder.ItemViewHolder
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getDrawableForResExt
import oms.mmc.liba_bzpp.R

class MoneyAdapter : BaseListAdapter<MoneyAdapter.Item>() {
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.lj_bzpp_adapter_money_ge_ju
    }

    override fun convertData(holder: ItemViewHolder?, entity: Item, position: Int) {
        holder?.getTextView(R.id.vTvTitle)?.text = entity.title
        // Both branches set the background, text color and line visibility. Recycled rows
        // therefore never keep the styling of a previously selected item.
        if (entity.isSelect) {
            holder?.getTextView(R.id.vTvTitle)?.background = getDrawableForResExt(R.drawable.lj_bzpp_shape_money_ge_ju)
            holder?.getTextView(R.id.vTvTitle)?.setTextColor(getColorForResExt(R.color.white))
            holder?.getView<View>(R.id.vViewLine)?.visibility = View.VISIBLE
        } else {
            holder?.getTextView(R.id.vTvTitle)?.background = getDrawableForResExt(R.drawable.lj_service_shape_transparent)
            holder?.getTextView(R.id.vTvTitle)?.setTextColor(getColorForResExt(R.color.lj_service_color_333333))
            holder?.getView<View>(R.id.vViewLine)?.visibility = View.GONE
        }
    }

    /**
     * The adapter only reads isSelect. Callers must set it and refresh the list to move the
     * highlight.
     */
    data class Item(
            val title: String,
            var isSelect: Boolean = false
    )

}
