/*
 * Renders a palm score card in the same way as the face card, but reads PalmistryReportData and
 * uses the palm colours and strings. Null data selects the locked prompt state, and non-null data
 * selects the scored state. onCreateViewHolder styles the progress bar, label and scanner text
 * once per holder, and onBindViewHolder fills text and progress per item. Tapping an unscored card
 * passes the item's ReportType to cameraClick.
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
import oms.mmc.liba_power.ai.bean.PalmistryReportData
import oms.mmc.liba_power.ai.type.ReportType

class ReportHandScoreBinder(private val cameraClick: (ReportType) -> Unit) : ItemViewBinder<ReportHandScoreBinder.HandScoreItem, RecyclerHolder>() {

    class HandScoreItem(val type: ReportType, val data: PalmistryReportData?)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerHolder, item: HandScoreItem) {
        val binding = holder.getBinding<ScoreReportItemBinding>()
        /**
         * Non-null data hides the unlock block; null data shows it.
         */
        binding.blockUnLock.visibility = item.data?.let { View.GONE } ?: View.VISIBLE
        /**
         * tvDesc takes the opposite state, so only one of the two is visible.
         */
        binding.tvDesc.visibility = if (binding.blockUnLock.visibility == View.GONE) View.VISIBLE else View.GONE
        item.data?.let {
            binding.tvScore.text = "${it.score?.score}"
            binding.tvLabel.text = it.shape?.tag
            // A missing score falls back to 0 on the progress bar.
            binding.pvScore.progress = it.score?.score ?: 0
            // The shape tag feeds both the label and the title.
            binding.tvTitle.text = it.shape?.tag
            binding.tvIntro.text = it.shape?.intro
            binding.tvDesc.text = it.shape?.detailedDesc
        } ?: run {
            binding.tvScore.text = "?"
            binding.tvLabel.setText(R.string.lj_ai_main_hand_scanner)
            binding.pvScore.progress = 75
            binding.tvTitle.setText(R.string.lj_power_palmistry_scan)
            binding.tvIntro.setText(R.string.lj_ai_hand_shape_intro)
        }
        /**
         * The listener is re-set on each bind and only opens the camera for rows without data.
         */
        holder.itemView.setMultipleClick {
            if (item.data == null) {
                cameraClick.invoke(item.type)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = ScoreReportItemBinding.inflate(inflater, parent, false)
        // The palm colour scheme is fixed per binder, so it is applied once at inflation.
        binding.pvScore.setProgressColor(R.color.lj_power_color_76b7ec)
        binding.tvLabel.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.lj_power_color_3376b7ec))
        binding.tvLabel.setTextColor(ContextCompat.getColor(parent.context, R.color.lj_power_color_2f70a4))
        binding.tvScanner.setText(R.string.lj_ai_main_hand_scanner)
        return RecyclerHolder(binding)
    }
}
