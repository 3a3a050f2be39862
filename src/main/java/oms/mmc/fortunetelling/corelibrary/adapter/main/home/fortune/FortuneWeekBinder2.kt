/*
 * Turns a week's fortune data into a nested list of lucky and unlucky time entries for a
 * home-screen card. On bind, each entry of the plugin bean's week.mostTime becomes a
 * WeeklyLuckyBean, and the first three entries also carry a text from ceBean. The list goes into
 * the vRvYJ RecyclerView. Its adapter is created on the first bind and only refreshed on later
 * binds.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.binder.ItemViewHolder
import com.drakeet.multitype.ItemViewBinder
import oms.mmc.fortunetelling.baselibrary.bean.ShanCeFortuneBean
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.talvavan.fortunechart.bean.FortunePluginBean
import fortune.weekly.FortuneWeekLuckyBean as WeeklyLuckyBean

class FortuneWeekBinder2(val onItemClick: ((Int) -> Unit)? = null) :
    ItemViewBinder<FortuneWeekBinder2.FortuneWeekItem, ItemViewHolder>() {
    /**
     * Both beans are optional. Without plugin week data the bind does nothing, and without ceBean
     * the extra text of every entry is null.
     */
    data class FortuneWeekItem(var fortunePluginBean: FortunePluginBean? = null, var ceBean: ShanCeFortuneBean.DataBean? =null) {
        override fun toString(): String = "Item(fortunePluginBean=$fortunePluginBean, ceBean=$ceBean)"
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ItemViewHolder, item: FortuneWeekItem) {
        val context = holder.itemView.context
        val activity = if (context is Activity) context else null
        val week = item.fortunePluginBean?.data?.week
        // When week is null the nested list is left untouched, so a recycled view keeps the rows
        // of the item it showed before.
        if (week != null) {
            val vRvYJ = holder.getView(R.id.vRvYJ) as RecyclerView?
            val dataList = ArrayList<WeeklyLuckyBean>()
            // A null mostTime leaves dataList empty, and that empty list is still passed on, which
            // replaces any earlier rows.
            week.mostTime?.forEachIndexed { index, mostTimeBean ->
                val bean = when (index) {
                    0 -> {
                        WeeklyLuckyBean(
                            mostTimeBean.title,
                            mostTimeBean.worstTime,
                            mostTimeBean.worstAnalysis,
                            mostTimeBean.bestTime,
                            mostTimeBean.bestAnalysis,
                            item.ceBean?.emotion
                        )
                    }
                    1 -> {
                        WeeklyLuckyBean(
                            mostTimeBean.title,
                            mostTimeBean.worstTime,
                            mostTimeBean.worstAnalysis,
                            mostTimeBean.bestTime,
                            mostTimeBean.bestAnalysis,
                            item.ceBean?.career
                        )
                    }
                    2 -> {
                        WeeklyLuckyBean(
                            mostTimeBean.title,
                            mostTimeBean.worstTime,
                            mostTimeBean.worstAnalysis,
                            mostTimeBean.bestTime,
                            mostTimeBean.bestAnalysis,
                            item.ceBean?.fortune
                        )
                    }
                    else -> WeeklyLuckyBean(
                        mostTimeBean.title,
                        mostTimeBean.worstTime,
                        mostTimeBean.worstAnalysis,
                        mostTimeBean.bestTime,
                        mostTimeBean.bestAnalysis
                    )
                }
                dataList.add(bean)
            }
            // Reusing the existing adapter keeps the layout manager and adapter from being rebuilt
            // on every rebind.
            val lingjiWeekLuckyAdapter = if (vRvYJ?.adapter is LingjiWeekLuckyAdapter) vRvYJ?.adapter as LingjiWeekLuckyAdapter else null
            if (lingjiWeekLuckyAdapter != null) {
                lingjiWeekLuckyAdapter.upData(dataList)
            } else {
                // This runs on the first bind only, and activity may be null here when the view's
                // context is not an Activity.
                vRvYJ?.layoutManager = LinearLayoutManager(activity)
                vRvYJ?.adapter = LingjiWeekLuckyAdapter(activity, dataList)
            }
        }
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ItemViewHolder {
        return ItemViewHolder(layoutInflater.inflate(R.layout.lj_adapter_home_fortune_week_yiji, viewGroup, false))
    }
}
