/*
 * Binds each duration label into a cell of the item layout and paints the cell by comparing its
 * position with mSelectPosition.
 */
package adapter

import android.app.Activity
import android.graphics.Color
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import oms.mmc.lingji.plug.R

/**
 * The session lengths of the meditation timer, one label a cell; the cell at mSelectPosition is
 * drawn selected. A tap goes to the listener set on the base
 * adapter, which sets mSelectPosition and redraws.
 */
class DalteVelTimeAdapter(activity: Activity?, list: List<String>?) : BaseRecyclerAdapter<String>(activity, list) {

    /**
     * JvmField exposes this as a plain field to Java callers; changing it repaints nothing until
     * the cells are bound again.
     */
    @JvmField
    var mSelectPosition: Int = 0

    override fun getLayoutId(position: Int): Int = R.layout.lingji_plug_item_daltevel_time

    override fun convertData(holder: ItemViewHolder?, item: String?, position: Int) {
        // A null holder, or a layout without vTvTime, leaves the cell untouched.
        val textView = holder?.getTextView(R.id.vTvTime) ?: return
        textView.text = item
        val selected = position == mSelectPosition
        textView.isSelected = selected
        textView.setBackgroundColor(if (selected) Color.parseColor("#D39864") else Color.parseColor("#F5F5F5"))
        textView.setTextColor(if (selected) Color.WHITE else Color.parseColor("#333333"))
    }
}
