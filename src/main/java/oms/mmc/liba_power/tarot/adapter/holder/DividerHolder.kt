/*
 * Supplies the layout for a divider row in a multi-type list; binding does nothing, since the item
 * carries no data.
 */
package oms.mmc.liba_power.tarot.adapter.holder

import app.multitype.binder.BaseViewHolder2
import app.multitype.binder.ViewItemBinder
import oms.mmc.liba_power.R
import oms.mmc.liba_power.tarot.bean.DividerBean

class DividerHolder : ViewItemBinder<DividerBean>() {


    override fun getLayoutId(): Int {
        return R.layout.lj_tarot_divider_item
    }


    override fun onBindViewHolder(holder: BaseViewHolder2, item: DividerBean) {
    }
}
