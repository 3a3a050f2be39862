/*
 * Shows tarot cards in a grid or list, one card per row, with its picture and name. The item list
 * lives in BaseRecyclerAdapter. addItemIfEmpty fills that list once, and setAdapterItemClick turns
 * the base class's position clicks into calls that also carry the item.
 */
package oms.mmc.liba_power.tarot.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import image.ImageLoader2
import oms.mmc.liba_power.R
import oms.mmc.liba_power.tarot.bean.TarotMeanListItem

/**
 * The cards of one group on the tarot meanings screen: each card's picture and name; a tap hands
 * the tapped card to the listener set with setAdapterItemClick.
 */
class TarotMeanAdapter : BaseRecyclerAdapter<TarotMeanListItem>(null, null) {

    override fun getLayoutId(position: Int): Int = R.layout.lj_tarot_item_tarot

    override fun convertData(holder: ItemViewHolder?, item: TarotMeanListItem?, position: Int) {
        // Without the image view the whole row is left unbound, including the title.
        val image = holder?.getView<ImageView>(R.id.vImgTarot) ?: return
        // A missing img is passed to the loader as an empty string. The context is passed only
        // when it is an Activity, and null otherwise.
        ImageLoader2.getInstance().loadUrlImage(mContext as? android.app.Activity, item?.img ?: "", image, R.drawable.lj_tarot_arry_item_icon)
        holder.getView<TextView>(R.id.vTvTitle)?.text = item?.title
    }

    /** Shows items only while the adapter holds none. */
    fun addItemIfEmpty(items: List<TarotMeanListItem>) {
        // Once the adapter holds items, later calls change nothing, so the first non-empty list
        // stays shown.
        if (list.isEmpty()) {
            upData(items)
        }
    }

    fun setAdapterItemClick(listener: (View, TarotMeanListItem, Int) -> Unit) {
        // A position for which getItem returns null is never reported to the listener.
        setAdapterItemOnClickListener { view, position ->
            getItem(position)?.let { listener(view, it, position) }
        }
    }
}
