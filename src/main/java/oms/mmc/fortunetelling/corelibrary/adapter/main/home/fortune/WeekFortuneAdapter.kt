/*
 * Shows one row per weekly fortune entry, filling a title and a content text.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune

import android.app.Activity
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.talvavan.fortunechart.bean.FortuneWeekYunShi

class WeekFortuneAdapter(activity: Activity?, list: MutableList<FortuneWeekYunShi>)
    : BaseRecyclerAdapter<FortuneWeekYunShi>(activity, list) {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.lingji_adapter_week_fortune
    }

    override fun convertData(holder: ItemViewHolder?, item: FortuneWeekYunShi?, position: Int) {
        // A null item leaves the recycled row's previous text in place.
        item?.let {
            holder?.getTextView(R.id.tv_title)?.text = it.title
            holder?.getTextView(R.id.tv_day_content)?.text = it.content
        }
    }
}
