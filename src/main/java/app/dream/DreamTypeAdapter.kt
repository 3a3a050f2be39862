/*
 * Binds each DreamCate to the lj_dream_adapter_type layout and shows the category value followed
 * by the lj_dream_pian string.
 */
package app.dream

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.databinding3.DreamAdapterTypeBinding
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.liba_power.R
import oms.mmc.liba_power.dream.bean.DreamCate

class DreamTypeAdapter : BaseAdapter2<DreamCate, DreamAdapterTypeBinding>() {
    override fun getLayoutId(): Int = R.layout.lj_dream_adapter_type

    override fun convertData(
        holder: ItemViewHolder?,
        binding: DreamAdapterTypeBinding?,
        entity: DreamCate,
        position: Int
    ) {
        // The value comes first and the resource string is appended. This is the reverse of the
        // hot and result adapters, which put their resource string before the keyword.
        binding?.setContent(entity.getValue() + getStringForResExt(R.string.lj_dream_pian))
    }
}
