/*
 * Binds each VipCenterData welfare entry to its item layout, exposing the entity and whether it
 * can still be claimed.
 */
package oms.mmc.mine.vip.center.detail

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.databinding.VipAdapterDetailWelfareBinding
import oms.mmc.centerservice.bean.VipCenterData
import oms.mmc.lingji.plug.R

class VipWelfareAdapter : BaseAdapter2<VipCenterData, VipAdapterDetailWelfareBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.lj_plug_vip_adapter_detail_welfare
    }

    override fun convertData(
        holder: ItemViewHolder?,
        binding: VipAdapterDetailWelfareBinding?,
        entity: VipCenterData,
        position: Int
    ) {
        binding?.bean = entity

        // Claimable only when is_fetch is exactly "no", the same test requestGetWelfare uses
        // before claiming.
        binding?.isCanFetch = entity.is_fetch == "no"
    }


}
