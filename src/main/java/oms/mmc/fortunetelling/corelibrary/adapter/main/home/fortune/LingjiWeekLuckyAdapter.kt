/*
 * Binds one weekly fortune entry to a recycled list row. It fills the heading, worst-time and
 * best-time text fields, then shows or hides a nested RecyclerView of ShanCeFortuneAdapter items.
 * The entry's ceList is copied into a new list on every bind. The nested adapter is created the
 * first time a row view is bound and is refreshed with upData after that.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder

import fortune.weekly.FortuneWeekLuckyBean as WeeklyLuckyBean

import oms.mmc.fortunetelling.baselibrary.bean.ShanCeFortuneBean
import oms.mmc.fortunetelling.corelibrary.R

class LingjiWeekLuckyAdapter(activity: Activity?, list: List<WeeklyLuckyBean>): BaseRecyclerAdapter<WeeklyLuckyBean>(activity, list) {

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.lingji_adapter_week_lucky
    }

    override fun convertData(holder: ItemViewHolder?, data: WeeklyLuckyBean?, position: Int) {
        if (data != null) {
            holder?.getTextView(R.id.tv_title)?.text = data.title
            // The bad and nice headings are the entry title followed by a localized suffix.
            holder?.getTextView(R.id.tv_bad_title)?.text = data.title + mContext.getString(R.string.lingji_feeling_bad)
            holder?.getTextView(R.id.tv_nice_title)?.text = data.title + mContext.getString(R.string.lingji_feeling_nice)

            // 最不顺
            holder?.getTextView(R.id.tv_day_bad)?.text = data.worstTime
            holder?.getTextView(R.id.tv_bad_content)?.text = data.worstContent

            // 最顺
            holder?.getTextView(R.id.tv_nice_day)?.text = data.bestTime
            holder?.getTextView(R.id.tv_nice_content)?.text = data.bestContent

            val rv = holder?.getView(R.id.rv_ce) as RecyclerView?
            // 测事
            val list = ArrayList<ShanCeFortuneBean.DataBean.PositiveBean>()
            if (!data.ceList.isNullOrEmpty()) {
                holder?.getView<View>(R.id.ll_ce)?.visibility = View.VISIBLE
                data.ceList?.let { list.addAll(it) }
            } else {
                holder?.getView<View>(R.id.ll_ce)?.visibility = View.GONE
            }

            // The layout manager and adapter are set only on the first bind of this row view.
            // Later binds of the recycled view keep them and pass the new list through upData.
            if (rv?.adapter !is ShanCeFortuneAdapter) {
                rv?.layoutManager = LinearLayoutManager(activity)
                rv?.adapter = ShanCeFortuneAdapter(activity, list)
            } else {
                val adapter = rv?.adapter as? ShanCeFortuneAdapter
                adapter?.upData(list)
            }
        }
    }
}
