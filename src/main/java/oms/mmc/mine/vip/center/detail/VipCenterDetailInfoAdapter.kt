/*
 * Renders `VipCenterData` rows by binding each entity to the layout and sending the whole entity
 * to `callback` when the row is tapped. Optional colour resource ids can recolour the title and
 * content text.
 */
package oms.mmc.mine.vip.center.detail

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.databinding.VipDetailInfoBinding
import oms.mmc.centerservice.bean.VipCenterData
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.lingji.plug.R

/**
 * The colour ids default to 0, and only positive ids are applied, so 0 means the colours from the
 * layout are kept.
 */
class VipCenterDetailInfoAdapter(
    val callback: (itemData: VipCenterData) -> Unit,
    val titleColorId: Int = 0,
    val contentColorId: Int = 0
) : BaseAdapter2<VipCenterData, VipDetailInfoBinding>() {
    override fun getLayoutId(): Int = R.layout.lj_plug_vip_adapter_detail_info

    override fun convertData(
        holder: ItemViewHolder?,
        binding: VipDetailInfoBinding?,
        entity: VipCenterData,
        position: Int
    ) {
        binding?.setBean(entity)
        // The click handler is set again on every bind, so a recycled row always reports the
        // entity it currently shows.
        holder?.itemView.dealClickExt { callback(entity) }
        if (titleColorId > 0) binding?.vTvTitle?.setTextColor(getColorForResExt(titleColorId))
        if (contentColorId > 0) binding?.vTvContent?.setTextColor(getColorForResExt(contentColorId))
    }
}
