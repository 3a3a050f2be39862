/*
 * Binds CharacterShiShenXingContent directly into the same title-over-text layout as
 * ShiShenAdapter, taking content where ShiShenAdapter takes mean, and writing null fields as empty
 * text.
 */
package app.bazi.adapter

import app.base.binder.BaseListAdapter
import app.base.binder.ItemViewHolder
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.bean.CharacterShiShenXingContent

/**
 * The ten gods of a chart as the backend sends them, each with what it says about the person.
 */
class ShiShenAdapter2 : BaseListAdapter<CharacterShiShenXingContent>() {
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.lj_bzpp_adapter_shi_shen
    }

    override fun convertData(holder: ItemViewHolder?, entity: CharacterShiShenXingContent, position: Int) {
        holder?.getTextView(R.id.vTvTitle)?.text = entity.title ?: ""
        holder?.getTextView(R.id.vTvContent)?.text = entity.content ?: ""
    }
}
