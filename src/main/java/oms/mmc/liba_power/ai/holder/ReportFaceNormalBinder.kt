/*
 * Renders one face-analysis section that is either free or locked. When the item is free, the
 * unlock block is hidden and the detailed description shows. When it is locked, the block shows,
 * the description is hidden, and tapping the block passes the item's type to unLock. Visibility is
 * decided on every bind, because a recycled holder may switch between free and locked items.
 */
package oms.mmc.liba_power.ai.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import app.databinding3.AiItemAnalysisReportNormalBinding
import oms.mmc.fortunetelling.baselibrary.ext.setMultipleClick
import oms.mmc.fortunetelling.baselibrary.util.ImageDisplayHelper
import oms.mmc.liba_power.R
import oms.mmc.liba_power.ai.bean.FaceAnalysisData
import oms.mmc.liba_power.ai.type.ReportType
import ui.adapter.RecyclerHolder

class ReportFaceNormalBinder(private val unLock: (type: ReportType) -> Unit) : ItemViewBinder<ReportFaceNormalBinder.ReportFaceNormalItem, RecyclerHolder>() {

    override fun onBindViewHolder(holder: RecyclerHolder, item: ReportFaceNormalItem) {
        val data = item.data
        val binding = holder.getBinding<AiItemAnalysisReportNormalBinding>()
        // lingji_default_icon is passed as the fallback image for the icon view.
        ImageDisplayHelper.getInstance().displayImageRounde(binding.root.context, data.img, binding.ivIcon, R.drawable.lingji_default_icon)
        // Both visibilities are reset on every bind so a holder reused from a free item does not
        // stay unlocked. For example, isFree = false makes blockUnLock VISIBLE, which makes tvDesc
        // GONE.
        binding.blockUnLock.visibility = if (item.isFree) View.GONE else View.VISIBLE
        binding.tvDesc.visibility = if (binding.blockUnLock.visibility == View.GONE) View.VISIBLE else View.GONE
        binding.tvTitle.text = data.title
        binding.tvIntro.text = data.intro
        // The description is filled even when it is hidden, so it only shows when the item is
        // free.
        binding.tvDesc.text = data.detailedDesc

        binding.blockUnLock.setMultipleClick {
            unLock.invoke(item.type)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = AiItemAnalysisReportNormalBinding.inflate(inflater, parent, false)
        return RecyclerHolder(binding)
    }

    /**
     * isFree defaults to false, so an item is locked unless the caller marks it free.
     */
    class ReportFaceNormalItem(val type: ReportType, val data: FaceAnalysisData, val isFree: Boolean = false)
}
