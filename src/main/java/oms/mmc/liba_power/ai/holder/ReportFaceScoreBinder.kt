/*
 * Renders a face score card in a multitype list, in a scored state or a locked prompt state,
 * chosen by whether the item's FaceReportData is null. onCreateViewHolder inflates
 * ScoreReportItemBinding and applies the face colours and scanner text once per holder.
 * onBindViewHolder then fills the per-item text and progress. Tapping an unscored card passes the
 * item's ReportType to the cameraClick callback supplied by the owner.
 */
package oms.mmc.liba_power.ai.holder

import ui.adapter.RecyclerHolder
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.drakeet.multitype.ItemViewBinder
import app.databinding3.ScoreReportItemBinding
import oms.mmc.fortunetelling.baselibrary.ext.setMultipleClick
import oms.mmc.liba_power.R
import oms.mmc.liba_power.ai.bean.FaceReportData
import oms.mmc.liba_power.ai.type.ReportType

class ReportFaceScoreBinder(private val cameraClick: (ReportType) -> Unit) : ItemViewBinder<ReportFaceScoreBinder.FaceScoreItem, RecyclerHolder>() {
    class FaceScoreItem(val type: ReportType, val data: FaceReportData?)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerHolder, item: FaceScoreItem) {
        val binding = holder.getBinding<ScoreReportItemBinding>()
        /**
         * Non-null data hides the unlock block; null data shows it.
         */
        binding.blockUnLock.visibility = item.data?.let { View.GONE } ?: View.VISIBLE
        /**
         * Reading blockUnLock back gives tvDesc the opposite state, so exactly one of the two is
         * visible.
         */
        binding.tvDesc.visibility = if (binding.blockUnLock.visibility == View.GONE) View.VISIBLE else View.GONE
        item.data?.let {
            binding.tvScore.text = "${it.summaryAnalysis?.score}"
            binding.tvLabel.text = it.summaryAnalysis?.tag
            binding.tvIntro.text = it.shape?.simpleDesc
            // A missing score falls back to 0 on the progress bar.
            binding.pvScore.progress = it.summaryAnalysis?.score ?: 0
            binding.tvTitle.text = it.summaryAnalysis?.tag
            binding.tvIntro.text = it.shape?.intro
            binding.tvDesc.text = it.shape?.detailedDesc
        } ?: run {
            binding.tvScore.text = "?"
            binding.tvLabel.setText(R.string.lj_ai_main_face_scanner)
            binding.pvScore.progress = 75
            binding.tvTitle.setText(R.string.lj_power_face_scan)
            binding.tvIntro.setText(R.string.lj_ai_face_shape_intro)
        }
        /**
         * The listener is replaced on every bind and reads this item, so a recycled holder never
         * acts for its previous row. Cards that already have data ignore taps.
         */
        holder.itemView.setMultipleClick {
            if (item.data == null) {
                cameraClick.invoke(item.type)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = ScoreReportItemBinding.inflate(inflater, parent, false)
        // These colours and the scanner text do not depend on the item, so they are set once per
        // inflated holder rather than on each bind.
        binding.pvScore.setProgressColor(R.color.lj_power_shape_82c9df)
        binding.tvLabel.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.lj_power_color_3382c9df))
        binding.tvLabel.setTextColor(ContextCompat.getColor(parent.context, R.color.lj_power_color_1e6278))
        binding.tvScanner.setText(R.string.lj_ai_main_face_scanner)
        return RecyclerHolder(binding)
    }

}
