/*
 * Binds time strings as selectable chips: the row at mSelectPosition gets white text on a filled
 * background, and every other row gets accent-colored text on an outlined background.
 */
package adapter2

import android.app.Activity
import android.graphics.Color
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import oms.mmc.lingji.plug.R

class TimeSelectAdapter(context: Activity?, list: MutableList<String>) :
    BaseRecyclerAdapter<String>(context, list) {

    /**
     * Starts at 0, so the first item is highlighted; a new value only restyles rows bound
     * afterwards.
     */
    var mSelectPosition = 0
    override fun getLayoutId(viewType: Int): Int = R.layout.lingji_plug_adapter_change_time

    override fun convertData(holder: ItemViewHolder?, item: String?, position: Int) {
        holder?.getTextView(R.id.vTvContent)?.text = item

        // Both branches set the color and background because reused holders would otherwise keep
        // the previous row's style.
        if (mSelectPosition == position) {
            holder?.getTextView(R.id.vTvContent)?.setTextColor(Color.parseColor("#ffffff"))
            holder?.getTextView(R.id.vTvContent)?.setBackgroundResource(R.drawable.lingji_shape_bg_d2a771_4dp)
        } else {
            holder?.getTextView(R.id.vTvContent)?.setTextColor(Color.parseColor("#D2A771"))
            holder?.getTextView(R.id.vTvContent)?.setBackgroundResource(R.drawable.lingji_shape_bg_white_stoke_d2a771_4dp)
        }

    }
}
