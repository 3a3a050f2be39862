/*
 * Binds one palmistry section row: a title, a free label and a nested vertical list of
 * PalmistryData entries. onCreateViewHolder sets up the nested RecyclerView, its divider and a
 * dedicated adapter once per holder, and onBindViewHolder refills that adapter and sets its
 * child-click callback. Clicking a child row passes through AnalysisBinder to that callback. The
 * callback uploads a history record for the default user and launches AnalysisReportActivity with
 * the ReportType derived from the section's position.
 */
package oms.mmc.liba_power.ai.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.ItemViewBinder
import app.databinding3.ItemMainReportBinding
import app.databinding3.ReportTypeItemBinding
import app.decoration.ListDividerDecoration
import kotlin.math.max
import app.power.label.initFreeLabel
import oms.mmc.centerservice.manage.HistoryRecordManager
import oms.mmc.fortunetelling.baselibrary.adapter.BaseMultiTypeAdapter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.setMultipleClick
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.ImageDisplayHelper
import oms.mmc.liba_power.R
import oms.mmc.liba_power.ai.activity.AnalysisReportActivity
import oms.mmc.liba_power.ai.bean.PalmistryAnalysis
import oms.mmc.liba_power.ai.bean.PalmistryData
import oms.mmc.liba_power.ai.type.ReportType
import ui.adapter.RecyclerHolder

class MainHandBinder : ItemViewBinder<PalmistryAnalysis, RecyclerHolder>() {
    override fun onBindViewHolder(holder: RecyclerHolder, item: PalmistryAnalysis) {

        // Shifts the adapter position down by one and clamps it at zero. For example, position 3
        // gives 2, which selects PalmistryVeins, and NO_POSITION (-1) gives 0.
        val pos = max(0, holder.adapterPosition - 1)

        // Only 1 and 2 map to finger and veins, and 0 and every higher value fall back to
        // PalmistryShape.
        val report = when (pos) {
            1 -> ReportType.PalmistryFinger
            2 -> ReportType.PalmistryVeins
            else -> ReportType.PalmistryShape
        }

        val binding = holder.getBinding<ReportTypeItemBinding>()
        binding.apply {
            tvTitle.text = item.title
            (rvReport.adapter as BaseMultiTypeAdapter?)?.apply {
                // A null content list becomes an empty list, so the inner adapter still receives a
                // list when a recycled holder is rebound.
                resetNotify(item.content ?: arrayListOf())
                // This is replaced on each bind, so a recycled holder never keeps the previous
                // row's report. The cast to PalmistryData holds because it is the only type
                // registered on this adapter.
                onChildItemClick = {
                    val user = LJUserManage.getDefaultUserRecord()
                    HistoryRecordManager.upLoadHistoryRecord(
                        holder.context, user, 5,
                        report.ordinal.toString(),
                        report.title.getStringForResExt(),
                        (it as PalmistryData).intro
                    )
                    AnalysisReportActivity.startUI(holder.context, report)
                }
            }
        }

        binding.tvLabel.initFreeLabel(item.tag)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        return ReportTypeItemBinding.inflate(inflater, parent, false).apply {
            // The layout manager, divider and adapter are created once per holder here, so binding
            // never stacks extra decorations.
            rvReport.layoutManager = LinearLayoutManager(root.context)
            rvReport.addItemDecoration(
                ListDividerDecoration().setSizeDp(10f)
            )
            rvReport.adapter = BaseMultiTypeAdapter().apply {
                register(PalmistryData::class.java, AnalysisBinder())
            }
        }.let { RecyclerHolder(it) }
    }

    class AnalysisBinder : ItemViewBinder<PalmistryData, RecyclerHolder>() {
        override fun onBindViewHolder(holder: RecyclerHolder, item: PalmistryData) {
            holder.getBinding<ItemMainReportBinding>().apply {
                ImageDisplayHelper.getInstance().displayImageRounde(
                    root.context,
                    item.img,
                    ivIcon,
                    R.drawable.lingji_default_icon
                )
                tvTitle.text = item.title
                tvIntro.text = item.intro
                // The adapter here is the inner adapter this binder belongs to, so the click
                // forwards the item to the onChildItemClick the section assigned.
                holder.itemView.setMultipleClick {
                    (adapter as BaseMultiTypeAdapter?)?.onChildItemClick?.invoke(item)
                }
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            return ItemMainReportBinding.inflate(inflater, parent, false).let { RecyclerHolder(it) }
        }
    }
}
