/*
 * Binds the bottom row of the tarot fate list, which hosts a MultipleUserView; the row's bean
 * supplies no data.
 */
package oms.mmc.liba_power.tarot.adapter.holder

import android.app.Activity
import app.multitype.binder.BaseViewHolder2
import app.multitype.binder.ViewItemBinder
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView
import oms.mmc.liba_power.R
import oms.mmc.liba_power.tarot.bean.TarotListBottomBean

class TarotBottomHolder(var mActivity: Activity) : ViewItemBinder<TarotListBottomBean>() {


    override fun getLayoutId(): Int {
        return R.layout.lj_tarot_holder_item_tarot_fate_bottom
    }


    override fun onBindViewHolder(holder: BaseViewHolder2, item: TarotListBottomBean) {
        val view = holder.getView<MultipleUserView>(R.id.vMultipleUserView)
        // The view is refreshed with a fixed argument on every bind, whatever the item holds.
        view.refreshData(13)

    }


}
