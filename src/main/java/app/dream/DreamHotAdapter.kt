/*
 * Binds each DreamHot item to the lj_dream_adapter_hot row layout, and sets the row's content to
 * the lj_dream_mengjian string followed by the item's keyword.
 */
package app.dream

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.databinding3.DreamHotItemBinding
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.liba_power.R
import oms.mmc.liba_power.dream.bean.DreamHot

class DreamHotAdapter : BaseAdapter2<DreamHot, DreamHotItemBinding>() {
    override fun getLayoutId(): Int = R.layout.lj_dream_adapter_hot

    override fun convertData(
        holder: ItemViewHolder?,
        binding: DreamHotItemBinding?,
        entity: DreamHot,
        position: Int
    ) {
        // The binding is nullable, and when it is null the safe call means nothing is set for that
        // row.
        binding?.setContent(
            getStringForResExt(R.string.lj_dream_mengjian) + entity.getKeyword())
    }
}
