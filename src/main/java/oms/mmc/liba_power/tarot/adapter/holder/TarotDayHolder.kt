/*
 * Binds one day entry of the weekly fortune list by writing the bean's title and content into two
 * text views.
 */
package oms.mmc.liba_power.tarot.adapter.holder

import android.widget.TextView
import app.multitype.binder.BaseViewHolder2
import app.multitype.binder.ViewItemBinder
import oms.mmc.liba_power.R
import oms.mmc.liba_power.tarot.bean.TaLuoDayAdapterBean

class TarotDayHolder : ViewItemBinder<TaLuoDayAdapterBean>() {

    override fun getLayoutId(): Int {
        return R.layout.lj_tarot_item_week_ys
    }


    /**
     * Both texts are set on every bind, so a reused row does not keep the previous entry's text.
     */
    override fun onBindViewHolder(holder: BaseViewHolder2, entity: TaLuoDayAdapterBean) {
        holder.getView<TextView>(R.id.vTvTitle)?.apply {
            text = entity.title
        }
        holder.getView<TextView>(R.id.vTvDetail)?.apply {
            text = entity.content
        }
    }


}
