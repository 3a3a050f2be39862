/*
 * Binds one love-feel card in a data-binding list. onBindViewHolder loads an Item's LovePlugBean
 * into the BinderLoveFeelBinding as four text lists, a list of mark cards and a two-bar histogram.
 * It also sets this binder as cHolder, so the layout can reach getDataForPosition for single chart
 * cells from the same bean. Every read goes through safe calls on nested nullable fields. A
 * missing level becomes an empty list, a zero bar or an empty string rather than an exception.
 */
package app.bazi.chart

import android.graphics.Color
import app.base.binder.BaseBindingViewHolder
import app.binding.BinderLoveFeelBinding
import app.multitype.binder.BaseViewHolder2
import oms.mmc.centerservice.widget.RHistogramView
import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.adapter.BZNormaMarkCardAdapter
import oms.mmc.liba_bzpp.bean.LovePlugBean
import app.bazi.adapter.TextAdapter

class LoveFeelBinder : BaseBindingViewHolder<LoveFeelBinder.Item, BinderLoveFeelBinding>() {

    override fun getLayoutId(): Int = R.layout.lj_bzpp_binder_love_feel

    /**
     * Every binding write uses a safe call, so a null binding leaves the view unchanged.
     */
    override fun onBindViewHolder(binding: BinderLoveFeelBinding?, item: Item, holder: BaseViewHolder2) {
        // cHolder gives the layout a reference to this binder and so to getDataForPosition.
        binding?.cHolder = this
        binding?.bean = item.bean
        // Fresh adapters are created on every bind, so no adapter from an earlier item bound to
        // this holder is reused.
        binding?.textAdapter1 = TextAdapter()
        binding?.textAdapter2 = TextAdapter()
        binding?.textAdapter3 = TextAdapter()
        binding?.textAdapter4 = TextAdapter()

        // textList1 to textList4 take zangGan entries 0 to 3 in that order, each mapped to a
        // TextItem of its value and color. If the chain or the chosen entry comes back null, the
        // list falls back to empty.
        binding?.textList1 = item.bean.ganQing?.baZi?.pan?.zangGan.getListItemExt(0)?.map {
            TextAdapter.TextItem(it.value, it.color)
        }?.toMutableList() ?: mutableListOf<TextAdapter.TextItem>()
        binding?.textList2 = item.bean.ganQing?.baZi?.pan?.zangGan.getListItemExt(1)?.map {
            TextAdapter.TextItem(it.value, it.color)
        }?.toMutableList() ?: mutableListOf<TextAdapter.TextItem>()
        binding?.textList3 = item.bean.ganQing?.baZi?.pan?.zangGan.getListItemExt(2)?.map {
            TextAdapter.TextItem(it.value, it.color)
        }?.toMutableList() ?: mutableListOf<TextAdapter.TextItem>()
        binding?.textList4 = item.bean.ganQing?.baZi?.pan?.zangGan.getListItemExt(3)?.map {
            TextAdapter.TextItem(it.value, it.color)
        }?.toMutableList() ?: mutableListOf<TextAdapter.TextItem>()

        binding?.markAdapter = BZNormaMarkCardAdapter()
        // Each dec entry becomes one mark card whose dec and guide lists are each joined into a
        // single string with a two-newline separator.
        binding?.markList = item.bean.ganQing?.baZi?.dec?.map {
            BZNormaMarkCardAdapter.Item(it.title, it.dec.listJointToStringExt("\n\n"), it.guide.listJointToStringExt("\n\n"))
        }?.toMutableList() ?: mutableListOf<BZNormaMarkCardAdapter.Item>()

        // Bars are added in order: positiveCount first, then negativeCount, each multiplied by
        // 100, divided by 6.0 and truncated. A count of "3" gives 50, "1" gives 16 (16.67
        // truncated), and a null or non-numeric count gives 0. Counts above 6 give values above
        // 100.
        val hItems = mutableListOf<RHistogramView.XItem>()
        hItems.add(RHistogramView.XItem(
                getStringForResExt(R.string.lj_bzpp_zhengtaihua),
                ((item.bean.ganQing?.peach?.positiveCount?.toDoubleOrNull() ?: 0.0) * 100 / 6.0).toInt(),
                Color.parseColor("#F66CA0")
        ))
        hItems.add(RHistogramView.XItem(
                getStringForResExt(R.string.lj_bzpp_lantaihua),
                ((item.bean.ganQing?.peach?.negativeCount?.toDoubleOrNull() ?: 0.0) * 100 / 6.0).toInt(),
                Color.parseColor("#D59C63")
        ))
        // Seven axis labels, "0" through "6", match the 6 that the bar values are divided by.
        val xList = mutableListOf<String>()
        xList.add(0.toString())
        xList.add(1.toString())
        xList.add(2.toString())
        xList.add(3.toString())
        xList.add(4.toString())
        xList.add(5.toString())
        xList.add(6.toString())
        // Only the 0, the two sizes (14dp and 12dp converted to pixels) and the trailing 2 are
        // set; every other argument is passed as null.
        binding?.vRHistogramView?.configRes(
                null,
                null,
                null,
                0,
                null,
                null,
                14f.dp2pxExt().toFloat(),
                12f.dp2pxExt().toFloat(),
                2,
        )
        // The bar and label lists are passed as new ArrayList copies.
        binding?.vRHistogramView?.setData(RHistogramView.Item(ArrayList(hItems), ArrayList(xList)))
    }

    /**
     * Carries the single bean a card reads. As a data class, two Items with equal beans compare
     * equal.
     */
    data class Item(
            val bean: LovePlugBean,
    )


    // Value, color, mark or tag of a chart cell, selected by position
    fun getDataForPosition(position: Int, bean: LovePlugBean?): String {
        /**
         * Positions 8 to 19 cover shiShen in slots of three: (position - 8) / 3 picks the entry,
         * and the remainder picks value, color or mark. For example, 14 gives entry 2 with
         * remainder 0, which is its value. Positions below 8, 32 to 39, and above 51 return "".
         */
        return when (position) {
            8 -> bean?.ganQing?.baZi?.pan?.shiShen.getListItemExt(0)?.value.orEmpty()
            9 -> bean?.ganQing?.baZi?.pan?.shiShen.getListItemExt(0)?.color.orEmpty()
            10 -> {
                // The mark comes back only as "1" or ""; any other mark, including null, gives "".
                if (bean?.ganQing?.baZi?.pan?.shiShen.getListItemExt(0)?.mark == "1") "1"
                else ""
            }
            11 -> bean?.ganQing?.baZi?.pan?.shiShen.getListItemExt(1)?.value.orEmpty()
            12 -> bean?.ganQing?.baZi?.pan?.shiShen.getListItemExt(1)?.color.orEmpty()
            13 -> {
                if (bean?.ganQing?.baZi?.pan?.shiShen.getListItemExt(1)?.mark == "1") "1"
                else ""
            }
            14 -> bean?.ganQing?.baZi?.pan?.shiShen.getListItemExt(2)?.value.orEmpty()
            15 -> bean?.ganQing?.baZi?.pan?.shiShen.getListItemExt(2)?.color.orEmpty()
            16 -> {
                if (bean?.ganQing?.baZi?.pan?.shiShen.getListItemExt(2)?.mark == "1") "1"
                else ""
            }
            17 -> bean?.ganQing?.baZi?.pan?.shiShen.getListItemExt(3)?.value.orEmpty()
            18 -> bean?.ganQing?.baZi?.pan?.shiShen.getListItemExt(3)?.color.orEmpty()
            19 -> {
                if (bean?.ganQing?.baZi?.pan?.shiShen.getListItemExt(3)?.mark == "1") "1"
                else ""
            }
            // tianGan uses the same three-slot scheme from 20 to 31, but its third slot returns
            // tag as is instead of testing a mark.
            20 -> bean?.ganQing?.baZi?.pan?.tianGan.getListItemExt(0)?.value.orEmpty()
            21 -> bean?.ganQing?.baZi?.pan?.tianGan.getListItemExt(0)?.color.orEmpty()
            22 -> bean?.ganQing?.baZi?.pan?.tianGan.getListItemExt(0)?.tag.orEmpty()
            23 -> bean?.ganQing?.baZi?.pan?.tianGan.getListItemExt(1)?.value.orEmpty()
            24 -> bean?.ganQing?.baZi?.pan?.tianGan.getListItemExt(1)?.color.orEmpty()
            25 -> bean?.ganQing?.baZi?.pan?.tianGan.getListItemExt(1)?.tag.orEmpty()
            26 -> bean?.ganQing?.baZi?.pan?.tianGan.getListItemExt(2)?.value.orEmpty()
            27 -> bean?.ganQing?.baZi?.pan?.tianGan.getListItemExt(2)?.color.orEmpty()
            28 -> bean?.ganQing?.baZi?.pan?.tianGan.getListItemExt(2)?.tag.orEmpty()
            29 -> bean?.ganQing?.baZi?.pan?.tianGan.getListItemExt(3)?.value.orEmpty()
            30 -> bean?.ganQing?.baZi?.pan?.tianGan.getListItemExt(3)?.color.orEmpty()
            31 -> bean?.ganQing?.baZi?.pan?.tianGan.getListItemExt(3)?.tag.orEmpty()
            // diZhi starts at 40 with the value, color, tag order. For example, 47 gives (47 - 40)
            // / 3 = entry 2 with remainder 1, which is its color.
            40 -> bean?.ganQing?.baZi?.pan?.diZhi.getListItemExt(0)?.value.orEmpty()
            41 -> bean?.ganQing?.baZi?.pan?.diZhi.getListItemExt(0)?.color.orEmpty()
            42 -> bean?.ganQing?.baZi?.pan?.diZhi.getListItemExt(0)?.tag.orEmpty()
            43 -> bean?.ganQing?.baZi?.pan?.diZhi.getListItemExt(1)?.value.orEmpty()
            44 -> bean?.ganQing?.baZi?.pan?.diZhi.getListItemExt(1)?.color.orEmpty()
            45 -> bean?.ganQing?.baZi?.pan?.diZhi.getListItemExt(1)?.tag.orEmpty()
            46 -> bean?.ganQing?.baZi?.pan?.diZhi.getListItemExt(2)?.value.orEmpty()
            47 -> bean?.ganQing?.baZi?.pan?.diZhi.getListItemExt(2)?.color.orEmpty()
            48 -> bean?.ganQing?.baZi?.pan?.diZhi.getListItemExt(2)?.tag.orEmpty()
            49 -> bean?.ganQing?.baZi?.pan?.diZhi.getListItemExt(3)?.value.orEmpty()
            50 -> bean?.ganQing?.baZi?.pan?.diZhi.getListItemExt(3)?.color.orEmpty()
            51 -> bean?.ganQing?.baZi?.pan?.diZhi.getListItemExt(3)?.tag.orEmpty()
            else -> ""
        }
    }

}
