/*
 * Fills each almanac grid cell with two plain strings, oneStr on top and twoStr below, with no
 * styling.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune

import android.app.Activity
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import oms.mmc.fortunetelling.corelibrary.R

class WxAlmanacAdapter(context: Activity?, list: List<WxAlmanacAdapter.Item>) : BaseRecyclerAdapter<WxAlmanacAdapter.Item>(context, list) {

    override fun getLayoutId(viewType: Int) = R.layout.lj_adapter_home_fortune_almanac_date_wx_item

    override fun convertData(holder: ItemViewHolder?, item: Item?, position: Int) {
        item?.apply {
            // 上
            holder?.getTextView(R.id.vTvOne)?.text = oneStr
            // 下
            holder?.getTextView(R.id.vTvTwo)?.text = twoStr
        }
    }

    /**
     * Both strings default to empty, so an unset field leaves its text view blank.
     */
    data class Item(
            var oneStr :String = "",
            var twoStr:String = ""
    )
}
