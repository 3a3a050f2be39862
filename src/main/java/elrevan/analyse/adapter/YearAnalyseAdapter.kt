/*
 * Binds one yearly block per row. The layout gets the bean, its left-side bottom text, this
 * adapter and two fresh nested adapters. It calls getTopColor and getTopText for each star slot in
 * left.topText. convertData also merges the decade-luck data, the bottom entries and the fuxing
 * entries into one list for the center adapter.
 */
package elrevan.analyse.adapter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.databinding.ZwYearAnalyseBinding
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLBottom
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLLiuNianXiangPi
import oms.mmc.lingji.plug.R

/**
 *
 *@ClassName YearAnalyseAdapter
 *@Description 流年 行盘 大运
 *
 */
class YearAnalyseAdapter : BaseAdapter2<ZwPPALLLiuNianXiangPi, ZwYearAnalyseBinding>() {

    /**
     * Works like the monthly version but reads item.left.topText. A missing list or an
     * out-of-range position returns 0, and an unknown xingtype falls back to the normal text
     * color.
     */
    fun getTopColor(item: ZwPPALLLiuNianXiangPi?, position: Int): Int {
        val topText = item?.left?.topText
        if (topText == null || topText.size <= position) {
            return 0
        }
        val type = topText[position].topXingDiText_xingtype
        val color = when (type) {
            "0" -> {
                R.color.lj_plug_zw_color_pan_xing_type_0
            }
            "1" -> {
                R.color.lj_plug_zw_color_pan_xing_type_1
            }
            "2" -> {
                R.color.lj_plug_zw_color_pan_xing_type_2
            }
            else -> {
                R.color.lj_plug_zw_color_pan_normal_text
            }
        }
        return color.getColorForResExt()
    }

    /**
     * @param item 数据源
     * @param position 下标
     * @param type 标识类型
     * @return String
     */
    fun getTopText(item: ZwPPALLLiuNianXiangPi?, position: Int, type: Int): String {
        val topText = item?.left?.topText
        if (topText == null || topText.size <= position) {
            return ""
        }
        return when (type) {
            1 -> {
                topText[position].topXingDiText_starname ?: ""
            }
            2 -> {
                topText[position].topXingDiText_wangdu ?: ""
            }
            3 -> {
                topText[position].topXingDiText_huaxing ?: ""
            }
            4 -> {
                topText[position].topXingDiText_dahuaxing ?: ""
            }
            5 -> {
                topText[position].topXingDiText_liuhuaxing ?: ""
            }
            6 -> {
                topText[position].topXingDiText_liuyuehuaxing ?: ""
            }
            else -> {
                ""
            }
        }
    }

    override fun getLayoutId() = R.layout.lj_plug_zw_adapter_year_analyse

    override fun convertData(
        holder: ItemViewHolder?,
        binding: ZwYearAnalyseBinding?,
        entity: ZwPPALLLiuNianXiangPi,
        position: Int
    ) {
        binding?.apply {
            itemAdapter = this@YearAnalyseAdapter
            item = entity
            itemBottom = entity.left?.bottomText
            // Order matters: decade luck comes first, then the bottom entries as given, then one
            // entry per fuxing item, and the center list shows them in that order.
            val list = ArrayList<ZwPPALLBottom>()
            entity.daYun?.apply {
                // The decade-luck lines are joined with newlines as the content. The title is a
                // string resource with the decade title appended. A null daYun adds no entry.
                list.add(
                    ZwPPALLBottom(
                        daYunGe.listJointToStringExt("\n"),
                        "${getStringForResExt(R.string.elrevan_dayun_title)}${title}"
                    )
                )
            }
            entity.bottom?.apply {
                list.addAll(this)
            }
            // Each fuxing item is copied into a ZwPPALLBottom as content first, then title,
            // matching the argument order used for decade luck above.
            entity.fuxing?.forEach {
                list.add(ZwPPALLBottom(it.content, it.title))
            }
            // The list is built fresh on every bind, so rebinding a row never adds the same
            // entries twice.
            itemCenter = list
            itemRightAdapter = YearAnalyseDetailAdapter()
            itemCenterAdapter = YearAnalyseDetailCenterAdapter()
        }
    }

}
