/*
 * Binds the explanation of why the drawn card differs from what was expected: a heading and its
 * description text.
 */
package oms.mmc.liba_power.tarot.adapter.holder

import android.view.View
import android.widget.LinearLayout
import app.multitype.binder.BaseViewHolder2
import app.multitype.binder.ViewItemBinder
import oms.mmc.liba_power.R
import oms.mmc.liba_power.tarot.bean.TarotMeanItem

/**
 * 处理 为什么抽到的和你预想的不同?
 */
class TarotMeanHolder : ViewItemBinder<TarotMeanItem>() {

    override fun getLayoutId(): Int {
        return R.layout.lj_tarot_item_holder_mean
    }


    override fun onBindViewHolder(holder: BaseViewHolder2, item: TarotMeanItem) {
        holder.setText(R.id.vTvMean, item.title)
        holder.setText(R.id.vTvMeanDesc, item.dec)
        // The content box is made visible on every bind, whatever the item holds.
        holder.getView<LinearLayout>(R.id.vTvContentBox).visibility = View.VISIBLE
    }
}
