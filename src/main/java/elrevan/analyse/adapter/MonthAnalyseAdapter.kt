/*
 * Binds one monthly fortune block per row. The layout gets the bean, its bottom text, this adapter
 * and a fresh detail adapter. Through this adapter it calls getTopColor and getTopText for each
 * star slot in mingGongResult.topText, so both helpers must handle a missing list or a slot index
 * past its end.
 */
package elrevan.analyse.adapter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.databinding.ZwMonthAnalyseBinding
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLGoogView
import oms.mmc.lingji.plug.R

/**
 *
 *@ClassName MonthAnalyseAdapter
 *@Description 运势分析 月运 合并 item
 *
 */
class MonthAnalyseAdapter : BaseAdapter2<ZwPPALLGoogView, ZwMonthAnalyseBinding>() {

    /**
     * Maps the slot's xingtype string to a color: "0", "1" and "2" each have their own color, and
     * any other value, null included, uses the normal text color. For example, a list of size 2
     * with position 2 returns 0, which is a raw value and not a resolved color.
     */
    fun getTopColor(view: ZwPPALLGoogView?, position: Int): Int {
        val topText = view?.mingGongResult?.topText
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
        // The resource id is resolved to a color value here, so callers get a color and not an id.
        return color.getColorForResExt()
    }


    /**
     * @param view 数据源
     * @param position 下标
     * @param type 标识类型
     * @return String
     */
    fun getTopText(view: ZwPPALLGoogView?, position: Int, type: Int): String {
        // The bounds check below returns "" when position is past the end, for example position 3
        // on a three-slot list, rather than throwing.
        val topText = view?.mingGongResult?.topText
        if (topText == null || topText.size <= position) {
            return ""
        }
        // Type 1 gives the star name, 2 the brightness field, 3 to 6 the four hua fields, and any
        // other type gives an empty string. Each null field also becomes an empty string.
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
                topText[position].topXingDiText_liuyuehuaxing
                    ?: ""
            }
            else -> {
                ""
            }
        }
    }

    override fun getLayoutId() = R.layout.lj_plug_zw_adapter_month_analyse

    override fun convertData(
        holder: ItemViewHolder?,
        binding: ZwMonthAnalyseBinding?,
        entity: ZwPPALLGoogView,
        position: Int
    ) {
        binding?.apply {
            // The layout calls getTopColor and getTopText through this reference.
            itemAdapter = this@MonthAnalyseAdapter
            itemBottom = entity.mingGongResult?.bottomText
            item = entity
            // Each row gets its own detail adapter instance.
            itemRightAdapter = MonthAnalyseDetailAdapter()
        }
    }

}
