/*
 * Binds a CausePlugBean into one data-bound list row and answers per-cell string lookups for that
 * row's layout. onBindViewHolder sets the bean and this holder on the binding. It then builds a
 * ten-gods list and four text lists from pan.zhiShen, and fills an RHistogramView with one bar per
 * houTian shiShen entry. getDataForPosition maps an integer cell key to a value, colour, tag or
 * mark from pan.tianGan, pan.diZhi, pan.shiShen or houTian.zhiYe, and returns "" when nothing is
 * found. changeLineText formats the histogram's x labels.
 */
package app.bazi.chart

import app.base.binder.BaseBindingViewHolder
import app.binding.CauseNextDayBinding
import app.multitype.binder.BaseViewHolder2
import oms.mmc.centerservice.widget.RHistogramView
import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.bean.CausePlugBean
import app.bazi.adapter.ShiShenAdapter
import app.bazi.adapter.ShiShenAdapter.ShiShenItem
import app.bazi.adapter.TextAdapter
import app.bazi.adapter.TextAdapter.TextItem

class CauseNextDayBinder : BaseBindingViewHolder<CauseNextDayBinder.Item, CauseNextDayBinding>() {

    /**
     * Row data for this binder; as a data class it compares rows by the wrapped bean.
     */
    data class Item(val bean: CausePlugBean)

    override fun getLayoutId(): Int {
        return R.layout.lj_bzpp_binder_cause_next_day
    }

    override fun onBindViewHolder(
        dataBinding: CauseNextDayBinding?,
        item: Item,
        holder: BaseViewHolder2
    ) {
        // Exposing this object as cHolder makes getDataForPosition and changeLineText reachable
        // from the binding's expressions.
        dataBinding?.cHolder = this
        dataBinding?.bean = item.bean
        dataBinding?.shiShenAdapter = ShiShenAdapter()
        // Each houTian shiShen entry becomes a title/meaning pair; if any link in the chain is
        // null, an empty list is still assigned so the view shows no items.
        var list = mutableListOf<ShiShenItem>()
        item.bean.baZi?.houTian?.baZi?.shiShen?.forEach {
            list?.add(ShiShenItem(it.title, it.mean))
        }
        dataBinding?.shiShenList = list

        // One adapter per zhiShen row; rows 0 to 3 feed textList1 to textList4 in the same order.
        dataBinding?.textAdapter1 = TextAdapter()
        dataBinding?.textAdapter2 = TextAdapter()
        dataBinding?.textAdapter3 = TextAdapter()
        dataBinding?.textAdapter4 = TextAdapter()
        // If row 0 is absent, list1 stays empty rather than keeping items from an earlier bind,
        // because a fresh list is built on every bind.
        var list1 = mutableListOf<TextItem>()
        // Each zhiShen entry is a list of CausePlugTextColor; an element
        // of any other type throws ClassCastException during binding.
        item.bean.pan?.zhiShen?.getListItemExt(0)?.forEach { car ->
            list1?.add(TextItem(car.value, car.color))
        }
        dataBinding?.textList1 = list1
        var list2 = mutableListOf<TextItem>()
        item.bean.pan?.zhiShen?.getListItemExt(1)?.forEach { car ->
            list2?.add(TextItem(car.value, car.color))
        }
        dataBinding?.textList2 = list2
        var list3 = mutableListOf<TextItem>()
        item.bean.pan?.zhiShen?.getListItemExt(2)?.forEach { car ->
            list3?.add(TextItem(car.value, car.color))
        }
        dataBinding?.textList3 = list3
        var list4 = mutableListOf<TextItem>()
        item.bean.pan?.zhiShen?.getListItemExt(3)?.forEach { car ->
            list4?.add(TextItem(car.value, car.color))
        }
        dataBinding?.textList4 = list4

        // Each bar's height is the score times 100, truncated toward zero, so a score of 0.456
        // gives 45 and a null score gives 0; the label is the title split after its first
        // character.
        var barItems = mutableListOf<RHistogramView.XItem>()
        item.bean.baZi?.houTian?.baZi?.shiShen?.forEach { baZiX ->
            barItems.add(RHistogramView.XItem(changeLineText(baZiX.title),
                ((baZiX.score ?: 0.0) * 100).toInt()))
        }
        // The y-axis labels are fixed at 0 to 5 regardless of the scores supplied.
        val yLabels: MutableList<String> = ArrayList()
        yLabels.add("0")
        yLabels.add("1")
        yLabels.add("2")
        yLabels.add("3")
        yLabels.add("4")
        yLabels.add("5")
        // The two size arguments are converted from 14dp and 12dp to pixels for the current screen
        // density; every other argument is passed as a literal.
        dataBinding?.vRHistogramView?.configRes(
            null, null, null,
            0, null, null, dp2pxExt(14f).toFloat(), dp2pxExt(12f).toFloat(), 2
        )
        // The bar and label lists are copied into new ArrayLists before being handed to the
        // histogram.
        dataBinding?.vRHistogramView?.setData(RHistogramView.Item(ArrayList(barItems), ArrayList(yLabels)))

    }

    /**
     * Inserts a line break after the first character only, so "ABC" becomes "A\nBC", a
     * one-character "A" becomes "A\n", and null or empty input gives "".
     */
    fun changeLineText(s: String?): String {
        var sb = StringBuffer()
        s?.forEachIndexed { a, b ->
            sb.append(b)
            if (a == 0) sb.append("\n")
        }
        return sb.toString()
    }


    /**
     * Returns the value, colour, mark or tag shown for the given cell key, or "" when absent.
     */
    fun getDataForPosition(key: Int, bean: CausePlugBean?): String {

        // Holds the looked-up string for the keys that fall through to the final return.
        var chi: String? = null

        // A shiShen entry counts as marked only when its mark equals this string exactly.
        val tagValue = "1"

        // Keys 20 to 31 and 40 to 51 come in groups of three (value, colour, tag) for tianGan and
        // diZhi entries 0 to 3. For example, key 45 gives (45-40)/3 = 1 and (45-40)%3 = 2, which
        // is the tag of diZhi entry 1. Keys 8 to 19 follow the same grouping for shiShen, with
        // mark in the third place.
        when (key) {
            1 -> {
                // A missing entry gives null; an entry that is not a
                // String throws ClassCastException.
                chi = bean?.baZi?.houTian?.zhiYe?.dec?.getListItemExt(0)
            }
            // Mark keys return at once: "1" when marked, otherwise "", including when the entry or
            // bean is missing.
            10 -> {
                val car = bean?.pan?.shiShen?.getListItemExt(0)
                return if (car?.mark == tagValue) "1" else ""
            }
            13 -> {
                val car = bean?.pan?.shiShen?.getListItemExt(1)
                return if (car?.mark == tagValue) "1" else ""
            }
            16 -> {
                val car = bean?.pan?.shiShen?.getListItemExt(2)
                return if (car?.mark == tagValue) "1" else ""
            }
            19 -> {
                val car = bean?.pan?.shiShen?.getListItemExt(3)
                return if (car?.mark == tagValue) "1" else ""
            }
            8 -> {
                chi = bean?.pan?.shiShen?.getListItemExt(0)?.value
            }
            11 -> {
                chi = bean?.pan?.shiShen?.getListItemExt(1)?.value
            }
            14 -> {
                chi = bean?.pan?.shiShen?.getListItemExt(2)?.value
            }
            17 -> {
                chi = bean?.pan?.shiShen?.getListItemExt(3)?.value
            }
            40 -> {
                chi = bean?.pan?.diZhi?.getListItemExt(0)?.value
            }
            41 -> {
                chi = bean?.pan?.diZhi?.getListItemExt(0)?.color
            }
            42 -> {
                chi = bean?.pan?.diZhi?.getListItemExt(0)?.tag
            }
            43 -> {
                chi = bean?.pan?.diZhi?.getListItemExt(1)?.value
            }
            44 -> {
                chi = bean?.pan?.diZhi?.getListItemExt(1)?.color
            }
            45 -> {
                chi = bean?.pan?.diZhi?.getListItemExt(1)?.tag
            }
            46 -> {
                chi = bean?.pan?.diZhi?.getListItemExt(2)?.value
            }
            47 -> {
                chi = bean?.pan?.diZhi?.getListItemExt(2)?.color
            }
            48 -> {
                chi = bean?.pan?.diZhi?.getListItemExt(2)?.tag
            }
            49 -> {
                chi = bean?.pan?.diZhi?.getListItemExt(3)?.value
            }
            50 -> {
                chi = bean?.pan?.diZhi?.getListItemExt(3)?.color
            }
            51 -> {
                chi = bean?.pan?.diZhi?.getListItemExt(3)?.tag
            }
            20 -> {
                chi = bean?.pan?.tianGan?.getListItemExt(0)?.value
            }
            21 -> {
                chi = bean?.pan?.tianGan?.getListItemExt(0)?.color
            }
            22 -> {
                chi = bean?.pan?.tianGan?.getListItemExt(0)?.tag
            }
            23 -> {
                chi = bean?.pan?.tianGan?.getListItemExt(1)?.value
            }
            24 -> {
                chi = bean?.pan?.tianGan?.getListItemExt(1)?.color
            }
            25 -> {
                chi = bean?.pan?.tianGan?.getListItemExt(1)?.tag
            }
            26 -> {
                chi = bean?.pan?.tianGan?.getListItemExt(2)?.value
            }
            27 -> {
                chi = bean?.pan?.tianGan?.getListItemExt(2)?.color
            }
            28 -> {
                chi = bean?.pan?.tianGan?.getListItemExt(2)?.tag
            }
            29 -> {
                chi = bean?.pan?.tianGan?.getListItemExt(3)?.value
            }
            30 -> {
                chi = bean?.pan?.tianGan?.getListItemExt(3)?.color
            }
            31 -> {
                chi = bean?.pan?.tianGan?.getListItemExt(3)?.tag
            }
            // Keys 9, 12, 15 and 18 give the colours of shiShen entries 0 to 3, completing the
            // value/colour/mark groups.
            9 -> {
                chi = bean?.pan?.shiShen?.getListItemExt(0)?.color
            }
            12 -> {
                chi = bean?.pan?.shiShen?.getListItemExt(1)?.color
            }
            15 -> {
                chi = bean?.pan?.shiShen?.getListItemExt(2)?.color
            }
            18 -> {
                chi = bean?.pan?.shiShen?.getListItemExt(3)?.color
            }
            else -> return ""
        }

        // A null bean, a missing entry or a null field all come back as "", the same result as an
        // unknown key.
        return chi ?: ""
    }

}
