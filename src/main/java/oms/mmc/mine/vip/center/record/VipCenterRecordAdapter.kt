/*
 * Binds each record row: the row's bean and a top flag go to the layout, and the module type picks
 * the icon drawable. Rows with no matching drawable hide the icon view, so a recycled row never
 * keeps an old image.
 */
package oms.mmc.mine.vip.center.record

import android.view.View
import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.databinding.VipAdapterRecordBinding
import oms.mmc.fortunetelling.baselibrary.bean.VipHistoryRecordBean
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.lingji.plug.R

class VipCenterRecordAdapter : BaseAdapter2<VipHistoryRecordBean, VipAdapterRecordBinding>() {

    override fun getLayoutId(): Int = R.layout.lj_plug_vip_adapter_record

    override fun convertData(
        holder: ItemViewHolder?,
        binding: VipAdapterRecordBinding?,
        entity: VipHistoryRecordBean,
        i: Int
    ) {
        binding?.bean = entity
        // Only position 0 counts as top; in the fragment's list that slot holds the VIP entry the
        // model puts first.
        binding?.isTop = i == 0
        val iconRes = getIconRes(entity.moduleType)
        if (iconRes != null) {
            binding?.let {
                it.vIvIcon.visibility = View.VISIBLE
                it.vIvIcon.setImageResource(iconRes)
            }
        } else {
            binding?.vIvIcon?.visibility = View.GONE
        }
    }

    /**
     * Maps six action constants to drawables; any other value, including null, gives null so the
     * caller hides the icon.
     */
    private fun getIconRes(moduleType: String?): Int? {
        return when (moduleType) {
            ActionConstants.ACTION_BAZIPAIPAN -> R.drawable.lj_record_bzpp
            ActionConstants.ACTION_ZIWEIDOUSHU -> R.drawable.lj_record_zwds
            ActionConstants.ACTION_NICE_SIGN -> R.drawable.lj_record_yq
            ActionConstants.ACTION_XINGZUOPAIPAN-> R.drawable.lj_record_xzpp
            ActionConstants.ACTION_SHOUMIANSHIBIE-> R.drawable.lj_record_smx
            ActionConstants.ACTION_TALUOZHANBU-> R.drawable.lj_record_tlzb
            else -> null
        }
    }
}
