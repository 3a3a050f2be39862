/*
 * Binds each DreamHot item to the lj_dream_adapter_result layout. DreamRecordAdapter uses this
 * adapter as the nested list inside each record row.
 */
package app.dream

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.databinding3.DreamAdapterResultBinding
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.liba_power.R
import oms.mmc.liba_power.dream.bean.DreamHot

class DreamResultAdapter: BaseAdapter2<DreamHot, DreamAdapterResultBinding>() {
    override fun getLayoutId(): Int = R.layout.lj_dream_adapter_result

    override fun convertData(
        holder: ItemViewHolder?,
        binding: DreamAdapterResultBinding?,
        entity: DreamHot,
        position: Int
    ) {
        // Builds the same text as DreamHotAdapter, the lj_dream_mengjian string followed by the
        // keyword, but assigns it through the binding property instead of a setter call.
        binding?.content = getStringForResExt(R.string.lj_dream_mengjian) + entity.getKeyword()
    }
}
