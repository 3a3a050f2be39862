/*
 * Renders one list row summarising a record's palm-shape and face scan results. onCreateViewHolder
 * inflates the row with data binding, and onBindViewHolder fetches that binding back from the item
 * view, binds the record, then fills each panel from its report or from scanner prompt text. A
 * panel with no report hands its ReportType to cameraClick so the host can start a scan. A panel
 * with a report uploads a history entry before opening AnalysisReportActivity, and tapping
 * elsewhere on the row opens the record-choice module through the plugin service.
 */
package oms.mmc.liba_power.ai.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.drakeet.multitype.ItemViewBinder
import com.talvavan.pay.model.RecordModel
import app.databinding3.ItemMainRecordBinding
import oms.mmc.centerservice.manage.HistoryRecordManager
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.inflateExt
import oms.mmc.fortunetelling.baselibrary.ext.setMultipleClick
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.liba_power.BR
import oms.mmc.liba_power.R
import oms.mmc.liba_power.ai.activity.AnalysisReportActivity
import oms.mmc.liba_power.ai.bean.FaceReportData
import oms.mmc.liba_power.ai.bean.PalmistryReportData
import oms.mmc.liba_power.ai.type.ReportType
import ui.adapter.RecyclerHolder

class MainReportScoreBinder(
    private val cameraClick: (type: ReportType) -> Unit
) : ItemViewBinder<MainReportScoreBinder.ReportDataModel, RecyclerHolder>() {

    override fun onBindViewHolder(holder: RecyclerHolder, item: ReportDataModel) {
        // A view without an attached data binding is left unbound rather than crashing.
        val binding = DataBindingUtil.getBinding<ItemMainRecordBinding>(holder.itemView) ?: return

        // executePendingBindings applies the record variable now, not on the next frame, so a
        // recycled row does not briefly show the previous record.
        binding.setVariable(BR.record, item)
        binding.executePendingBindings()

        // Listeners are reattached on every bind so each lambda captures this item, not one from
        // an earlier use of the recycled holder.
        holder.itemView.setMultipleClick {
            BaseLingJiApplication.getApp().pluginService?.openModule(
                it.context,
                ActionConstants.ACTION_BZ_CHOICE_RECORD, ""
            )
        }
        binding.clPalmistryScore.setMultipleClick {
            // The null check runs at click time, so a report assigned to the item after binding
            // already changes what the tap does.
            if (item.handReport == null) {
                cameraClick.invoke(ReportType.PalmistryShape)
            } else {
                HistoryRecordManager.upLoadHistoryRecord(
                    holder.context, LJUserManage.getDefaultUserRecord(), 5, ReportType.PalmistryShape.ordinal.toString(),
                    ReportType.PalmistryShape.title.getStringForResExt(),
                    R.string.lj_ai_hand_shape_intro.getStringForResExt()
                )
                AnalysisReportActivity.startUI(it.context, ReportType.PalmistryShape)
            }
        }
        binding.clFaceScore.setMultipleClick {
            if (item.faceReport == null) {
                cameraClick.invoke(ReportType.Face)
            } else {
                HistoryRecordManager.upLoadHistoryRecord(
                    holder.context, LJUserManage.getDefaultUserRecord(), 5, ReportType.Face.ordinal.toString(),
                    ReportType.Face.title.getStringForResExt(),
                    R.string.lj_ai_face_shape_intro.getStringForResExt()
                )
                AnalysisReportActivity.startUI(it.context, ReportType.Face)
            }
        }

        // The let branch fills the panel from the report. The run branch only runs when handReport
        // is null and shows a prompt to scan.
        item.handReport?.let {
            binding.tvPalmistryScore.text = it.score?.score.toString()
            binding.tvPalmistryName.text = it.shape?.tag
            binding.tvPalmistryIntro.text = it.shape?.simpleDesc
            // A missing score leaves the progress at 0, while the no-report case below uses a
            // fixed 75.
            binding.pvPalmistryScore.setProgress(it.score?.score ?: 0)
        } ?: run {
            binding.tvPalmistryScore.text = "?"
            binding.pvPalmistryScore.setProgress(75)
            binding.tvPalmistryName.setText(R.string.lj_ai_main_hand_scanner)
            binding.tvPalmistryIntro.setText(R.string.lj_ai_main_hand_scanner_tip)
        }
        item.faceReport?.let {
            // The face panel takes its score and name from summaryAnalysis but its intro from
            // shape.
            binding.tvFaceScore.text = it.summaryAnalysis?.score.toString()
            binding.tvFaceName.text = it.summaryAnalysis?.tag
            binding.tvFaceIntro.text = it.shape?.simpleDesc
            binding.pvFaceScore.setProgress(it.summaryAnalysis?.score ?: 0)
        } ?: run {
            binding.tvFaceScore.text = "?"
            binding.pvFaceScore.setProgress(75)
            binding.tvFaceName.setText(R.string.lj_ai_main_face_scanner)
            binding.tvFaceIntro.setText(R.string.lj_ai_main_face_scanner_tip)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        // The layout is inflated through inflateExt and bound here, so onBindViewHolder can
        // recover the binding with DataBindingUtil.getBinding.
        val binding = DataBindingUtil.bind<ViewDataBinding>(parent.inflateExt(R.layout.lj_ai_item_main_record))!!
        return RecyclerHolder(binding.root)
    }

    /**
     * handReport and faceReport are mutable so the host can attach results later. The panel text
     * only reflects them as of the last bind, so a change needs a rebind.
     */
    data class ReportDataModel(
        val model: RecordModel,
        var handReport: PalmistryReportData? = null,
        var faceReport: FaceReportData? = null
    )
}
