/*
 * Binds one master-review entry per row. The adapter also gives itself to the layout, which can
 * then call getDataForType to build the text for each section.
 */
package elrevan.analyse.adapter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.databinding.ZwMasterSuggestBinding
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLPersonInfo
import oms.mmc.lingji.plug.R

/**
 *
 *@ClassName MasterSuggestAdapter
 *@Description 紫微专业点评布局 流派
 *
 */
class MasterSuggestAdapter : BaseAdapter2<ZwPPALLPersonInfo, ZwMasterSuggestBinding>() {

    /**
     * Picks the section text by type: 0 stacks main_star, fu_zhu_star and zhong_he_fen on three
     * lines, 1 joins feature with newlines, and 2 returns proposal. A null info or any other type
     * gives an empty string.
     */
    fun getDataForType(info: ZwPPALLPersonInfo?, type: Int): String {
        if (info == null) {
            return ""
        }
        return when (type) {
            0 -> {
                "${info.main_star}\n${info.fu_zhu_star}\n${info.zhong_he_fen}"
            }
            1 -> {
                info.feature.listJointToStringExt("\n")
            }
            2 -> {
                info.proposal
            }
            else -> {
                ""
            }
        } ?: ""
    }


    override fun getLayoutId(): Int {
        return R.layout.lj_plug_zw_adapter_master_suggest
    }

    override fun convertData(
        holder: ItemViewHolder?,
        binding: ZwMasterSuggestBinding?,
        entity: ZwPPALLPersonInfo,
        position: Int
    ) {
        binding?.apply {
            // The layout needs this reference to call getDataForType from its binding expressions.
            mAdapter = this@MasterSuggestAdapter
            item = entity
        }
    }
}
