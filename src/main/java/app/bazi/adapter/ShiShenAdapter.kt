/*
 * Shows each ShiShenItem as a title over its meaning in lj_bzpp_adapter_shi_shen, the same layout
 * ShiShenAdapter2 uses; a null title or meaning is written as empty text, replacing whatever the
 * row showed before.
 */
package app.bazi.adapter

import app.base.binder.BaseListAdapter
import app.base.binder.ItemViewHolder
import oms.mmc.liba_bzpp.R

/**
 * The ten gods (shi shen) of a chart, each with what it means.
 */
class ShiShenAdapter : BaseListAdapter<ShiShenAdapter.ShiShenItem>() {
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.lj_bzpp_adapter_shi_shen
    }

    override fun convertData(holder: ItemViewHolder?, entity: ShiShenItem, position: Int) {
        holder?.getTextView(R.id.vTvTitle)?.text = entity.title ?: ""
        holder?.getTextView(R.id.vTvContent)?.text = entity.mean ?: ""
    }

    data class ShiShenItem(
        val title: String?,
        val mean: String?
    )
}
