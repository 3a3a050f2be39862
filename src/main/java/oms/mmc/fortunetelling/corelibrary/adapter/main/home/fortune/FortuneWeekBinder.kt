/*
 * Renders the weekly fortune card from the week section of a FortunePluginBean. The chart points
 * and the day description come from the first entry of figures, and the quoted tag fills
 * vTvAllDayContent. The yunShi list feeds vRvFortune through WeekFortuneAdapter, which is imported
 * here as FortuneWeekAdapter. An adapter that a recycled holder already carries is reused, and a
 * layout manager and adapter are only created when none is attached.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder

import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.fortunetelling.baselibrary.widget.LineChartView
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.talvavan.fortunechart.bean.FortunePluginBean
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune.WeekFortuneAdapter as FortuneWeekAdapter
import oms.mmc.talvavan.fortunechart.bean.FortuneWeekYunShi

import app.base.binder.ItemViewHolder

class FortuneWeekBinder(val listener: ((position: Int) -> Unit)? = null) :
    ItemViewBinder<FortuneWeekBinder.Item, ItemViewHolder>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ItemViewHolder, item: Item) {
        val activity = holder.itemView.context as? Activity
        item.fortunePluginBean?.data?.week?.let { week ->
            val data = ArrayList<LineChartView.LineChartBean>()
            week.figures?.let { figures ->
                if (figures.isNotEmpty() && !figures[0].scores.isNullOrEmpty() && !figures[0].labels.isNullOrEmpty()) {
                    figures[0].scores?.forEachIndexed { index, number ->
                        val s = number.toDouble()
                        data.add(LineChartView.LineChartBean(figures[0].labels?.get(index), s.toInt(), true))
                    }
                }
                if (figures.isNotEmpty()) {
                    holder.getTextView(R.id.vTvAllDayDesc)?.text =
                        figures[0].comment.listJointToStringExt("\n")
                }
            }
            // This is called even when no points were added, so a week without usable scores sets
            // an empty list on the chart.
            holder.getView<LineChartView>(R.id.vLineChartView)?.setData(data)

            holder.getTextView(R.id.vTvAllDayContent)?.text = "“" + week.tag + "”"

            val vRvFortune = holder.getView<RecyclerView>(R.id.vRvFortune)
            val adapter = vRvFortune?.adapter
            var fortuneAdapter: FortuneWeekAdapter? = null
            if (adapter is FortuneWeekAdapter)
                fortuneAdapter = adapter


            // Reuse the existing adapter when there is new data for it
            if (fortuneAdapter != null) {
                week.yunShi?.let {
                    fortuneAdapter.upData(it)
                    // Returning here leaves onBindViewHolder, which skips the layout manager and
                    // adapter setup below.
                    return
                }
            }
            // Reached on the first bind, or when yunShi is null. In the second case the existing
            // adapter stays, but a new LinearLayoutManager is still set.
            vRvFortune?.layoutManager = LinearLayoutManager(activity)
            week.yunShi?.let {
                vRvFortune?.adapter = FortuneWeekAdapter(activity, it as MutableList<FortuneWeekYunShi>)
            }

        }
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ItemViewHolder {
        return ItemViewHolder(layoutInflater.inflate(R.layout.lj_adapter_home_fortune_week_all_day, viewGroup, false))
    }

    data class Item(var fortunePluginBean: FortunePluginBean? = null)
}
