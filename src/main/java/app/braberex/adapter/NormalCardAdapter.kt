/*
 * Binds each card bean into its layout through data binding's setBean. The layout's expressions
 * decide how the fields are shown.
 */
package app.braberex.adapter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.databinding3.XzPPCardBinding
import oms.mmc.liba_power.R
import oms.mmc.liba_power.xzpp.bean.XzPPCardBean

class NormalCardAdapter : BaseAdapter2<XzPPCardBean,XzPPCardBinding>() {
    override fun getLayoutId(): Int = R.layout.lj_xzpp_adapter_normal_card

    override fun convertData(holder: ItemViewHolder?,binding: XzPPCardBinding?, entity: XzPPCardBean, position: Int) {
        binding?.setBean(entity)
    }
}
