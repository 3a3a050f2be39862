/*
 * Renders a row for a report type that has no result yet, inviting the user to scan. The icon,
 * title and intro come from the model. The button label depends on the type: any of the three
 * palmistry types gets the hand-scanner string, and every other type gets the face-scanner string.
 * Tapping the row passes the type to cameraClick. The unlock block and description visibility are
 * fixed once at creation, because onBindViewHolder never changes them.
 */
package oms.mmc.liba_power.ai.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import app.databinding3.AiItemAnalysisReportNormalBinding
import oms.mmc.fortunetelling.baselibrary.ext.setMultipleClick
import oms.mmc.liba_power.R
import oms.mmc.liba_power.ai.bean.ReportEmptyModel
import oms.mmc.liba_power.ai.type.ReportType
import ui.adapter.RecyclerHolder

class ReportEmptyBinder(
    private val cameraClick: (type: ReportType) -> Unit
) : ItemViewBinder<ReportEmptyModel, RecyclerHolder>() {

    override fun onBindViewHolder(holder: RecyclerHolder, item: ReportEmptyModel) {
        val binding = holder.getBinding<AiItemAnalysisReportNormalBinding>()
        binding.ivIcon.setImageResource(item.icon)
        binding.tvTitle.setText(item.title)
        binding.tvIntro.setText(item.intro)
        binding.tvUnLock.setText(
            when (item.type) {
                ReportType.PalmistryShape, ReportType.PalmistryVeins, ReportType.PalmistryFinger -> {
                    R.string.lj_ai_main_hand_scanner
                }
                else -> {
                    R.string.lj_ai_main_face_scanner
                }
            }
        )

        // The handler is set on each bind so it captures this item's type, not one from an earlier
        // use of the recycled holder.
        holder.itemView.setMultipleClick {
            cameraClick.invoke(item.type)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = AiItemAnalysisReportNormalBinding.inflate(inflater, parent, false).apply {
            blockUnLock.visibility = View.VISIBLE
            // blockUnLock was just made visible, so this always resolves to GONE and no row from
            // this binder shows the description.
            tvDesc.visibility = if (blockUnLock.visibility == View.GONE) View.VISIBLE else View.GONE
        }
        return RecyclerHolder(binding)
    }

}
