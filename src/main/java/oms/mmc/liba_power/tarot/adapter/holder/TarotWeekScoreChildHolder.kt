/*
 * Binds one scored aspect of the weekly fortune: its title, its score as text, and the same score
 * as the progress of a horizontal bar view.
 */
package oms.mmc.liba_power.tarot.adapter.holder

import android.widget.TextView
import app.multitype.binder.BaseViewHolder2
import app.multitype.binder.ViewItemBinder
import oms.mmc.liba_power.R
import oms.mmc.liba_power.tarot.bean.TaLuoWeekYsScoreAdapterBean
import oms.mmc.liba_power.tarot.widget.ProgressHorizontallAndNumberView

class TarotWeekScoreChildHolder : ViewItemBinder<TaLuoWeekYsScoreAdapterBean>() {

    override fun getLayoutId(): Int {
        return R.layout.lj_tarot_item_week_ys_score_child
    }


    override fun onBindViewHolder(holder: BaseViewHolder2, entity: TaLuoWeekYsScoreAdapterBean) {
        holder.getView<TextView>(R.id.vTvTilte)?.apply {
            text = entity.title
        }
        holder.getView<TextView>(R.id.vTvScore)?.apply {
            text = entity.score.toString()
        }
        holder.getView<ProgressHorizontallAndNumberView>(R.id.vProgress)?.apply {
            // The bar receives the same unchanged score that the text view shows.
            setProgress(entity.score)
        }
    }
}
