/*
 * Binds one face-analysis section row: a title, a free label and a nested vertical list of
 * FaceAnalysisData entries. onCreateViewHolder builds the nested RecyclerView and its own adapter
 * once per holder, and onBindViewHolder refills that adapter and installs a click callback on it.
 * A child click travels from AnalysisBinder through the inner adapter's onChildItemClick back to
 * this section. The section then uploads a history record and opens AnalysisReportActivity for the
 * ReportType chosen from the row's position.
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
import oms.mmc.liba_power.ai.bean.FaceAnalysis
import oms.mmc.liba_power.ai.bean.FaceAnalysisData
import oms.mmc.liba_power.ai.type.ReportType
import ui.adapter.RecyclerHolder

class MainFaceBinder : ItemViewBinder<FaceAnalysis, RecyclerHolder>() {
    override fun onBindViewHolder(holder: RecyclerHolder, item: FaceAnalysis) {

        // Shifts the adapter position down by one and clamps it at zero, so position 0 and
        // NO_POSITION (-1) both give 0, while position 5 gives 4.
        val pos = max(0, holder.adapterPosition - 1)

        // Only positions 4 and 5 pick a distinct report, and every other value, including 0, opens
        // ReportType.Face.
        val report = when (pos) {
            4 -> ReportType.FaceSenses
            5 -> ReportType.Resultant
            else -> ReportType.Face
        }

        val binding = holder.getBinding<ReportTypeItemBinding>()
        binding.apply {
            tvTitle.text = item.title
            (rvReport.adapter as BaseMultiTypeAdapter?)?.apply {
                // A null content list becomes an empty one, so the reused inner adapter is still
                // handed a list when a recycled holder is rebound.
                resetNotify(item.content ?: arrayListOf())
                // This is reassigned on every bind, so the callback carries the report and context
                // of the row this recycled holder currently shows. The cast relies on
                // FaceAnalysisData being the only registered type.
                onChildItemClick = {
                    val user = LJUserManage.getDefaultUserRecord()
                    HistoryRecordManager.upLoadHistoryRecord(
                        holder.context, user, 5,
                        report.ordinal.toString(),
                        report.title.getStringForResExt(),
                        (it as FaceAnalysisData).intro
                    )
                    AnalysisReportActivity.startUI(holder.context, report)
                }
            }
        }

        binding.tvLabel.initFreeLabel(item.tag)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        return ReportTypeItemBinding.inflate(inflater, parent, false).apply {
            // The divider and adapter are attached here rather than in bind, so each holder adds
            // its single decoration only once.
            rvReport.layoutManager = LinearLayoutManager(root.context)
            rvReport.addItemDecoration(
                ListDividerDecoration().setSizeDp(10f)
            )
            rvReport.adapter = BaseMultiTypeAdapter().apply {
                register(FaceAnalysisData::class.java, AnalysisBinder())
            }
        }.let { RecyclerHolder(it) }
    }

    class AnalysisBinder : ItemViewBinder<FaceAnalysisData, RecyclerHolder>() {
        override fun onBindViewHolder(holder: RecyclerHolder, item: FaceAnalysisData) {
            holder.getBinding<ItemMainReportBinding>().apply {
                ImageDisplayHelper.getInstance().displayImageRounde(
                    root.context,
                    item.img,
                    ivIcon,
                    R.drawable.lingji_default_icon
                )
                tvTitle.text = item.tag
                tvIntro.text = item.intro
                // The adapter here is the inner list's adapter, the one this binder is registered
                // in, so the click reaches the onChildItemClick set by the section's bind.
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
