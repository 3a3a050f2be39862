/*
 * Binds the love fortune overview card: the bean, the gender flag and this binder go into the data
 * binding, and a text block is built from the year explanation and the year description with the
 * name given a red colour. A line graph gets one point per entry in the year list.
 * getDataForPosition joins the same description fields for positions 1 and 2 and returns an empty
 * string for any other position.
 */
package app.bazi.chart

import app.base.binder.BaseBindingViewHolder
import app.binding.LoveLuckBinding
import app.multitype.binder.BaseViewHolder2
import oms.mmc.centerservice.widget.RLinearGraphView
import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.fortunetelling.baselibrary.ext.setColorTextClickExt
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.bean.LovePlugBean

/**
 * 姻缘-运势总览
 */
class LovePlugLuckBinder : BaseBindingViewHolder<LovePlugLuckBinder.Item, LoveLuckBinding>() {
    data class Item(val bean: LovePlugBean, val name: String?, val isMan: Boolean)

    override fun onBindViewHolder(binding: LoveLuckBinding?, item: Item, holder: BaseViewHolder2) {
        binding?.cHolder = this
        binding?.isMan = item.isMan
        binding?.bean = item.bean

        /**
         * The explanation paragraphs come first, then a blank line, then the name, a comma and the
         * year descriptions; each list's items are joined with blank lines between them.
         */
        val content = "${listJointToStringExt(item.bean.zhengYuan?.year?.explain?.dec, "\n\n")}\n\n" +
                "${item.name}，${listJointToStringExt(item.bean.zhengYuan?.year?.dec, "\n\n")}"
        /**
         * The name is passed as the text to colour, or an empty string when it is null, together
         * with the e64949 colour resource.
         */
        binding?.vTvContent.setColorTextClickExt(content, item.name ?: "", getColorForResExt(R.color.lj_service_color_e64949))

        val graphXItems = ArrayList<RLinearGraphView.GraphXItem>()
        item.bean.zhengYuan?.year?.years?.forEach{
            // Each label is the year followed by the localized year suffix. The point value is the
            // level times 25, and a null or non-numeric level counts as 0; for example, level "3"
            // gives 75.
            graphXItems.add(RLinearGraphView.GraphXItem("${it.year}${getStringForResExt(R.string.lj_service_nian)}", (it.level?.toIntOrNull() ?: 0) * 25))
        }
        /**
         * The graph is given five empty strings as its y labels.
         */
        val yLabels = ArrayList<String>().apply {
            add("")
            add("")
            add("")
            add("")
            add("")
        }

        //配置折线图
        binding?.vRLinearGraphViewYear?.configRes(null, null, null, null, null, null, dp2pxExt(8f).toFloat(), null)
        //设置数据
        binding?.vRLinearGraphViewYear?.setData(RLinearGraphView.GraphData(graphXItems, yLabels))
    }

    /**
     * 按位置返回说明文字
     */
    fun getDataForPosition(position: Int, bean: LovePlugBean?) = when (position) {
        1 -> listJointToStringExt(bean?.zhengYuan?.zongShu?.dec, "\n\n")
        // Position 2 gives the same text as the card body, but without the name prefix.
        2 -> "${listJointToStringExt(bean?.zhengYuan?.year?.explain?.dec, "\n\n")}\n\n${listJointToStringExt(bean?.zhengYuan?.year?.dec, "\n\n")}"
        else -> ""
    }

    override fun getLayoutId() = R.layout.lj_bzpp_binder_love_luck
}
