/*
 * Binds a tarot meaning section: a title plus a nested RecyclerView that lists the section's cards
 * through a TarotMeanAdapter. A card tap is reported upward as its question id through
 * clickKaPaiItem.
 */
package oms.mmc.liba_power.tarot.adapter.holder

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.multitype.binder.BaseViewHolder2
import app.multitype.binder.ViewItemBinder
import oms.mmc.liba_power.R
import oms.mmc.liba_power.tarot.adapter.TarotMeanAdapter
import oms.mmc.liba_power.tarot.bean.TarotMeanListData
import oms.mmc.liba_power.tarot.bean.TarotMeanListItem

class TarotHolder(var mActivity: Activity, var clickKaPaiItem: (questionId: String) -> Unit) : ViewItemBinder<TarotMeanListData>() {


    override fun getLayoutId(): Int {
        return R.layout.lj_tarot_item_holder_tarot
    }


    override fun onBindViewHolder(holder: BaseViewHolder2, item: TarotMeanListData) {
        val view = holder.getView<RecyclerView>(R.id.vRvTarot)
        // The items field is reset to this item's cards on each bind; a null list leaves it empty.
        items.clear()
        items.addAll((item.list?.toMutableList() ?: mutableListOf()))
        // A new adapter is created on every bind and replaces any adapter set by an earlier bind.
        val adapter = TarotMeanAdapter()
        view.adapter = adapter
        adapter.addItemIfEmpty(items)
        holder.setText(R.id.vTvTitle, item.title)
        adapter.setAdapterItemClick { _, clickItem, _ ->
            clickKaPaiItem(clickItem.question_id)
        }
        holder.getView<RecyclerView>(R.id.vRvTarot).visibility = View.VISIBLE
    }


    private val items = mutableListOf<TarotMeanListItem>()
}
