/*
 * Binds each NormalPowerBean in the VIP power list to the lj_plug_vip_adapter_power layout.
 */
package oms.mmc.mine.vip.center

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.databinding.VipPowerItemBinding
import oms.mmc.centerservice.bean.NormalPowerBean
import oms.mmc.lingji.plug.R

class VipPowerAdapter : BaseAdapter2<NormalPowerBean, VipPowerItemBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.lj_plug_vip_adapter_power
    }

    override fun convertData(
        holder: ItemViewHolder?,
        bind: VipPowerItemBinding?,
        entity: NormalPowerBean,
        position: Int
    ) {
        // Hands the entity to the binding's item variable; a null binding is skipped.
        bind?.item=entity
    }
}
