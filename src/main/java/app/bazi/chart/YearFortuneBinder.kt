/*
 * Binds a YearPlugBean to the data-binding layout lj_bzpp_binder_fortune_year_all.
 * onBindViewHolder fills the binding from the bean. It renders the explanation paragraphs as one
 * coloured text and builds five text lists, one from each of the first five zangGan groups. It
 * also passes this binder to the layout as cHolder, so layout expressions can reach
 * getDataForPosition. That method turns a numeric slot from 10 to 49 into one value or colour
 * string from four arrays in the same bean.
 */
package app.bazi.chart

import app.base.binder.BaseBindingViewHolder
import app.bazi.adapter.TextAdapter
import app.bazi.adapter.TextAdapter.TextItem
import app.binding.FortuneYearAllBinding
import app.multitype.binder.BaseViewHolder2
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.fortunetelling.baselibrary.ext.setColorMultiTextClickExt
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.bean.YearPlugBean

/**
 * 流年
 */
class YearFortuneBinder : BaseBindingViewHolder<YearFortuneBinder.Item, FortuneYearAllBinding>() {

    /**
     * The layout named here must declare the variables set below: cHolder, bean, textAdapter1 to 5
     * and textList1 to 5.
     */
    override fun getLayoutId() = R.layout.lj_bzpp_binder_fortune_year_all

    override fun onBindViewHolder(binding: FortuneYearAllBinding?, item: Item, holder: BaseViewHolder2) {
        // This hands the binder to the layout, so expressions in the layout can call
        // getDataForPosition on it.
        binding?.cHolder = this
        binding?.bean = item.bean
        // 以 * 开头的段落单独着色
        val colors = mutableListOf<String>()
        // Each paragraph that starts with an asterisk is added whole, asterisk included. A null
        // mingCiJieShi or dec leaves colors empty.
        item.bean.mingCiJieShi?.dec?.forEach { if (it.startsWith("*")) colors.add(it) }
        // The paragraphs are joined with a blank line between them. For example, dec ["A", "*B"]
        // gives the text "A\n\n*B" with colors ["*B"].
        binding?.vTvRead.setColorMultiTextClickExt(listJointToStringExt(item.bean.mingCiJieShi?.dec, "\n\n"), colors, getColorForResExt(R.color.lj_service_color_999999), 12f)
        // A new adapter is made on every bind, so a recycled holder keeps no adapter state from
        // the item it showed before.
        binding?.textAdapter1 = TextAdapter()
        binding?.textAdapter2 = TextAdapter()
        binding?.textAdapter3 = TextAdapter()
        binding?.textAdapter4 = TextAdapter()
        binding?.textAdapter5 = TextAdapter()

        var list = mutableListOf<TextItem>()
        // zangGan is read as a list of groups. Groups 0 to 4 feed textList1 to textList5, and each
        // entry keeps its value and color. If getListItemExt returns null, that list stays empty.
        item.bean.baZiFenXi?.dec?.zangGan.getListItemExt(0)?.forEach {
            list.add(TextItem(
                it.value,
                it.color,
            ))
        }
        binding?.textList1 = list
        // A new list is made here instead of clearing the old one, because the old list object is
        // already bound as textList1. Clearing it would empty that list as well.
        list = mutableListOf()
        item.bean.baZiFenXi?.dec?.zangGan.getListItemExt(1)?.forEach {
            list.add(TextItem(
                it.value,
                it.color,
            ))
        }
        binding?.textList2 = list
        list = mutableListOf()
        item.bean.baZiFenXi?.dec?.zangGan.getListItemExt(2)?.forEach {
            list.add(TextItem(
                it.value,
                it.color,
            ))
        }
        binding?.textList3 = list
        list = mutableListOf()
        item.bean.baZiFenXi?.dec?.zangGan.getListItemExt(3)?.forEach {
            list.add(TextItem(
                it.value,
                it.color,
            ))
        }
        binding?.textList4 = list
        list = mutableListOf()
        item.bean.baZiFenXi?.dec?.zangGan.getListItemExt(4)?.forEach {
            list.add(TextItem(
                it.value,
                it.color,
            ))
        }
        binding?.textList5 = list
    }

    /**
     * Slots 10 to 49 are read in tens. The tens digit picks the array: 1 is shiShen, 2 is tianGan,
     * 3 is diZhi and 4 is naYin. The units digit divided by two picks the entry. An even slot
     * returns its value and an odd slot returns its color. For example, 27 gives tianGan entry 7 /
     * 2 = 3, and because 27 is odd it returns that entry's color.
     */
    fun getDataForPosition(index: Int, bean: YearPlugBean?): String {
        return when (index) {
            10 -> {
                // orEmpty turns a null bean, a missing field or a null entry into an empty string,
                // so the layout always gets a String.
                bean?.baZiFenXi?.dec?.shiShen.getListItemExt(0)?.value.orEmpty()
            }
            11 -> {
                bean?.baZiFenXi?.dec?.shiShen.getListItemExt(0)?.color.orEmpty()
            }
            12 -> {
                bean?.baZiFenXi?.dec?.shiShen.getListItemExt(1)?.value.orEmpty()
            }
            13 -> {
                bean?.baZiFenXi?.dec?.shiShen.getListItemExt(1)?.color.orEmpty()
            }
            14 -> {
                bean?.baZiFenXi?.dec?.shiShen.getListItemExt(2)?.value.orEmpty()
            }
            15 -> {
                bean?.baZiFenXi?.dec?.shiShen.getListItemExt(2)?.color.orEmpty()
            }
            16 -> {
                bean?.baZiFenXi?.dec?.shiShen.getListItemExt(3)?.value.orEmpty()
            }
            17 -> {
                bean?.baZiFenXi?.dec?.shiShen.getListItemExt(3)?.color.orEmpty()
            }
            18 -> {
                bean?.baZiFenXi?.dec?.shiShen.getListItemExt(4)?.value.orEmpty()
            }
            19 -> {
                bean?.baZiFenXi?.dec?.shiShen.getListItemExt(4)?.color.orEmpty()
            }
            20 -> {
                bean?.baZiFenXi?.dec?.tianGan.getListItemExt(0)?.value.orEmpty()
            }
            21 -> {
                bean?.baZiFenXi?.dec?.tianGan.getListItemExt(0)?.color.orEmpty()
            }
            22 -> {
                bean?.baZiFenXi?.dec?.tianGan.getListItemExt(1)?.value.orEmpty()
            }
            23 -> {
                bean?.baZiFenXi?.dec?.tianGan.getListItemExt(1)?.color.orEmpty()
            }
            24 -> {
                bean?.baZiFenXi?.dec?.tianGan.getListItemExt(2)?.value.orEmpty()
            }
            25 -> {
                bean?.baZiFenXi?.dec?.tianGan.getListItemExt(2)?.color.orEmpty()
            }
            26 -> {
                bean?.baZiFenXi?.dec?.tianGan.getListItemExt(3)?.value.orEmpty()
            }
            27 -> {
                bean?.baZiFenXi?.dec?.tianGan.getListItemExt(3)?.color.orEmpty()
            }
            28 -> {
                bean?.baZiFenXi?.dec?.tianGan.getListItemExt(4)?.value.orEmpty()
            }
            29 -> {
                bean?.baZiFenXi?.dec?.tianGan.getListItemExt(4)?.color.orEmpty()
            }
            30 -> {
                bean?.baZiFenXi?.dec?.diZhi.getListItemExt(0)?.value.orEmpty()
            }
            31 -> {
                bean?.baZiFenXi?.dec?.diZhi.getListItemExt(0)?.color.orEmpty()
            }
            32 -> {
                bean?.baZiFenXi?.dec?.diZhi.getListItemExt(1)?.value.orEmpty()
            }
            33 -> {
                bean?.baZiFenXi?.dec?.diZhi.getListItemExt(1)?.color.orEmpty()
            }
            34 -> {
                bean?.baZiFenXi?.dec?.diZhi.getListItemExt(2)?.value.orEmpty()
            }
            35 -> {
                bean?.baZiFenXi?.dec?.diZhi.getListItemExt(2)?.color.orEmpty()
            }
            36 -> {
                bean?.baZiFenXi?.dec?.diZhi.getListItemExt(3)?.value.orEmpty()
            }
            37 -> {
                bean?.baZiFenXi?.dec?.diZhi.getListItemExt(3)?.color.orEmpty()
            }
            38 -> {
                bean?.baZiFenXi?.dec?.diZhi.getListItemExt(4)?.value.orEmpty()
            }
            39 -> {
                bean?.baZiFenXi?.dec?.diZhi.getListItemExt(4)?.color.orEmpty()
            }
            40 -> {
                bean?.baZiFenXi?.dec?.naYin.getListItemExt(0)?.value.orEmpty()
            }
            41 -> {
                bean?.baZiFenXi?.dec?.naYin.getListItemExt(0)?.color.orEmpty()
            }
            42 -> {
                bean?.baZiFenXi?.dec?.naYin.getListItemExt(1)?.value.orEmpty()
            }
            43 -> {
                bean?.baZiFenXi?.dec?.naYin.getListItemExt(1)?.color.orEmpty()
            }
            44 -> {
                bean?.baZiFenXi?.dec?.naYin.getListItemExt(2)?.value.orEmpty()
            }
            45 -> {
                bean?.baZiFenXi?.dec?.naYin.getListItemExt(2)?.color.orEmpty()
            }
            46 -> {
                bean?.baZiFenXi?.dec?.naYin.getListItemExt(3)?.value.orEmpty()
            }
            47 -> {
                bean?.baZiFenXi?.dec?.naYin.getListItemExt(3)?.color.orEmpty()
            }
            48 -> {
                bean?.baZiFenXi?.dec?.naYin.getListItemExt(4)?.value.orEmpty()
            }
            // Slot 49 is the last mapped slot. Any slot outside 10 to 49 falls to the else branch
            // and returns an empty string.
            49 -> {
                bean?.baZiFenXi?.dec?.naYin.getListItemExt(4)?.color.orEmpty()
            }

            else -> ""
        }
    }

    /**
     * Item wraps a single YearPlugBean, and onBindViewHolder reads all of its data from that bean.
     */
    data class Item(
        val bean: YearPlugBean
    )

}
