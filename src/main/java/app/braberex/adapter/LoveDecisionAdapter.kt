/*
 * Binds love decision items through data binding and tells the layout whether to hide the item's
 * line.
 */
package app.braberex.adapter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.databinding3.XzPPLoveItemBinding
import oms.mmc.liba_power.R
import oms.mmc.liba_power.xzpp.bean.XzPPLoveDec

class LoveDecisionAdapter:BaseAdapter2<XzPPLoveDec, XzPPLoveItemBinding>() {
    override fun getLayoutId(): Int =R.layout.lj_xzpp_adapter_love_xz

    override fun convertData(holder: ItemViewHolder?, binding: XzPPLoveItemBinding?, entity: XzPPLoveDec, position: Int) {
        binding?.apply {
            bean = entity
            // This is true only for the final item, for example position 2 of 3. It is set on
            // every bind, so a reused view shows the line again.
            isHideLine = position == list.size - 1
        }
    }
}
