/*
 * Binds one CharacterItem into a chart layout through data binding. onBindViewHolder turns the
 * bean's colorBaZiPan and xianTianMingPan data into plain lists and a joined description text,
 * then sets them on the binding with fresh adapters. getDataForPosition lets single chart cells
 * read a value, color, tag or mark by a fixed position number. Missing nested data is absorbed by
 * safe calls, so absent sections end up as empty lists or empty strings.
 */
package app.bazi.chart

import androidx.recyclerview.widget.GridLayoutManager
import app.bazi.adapter.DaYunAdapter
import app.bazi.adapter.DaYunAdapter.DaYunItem
import app.bazi.adapter.TextAdapter
import app.bazi.adapter.TextAdapter.TextItem
import app.base.binder.BaseBindingViewHolder
import app.binding.CharacterChartBinding
import app.multitype.binder.BaseViewHolder2
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.fortunetelling.baselibrary.ext.setColorMultiTextClickExt
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.bean.CharacterBean
import oms.mmc.liba_bzpp.bean.CharacterItem

/**
 * View holder binder for CharacterItem rows; all view setup happens in onBindViewHolder.
 */
class CharacterChartBinder : BaseBindingViewHolder<CharacterItem, CharacterChartBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.lj_bzpp_binder_character_chart
    }
    /**
     * Every list and adapter is rebuilt on each bind, so nothing carries over between items; when
     * binding is null, each setter is skipped by its safe call.
     */
    override fun onBindViewHolder(binding: CharacterChartBinding?, item: CharacterItem, holder: BaseViewHolder2) {
        // One DaYunItem per daYun entry, taking tgdz elements 0 and 1 as its two values and two
        // colors; when getListItemExt yields null for an index, those fields stay null.
        val dyList = arrayListOf<DaYunItem>()
        item.bean.colorBaZiPan?.daYun?.forEach {
            dyList.add(DaYunItem(it.year,
                it.tgdz.getListItemExt(0)?.value, it.tgdz.getListItemExt(1)?.value,
                it.tgdz.getListItemExt(0)?.color, it.tgdz.getListItemExt(1)?.color))
        }
        // Lines starting with "*" are shown highlighted
        val reds = arrayListOf<String>()
        item.bean.xianTianMingPan?.mingCiShiYi?.dec?.forEach {
            if (it.startsWith("*")) reds.add(it)
        }

        // The description lines are joined with a blank line between them and handed to the helper
        // together with the starred lines, a color resource and a 12F size.
        binding?.vTvMultiWord.setColorMultiTextClickExt(item.bean.xianTianMingPan?.mingCiShiYi?.dec.listJointToStringExt("\n\n"),
            reds,getColorForResExt(R.color.lj_service_color_999999), 12F,)
        binding?.bean = item.bean
        // Puts this binder on the binding as cHolder, giving the layout a way to reach
        // getDataForPosition.
        binding?.cHolder = this
        // The span count equals the number of da yun entries so they all sit in one row;
        // GridLayoutManager rejects a span count below 1, so it is kept at 1 or more for an empty
        // or missing daYun list.
        binding?.vRv?.layoutManager = GridLayoutManager(holder.context,dyList.size.coerceAtLeast(1))
        binding?.adapter = DaYunAdapter()
        binding?.dyList = dyList
        // Four separate TextAdapter instances, one for each zangGan list filled below.
        binding?.textAdapter1 = TextAdapter()
        binding?.textAdapter2 = TextAdapter()
        binding?.textAdapter3 = TextAdapter()
        binding?.textAdapter4 = TextAdapter()

        // list1 to list4 copy zangGan columns 0 to 3 in order, keeping each element's value and
        // color; a missing column gives an empty list rather than null.
        val list1 = arrayListOf<TextItem>()
        item.bean.colorBaZiPan?.zangGan.getListItemExt(0)?.forEach {
            list1.add(TextItem(it.value,it.color))
        }
        binding?.textList1 = list1

        val list2 = arrayListOf<TextItem>()
        item.bean.colorBaZiPan?.zangGan.getListItemExt(1)?.forEach {
            list2.add(TextItem(it.value,it.color))
        }
        binding?.textList2 = list2

        val list3 = arrayListOf<TextItem>()
        item.bean.colorBaZiPan?.zangGan.getListItemExt(2)?.forEach {
            list3.add(TextItem(it.value,it.color))
        }
        binding?.textList3 = list3

        val list4 = arrayListOf<TextItem>()
        item.bean.colorBaZiPan?.zangGan.getListItemExt(3)?.forEach {
            list4.add(TextItem(it.value,it.color))
        }
        binding?.textList4 = list4
    }

    // Returns the text, color, tag or mark shown at the given chart position
    fun getDataForPosition(position: Int,bean: CharacterBean?): String {
        // Positions come in blocks: 0 and 1 read the first two qiDaYun description lines, 8 to 19
        // read shiShen, 20 to 31 tianGan and 40 to 51 diZhi, with three positions per column in
        // the order value, color, then mark or tag. For example, 14 gives (14 - 8) / 3 = column 2,
        // slot 0, so shiShen[2].value, and 45 gives 45 - 40 = 5, column 1, slot 2, so
        // diZhi[1].tag. Gaps such as 2 to 7 and 32 to 39 fall to else and return "".
        return when(position){
            0 -> bean?.xianTianMingPan?.qiDaYun?.mingCiShiYi?.dec.getListItemExt(0)?:""
            1 -> bean?.xianTianMingPan?.qiDaYun?.mingCiShiYi?.dec.getListItemExt(1)?:""
            8 -> bean?.colorBaZiPan?.shiShen.getListItemExt(0)?.value?:""
            9 -> bean?.colorBaZiPan?.shiShen.getListItemExt(0)?.color?:""
            // Mark slots return "1" only when mark equals "1"; any other mark, or a missing
            // column, gives "".
            10 -> if (bean?.colorBaZiPan?.shiShen.getListItemExt(0)?.mark == "1")"1" else ""
            11 -> bean?.colorBaZiPan?.shiShen.getListItemExt(1)?.value?:""
            12 -> bean?.colorBaZiPan?.shiShen.getListItemExt(1)?.color?:""
            13 -> if (bean?.colorBaZiPan?.shiShen.getListItemExt(1)?.mark == "1")"1" else ""
            14 -> bean?.colorBaZiPan?.shiShen.getListItemExt(2)?.value?:""
            15 -> bean?.colorBaZiPan?.shiShen.getListItemExt(2)?.color?:""
            16 -> if (bean?.colorBaZiPan?.shiShen.getListItemExt(2)?.mark == "1")"1" else ""
            17 -> bean?.colorBaZiPan?.shiShen.getListItemExt(3)?.value?:""
            18 -> bean?.colorBaZiPan?.shiShen.getListItemExt(3)?.color?:""
            19 -> if (bean?.colorBaZiPan?.shiShen.getListItemExt(3)?.mark == "1")"1" else ""
            20 -> bean?.colorBaZiPan?.tianGan.getListItemExt(0)?.value?:""
            21 -> bean?.colorBaZiPan?.tianGan.getListItemExt(0)?.color?:""
            22 -> bean?.colorBaZiPan?.tianGan.getListItemExt(0)?.tag?:""
            23 -> bean?.colorBaZiPan?.tianGan.getListItemExt(1)?.value?:""
            24 -> bean?.colorBaZiPan?.tianGan.getListItemExt(1)?.color?:""
            25 -> bean?.colorBaZiPan?.tianGan.getListItemExt(1)?.tag?:""
            26 -> bean?.colorBaZiPan?.tianGan.getListItemExt(2)?.value?:""
            27 -> bean?.colorBaZiPan?.tianGan.getListItemExt(2)?.color?:""
            28 -> bean?.colorBaZiPan?.tianGan.getListItemExt(2)?.tag?:""
            29 -> bean?.colorBaZiPan?.tianGan.getListItemExt(3)?.value?:""
            30 -> bean?.colorBaZiPan?.tianGan.getListItemExt(3)?.color?:""
            31 -> bean?.colorBaZiPan?.tianGan.getListItemExt(3)?.tag?:""
            40 -> bean?.colorBaZiPan?.diZhi.getListItemExt(0)?.value?:""
            41 -> bean?.colorBaZiPan?.diZhi.getListItemExt(0)?.color?:""
            42 -> bean?.colorBaZiPan?.diZhi.getListItemExt(0)?.tag?:""
            43 -> bean?.colorBaZiPan?.diZhi.getListItemExt(1)?.value?:""
            44 -> bean?.colorBaZiPan?.diZhi.getListItemExt(1)?.color?:""
            45 -> bean?.colorBaZiPan?.diZhi.getListItemExt(1)?.tag?:""
            46 -> bean?.colorBaZiPan?.diZhi.getListItemExt(2)?.value?:""
            47 -> bean?.colorBaZiPan?.diZhi.getListItemExt(2)?.color?:""
            48 -> bean?.colorBaZiPan?.diZhi.getListItemExt(2)?.tag?:""
            49 -> bean?.colorBaZiPan?.diZhi.getListItemExt(3)?.value?:""
            50 -> bean?.colorBaZiPan?.diZhi.getListItemExt(3)?.color?:""
            51 -> bean?.colorBaZiPan?.diZhi.getListItemExt(3)?.tag?:""
            else -> ""
        }
    }
}
