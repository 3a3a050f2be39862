/*
 * Binds one MoneyPlugBean to a data-binding list item: onBindViewHolder builds a joined
 * description text with its starred lines highlighted, two labelled lines and two progress bars,
 * reading index 0 and 1 of the same content and scores lists. getDataForPosition maps an integer
 * key to one string taken from the bean. The binder is handed to the binding so binding
 * expressions can reach it. The binder has no fields of its own, so nothing carries over between
 * binds.
 */
package app.bazi.chart

import app.base.binder.BaseBindingViewHolder
import app.binding.MoneyStartDayBinding
import app.multitype.binder.BaseViewHolder2
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.fortunetelling.baselibrary.ext.setColorMultiTextClickExt
import oms.mmc.fortunetelling.baselibrary.ext.setColorTextClickExt
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.bean.MoneyPlugBean

class MoneyStartDayBinder : BaseBindingViewHolder<MoneyStartDayBinder.Item, MoneyStartDayBinding>() {


    override fun getLayoutId() = R.layout.lj_bzpp_binder_money_start_day

    override fun onBindViewHolder(binding: MoneyStartDayBinding?, item: Item, holder: BaseViewHolder2) {
        // Passes this binder into the binding as a variable, so expressions in the layout can call
        // its public members.
        binding?.setCHolder(this)
        binding?.bean = item.bean
        // Collects every description line that begins with "*" so those lines can be styled apart.
        // If dec is null, the loop is skipped and the list stays empty.
        val list= arrayListOf<String>()
        item.bean.xianTianCaiFu?.shiYi?.dec?.forEach {
            if (it.startsWith("*")){
                list.add(it)
            }
        }
        // The full text is every dec line joined by a blank line, for example "a" and "*b" give
        // "a\n\n*b". The starred lines collected above are passed as the parts to colour and size.
        binding?.vTvMean.setColorMultiTextClickExt(
            listJointToStringExt(item.bean.xianTianCaiFu?.shiYi?.dec, "\n\n") , list ,
            getColorForResExt(R.color.lj_service_color_999999), 12f
        )
        //财运
        binding?.vTvMoneyGood.setColorTextClickExt(
            getStringForResExt(R.string.lj_bzpp_zhengcaiyun) + "：" + item.bean.xianTianCaiFu?.caiYunZhiShu?.content.getListItemExt(0).toString(),
            getStringForResExt(R.string.lj_bzpp_zhengcaiyun) + "：",
            getColorForResExt(R.color.lj_service_color_333333)
        )
        // Mirrors the line above but reads index 1 of content. If that item is null, Kotlin's
        // nullable toString() renders it as the text "null" after the label.
        binding?.vTvMoneyBad.setColorTextClickExt(
            getStringForResExt(R.string.lj_bzpp_piancaiyun) + "：" + item.bean.xianTianCaiFu?.caiYunZhiShu?.content.getListItemExt(1).toString(),
            getStringForResExt(R.string.lj_bzpp_piancaiyun) + "：",
            getColorForResExt(R.color.lj_service_color_333333)
        )
        // A missing or non-integer score falls back to 0. For example "85" gives 85, while "8.5"
        // or null gives 0.
        binding?.vProgressBar1?.setProgress(item.bean.xianTianCaiFu?.caiYunZhiShu?.scores.getListItemExt(0)?.toIntOrNull()?:0)
        binding?.vProgressBar2?.setProgress(item.bean.xianTianCaiFu?.caiYunZhiShu?.scores.getListItemExt(1)?.toIntOrNull()?:0)
    }

    /**
     * Keys 1 and 2 return score 0 or 1 followed by the lj_score string. Keys 3–7, 32–39 and any
     * key outside the listed ones return "".
     */
    fun getDataForPosition(key: Int,bean: oms.mmc.liba_bzpp.bean.MoneyPlugBean?): String {
        return when (key) {
            1 -> "${bean?.xianTianCaiFu?.caiYunZhiShu?.scores.getListItemExt(0)}${getStringForResExt(R.string.lj_score)}"
            2 -> "${bean?.xianTianCaiFu?.caiYunZhiShu?.scores.getListItemExt(1)}${getStringForResExt(R.string.lj_score)}"
            8 -> bean?.xianTianCaiFu?.colorBaZiPan?.shiShen.getListItemExt(0)?.value ?:""
            9 -> bean?.xianTianCaiFu?.colorBaZiPan?.shiShen.getListItemExt(0)?.color ?:""
            // Keys 8–19 walk shiShen in groups of three: entry index = (key-8)/3, and (key-8)%3
            // selects value, color or mark. For example, key 14 gives entry 2's value. Mark is
            // reduced to "1" or "", and missing data gives "".
            10 ->if ("1" == bean?.xianTianCaiFu?.colorBaZiPan?.shiShen.getListItemExt(0)?.mark) "1" else ""
            11 -> bean?.xianTianCaiFu?.colorBaZiPan?.shiShen.getListItemExt(1)?.value ?:""
            12 -> bean?.xianTianCaiFu?.colorBaZiPan?.shiShen.getListItemExt(1)?.color ?:""
            13 ->if ("1" == bean?.xianTianCaiFu?.colorBaZiPan?.shiShen.getListItemExt(1)?.mark) "1" else ""
            14 -> bean?.xianTianCaiFu?.colorBaZiPan?.shiShen.getListItemExt(2)?.value ?:""
            15 -> bean?.xianTianCaiFu?.colorBaZiPan?.shiShen.getListItemExt(2)?.color ?:""
            16 ->if ("1" == bean?.xianTianCaiFu?.colorBaZiPan?.shiShen.getListItemExt(2)?.mark) "1" else ""
            17 -> bean?.xianTianCaiFu?.colorBaZiPan?.shiShen.getListItemExt(3)?.value ?:""
            18 -> bean?.xianTianCaiFu?.colorBaZiPan?.shiShen.getListItemExt(3)?.color ?:""
            19 ->if ("1" == bean?.xianTianCaiFu?.colorBaZiPan?.shiShen.getListItemExt(3)?.mark) "1" else ""
            // Keys 20–31 follow the same three-per-entry layout over tianGan, with tag in place of
            // mark. For example, key 27 gives (27-20)/3 = 2 and remainder 1, which is entry 2's
            // color.
            20 -> bean?.xianTianCaiFu?.colorBaZiPan?.tianGan.getListItemExt(0)?.value ?:""
            21 -> bean?.xianTianCaiFu?.colorBaZiPan?.tianGan.getListItemExt(0)?.color ?:""
            22 -> bean?.xianTianCaiFu?.colorBaZiPan?.tianGan.getListItemExt(0)?.tag ?:""
            23 -> bean?.xianTianCaiFu?.colorBaZiPan?.tianGan.getListItemExt(1)?.value ?:""
            24 -> bean?.xianTianCaiFu?.colorBaZiPan?.tianGan.getListItemExt(1)?.color ?:""
            25 -> bean?.xianTianCaiFu?.colorBaZiPan?.tianGan.getListItemExt(1)?.tag ?:""
            26 -> bean?.xianTianCaiFu?.colorBaZiPan?.tianGan.getListItemExt(2)?.value ?:""
            27 -> bean?.xianTianCaiFu?.colorBaZiPan?.tianGan.getListItemExt(2)?.color ?:""
            28 -> bean?.xianTianCaiFu?.colorBaZiPan?.tianGan.getListItemExt(2)?.tag ?:""
            29 -> bean?.xianTianCaiFu?.colorBaZiPan?.tianGan.getListItemExt(3)?.value ?:""
            30 -> bean?.xianTianCaiFu?.colorBaZiPan?.tianGan.getListItemExt(3)?.color ?:""
            31 -> bean?.xianTianCaiFu?.colorBaZiPan?.tianGan.getListItemExt(3)?.tag ?:""
            // Keys 40–51 repeat that layout over diZhi: entry index = (key-40)/3, and the fields
            // are value, color and tag.
            40 -> bean?.xianTianCaiFu?.colorBaZiPan?.diZhi.getListItemExt(0)?.value ?:""
            41 -> bean?.xianTianCaiFu?.colorBaZiPan?.diZhi.getListItemExt(0)?.color?:""
            42 -> bean?.xianTianCaiFu?.colorBaZiPan?.diZhi.getListItemExt(0)?.tag ?:""
            43 -> bean?.xianTianCaiFu?.colorBaZiPan?.diZhi.getListItemExt(1)?.value ?:""
            44 -> bean?.xianTianCaiFu?.colorBaZiPan?.diZhi.getListItemExt(1)?.color?:""
            45 -> bean?.xianTianCaiFu?.colorBaZiPan?.diZhi.getListItemExt(1)?.tag ?:""
            46 -> bean?.xianTianCaiFu?.colorBaZiPan?.diZhi.getListItemExt(2)?.value ?:""
            47 -> bean?.xianTianCaiFu?.colorBaZiPan?.diZhi.getListItemExt(2)?.color?:""
            48 -> bean?.xianTianCaiFu?.colorBaZiPan?.diZhi.getListItemExt(2)?.tag ?:""
            49 -> bean?.xianTianCaiFu?.colorBaZiPan?.diZhi.getListItemExt(3)?.value ?:""
            50 -> bean?.xianTianCaiFu?.colorBaZiPan?.diZhi.getListItemExt(3)?.color?:""
            51 -> bean?.xianTianCaiFu?.colorBaZiPan?.diZhi.getListItemExt(3)?.tag ?:""
            else -> ""
        }
    }

    /**
     * Being a data class, two Items are equal exactly when their beans are equal.
     */
    data class Item(
        val bean: MoneyPlugBean
    )
}
