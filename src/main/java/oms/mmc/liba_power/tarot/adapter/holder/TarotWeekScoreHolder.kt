/*
 * Binds a weekly fortune block: a title and an overall score. When the bean has a list, it also
 * shows a nested vertical list of per-aspect scores rendered by TarotWeekScoreChildHolder.
 */
package oms.mmc.liba_power.tarot.adapter.holder

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.multitype.binder.BaseViewHolder2
import app.multitype.binder.ContentAdapter
import app.multitype.binder.ViewItemBinder
import oms.mmc.liba_power.R
import oms.mmc.liba_power.tarot.bean.TaLuoWeekYsAdapterBean
import oms.mmc.liba_power.tarot.bean.TaLuoWeekYsScoreAdapterBean

class TarotWeekScoreHolder : ViewItemBinder<TaLuoWeekYsAdapterBean>() {

    override fun getLayoutId(): Int {
        return R.layout.lj_tarot_item_week_ys_score
    }


    override fun onBindViewHolder(holder: BaseViewHolder2, entity: TaLuoWeekYsAdapterBean) {
        // With a null list the nested RecyclerView is not touched, so it keeps any adapter set by
        // an earlier bind.
        entity.list?.let {
            val view = holder.getView<RecyclerView>(R.id.vRecyclerView)
            // A fresh adapter is built on every bind rather than reused.
            val scoreAdapter = ContentAdapter()
            // Registration comes before swapData, so the adapter can map each
            // TaLuoWeekYsScoreAdapterBean to the child binder.
            scoreAdapter.register(TaLuoWeekYsScoreAdapterBean::class.java, TarotWeekScoreChildHolder())
            view?.adapter = scoreAdapter
            view?.layoutManager = LinearLayoutManager(holder.context, LinearLayoutManager.VERTICAL, false)
            scoreAdapter.swapData(it)
            scoreAdapter.notifyDataSetChanged()
        }
        holder.getView<TextView>(R.id.vTvTitle).apply {
            text = entity.title
        }
        holder.getView<TextView>(R.id.vTvScore).apply {
            text = entity.score.toString()
        }
    }
}
