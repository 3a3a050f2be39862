/*
 * Renders one palmistry analysis row whose detailed text is shown only when the item is marked
 * free. onBindViewHolder loads the icon and fills the title, intro and detail from PalmistryData.
 * It then wires the lock block to the unLock callback, which receives the item's ReportType.
 */
package oms.mmc.liba_power.ai.holder

import ui.adapter.RecyclerHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import app.databinding3.AiItemAnalysisReportNormalBinding
import oms.mmc.fortunetelling.baselibrary.ext.setMultipleClick
import oms.mmc.fortunetelling.baselibrary.util.ImageDisplayHelper
import oms.mmc.liba_power.ai.bean.PalmistryData
import oms.mmc.liba_power.ai.type.ReportType

class ReportHandNormalBinder(private val unLock: (ReportType) -> Unit) : ItemViewBinder<ReportHandNormalBinder.HandNormalItem, RecyclerHolder>() {
    class HandNormalItem(val type: ReportType, val data: PalmistryData, val isFree: Boolean = false)

    override fun onBindViewHolder(holder: RecyclerHolder, item: HandNormalItem) {
        val data = item.data
        val binding = holder.getBinding<AiItemAnalysisReportNormalBinding>()
        /**
         * isFree defaults to false, so items built without it start locked.
         */
        binding.blockUnLock.visibility = if (item.isFree) View.GONE else View.VISIBLE
        /**
         * tvDesc always takes the opposite visibility of the lock block.
         */
        binding.tvDesc.visibility = if (binding.blockUnLock.visibility == View.GONE) View.VISIBLE else View.GONE
        /**
         * Loads data.img into ivIcon, passing lingji_default_icon as the drawable resource for the
         * helper to use.
         */
        ImageDisplayHelper.getInstance().displayImageRounde(binding.root.context, data.img, binding.ivIcon, oms.mmc.liba_power.R.drawable.lingji_default_icon)
        binding.tvTitle.text = data.title
        binding.tvIntro.text = data.intro
        binding.tvDesc.text = data.detailedDesc

        /**
         * Free rows hide this block, so the callback can only be reached from locked rows.
         */
        binding.blockUnLock.setMultipleClick {
            unLock.invoke(item.type)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = AiItemAnalysisReportNormalBinding.inflate(inflater, parent, false)
        return RecyclerHolder(binding)
    }

}
