/*
 * Binds the home-fortune report card from a DayReportItem. It fills a nested vertical list of
 * recommendations, sets the report-count text and wires the end button. The nested RecyclerView
 * keeps its adapter across binds: the first bind creates the layout manager and ReportAdapter, and
 * later binds push new data through upData. The item-click handler is set again on every bind, so
 * its lambda holds the list from the latest bind.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.binder.ItemViewHolder
import com.drakeet.multitype.ItemViewBinder
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.bean.HomeFortuneLatestReportData
import oms.mmc.fortunetelling.corelibrary.bean.HomeFortuneRecommend
import oms.mmc.talvavan.fortunechart.bean.FortunePluginBean

/**
 * 首页运势-报告卡片，点击回调传入位置与链接，位置为 -1 时传入 more 链接
 */
class HomeFortuneDayReportBinder(val itemClickListener: ((position: Int, url: String) -> Unit)? = null) : ItemViewBinder<HomeFortuneDayReportBinder.DayReportItem, ItemViewHolder>() {

    /**
     * Both fields are nullable; when reportData is null, onBindViewHolder changes nothing and the
     * recycled view keeps what it showed before.
     */
    data class DayReportItem(
        var fortunePluginBean: FortunePluginBean? = null,
        var reportData: HomeFortuneLatestReportData? = null
    ) {
        override fun toString(): String {
            return "Item(fortunePluginBean=$fortunePluginBean, reportData=$reportData)"
        }
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ItemViewHolder {
        return ItemViewHolder(layoutInflater.inflate(R.layout.lj_adapter_home_fortune_day_report, viewGroup, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, item: DayReportItem) {
        val context = holder.itemView.context
        val activity = context as? Activity

        // When recommend_list is null, the nested list is left as it was, which may be data from
        // another item.
        item.reportData?.recommend_list?.let {
            val vRv = holder.getView(R.id.vRv) as RecyclerView?
            val reportAdapter = (vRv?.adapter as? ReportAdapter)
            // Reusing the existing adapter avoids rebuilding the layout manager each time the view
            // is recycled.
            if (reportAdapter != null) {
                reportAdapter.upData(it)
            } else {
                vRv?.layoutManager = LinearLayoutManager(activity)
                vRv?.adapter = ReportAdapter(activity, it as MutableList<HomeFortuneRecommend>)
            }

            (vRv?.adapter as? ReportAdapter)?.setAdapterItemOnClickListener { view, i -> onRecommendClick(it, view, i) }
        }

        // The count text and the end-button click are set only when reportData exists.
        item.reportData?.let { reportData ->
            holder.getTextView(R.id.vTvNum)?.text = getStringForResExt(R.string.lj_format_report_num, reportData.count)

            holder.getTextView(R.id.vTvEnd).dealClickExt {
                // Position -1 marks the "more" link rather than a row; for example, a tap here
                // calls the listener with (-1, reportData.more).
                itemClickListener?.invoke(-1, reportData.more)
            }
        }
    }

    /**
     * The index is read from the list captured at bind time, so an index past its end throws
     * IndexOutOfBoundsException.
     */
    private fun onRecommendClick(list: List<HomeFortuneRecommend>, view: View, i: Int) {
        itemClickListener?.invoke(i, list[i].detail_url)
    }

}
