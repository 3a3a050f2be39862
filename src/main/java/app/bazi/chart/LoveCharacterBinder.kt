/*
 * Binds one item, holding a LovePlugBean, to a data-bound list cell and supplies the cell's chart
 * values. onBindViewHolder runs first: it puts the binder and the bean on the binding, then builds
 * four text lists from the hidden-stem columns and a list of mark cards from the description
 * entries. getDataForPosition then turns a numeric cell position into a string read from the
 * bean's shiShen, tianGan or diZhi lists. Every read goes through safe calls, so missing data
 * becomes an empty string or an empty list and does not throw.
 */
package app.bazi.chart

import app.bazi.adapter.TextAdapter
import app.base.binder.BaseBindingViewHolder
import app.binding.LoveCharacterBinding
import app.multitype.binder.BaseViewHolder2
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.adapter.BZNormaMarkCardAdapter
import oms.mmc.liba_bzpp.bean.LovePlugBean

/**
 * 正缘排盘克应
 */

class LoveCharacterBinder:BaseBindingViewHolder<LoveCharacterBinder.Item,LoveCharacterBinding>() {

    /**
     * Wraps the bean as the item type this binder handles; being a data class, two items are equal
     * when their beans are equal.
     */
    data class Item(
        val bean: LovePlugBean,
    )

    override fun getLayoutId(): Int {
        return R.layout.lj_bzpp_binder_love_character
    }

    override fun onBindViewHolder(
        binding: LoveCharacterBinding?,
        item: Item,
        holder: BaseViewHolder2
    ) {
        // Gives the layout a reference to this binder, so getDataForPosition can be reached from
        // it together with the bean set on the next line.
        binding?.cHolder = this
        binding?.bean = item.bean

        // New adapters are made on every bind, so no adapter is shared between recycled cells.
        binding?.textAdapter1 = TextAdapter()
        binding?.textAdapter2 = TextAdapter()
        binding?.textAdapter3 = TextAdapter()
        binding?.textAdapter4 = TextAdapter()

        // One list per column, index 0 to 3 of zangGan; if that column is missing, the list stays
        // empty instead of null.
        var list = ArrayList<TextAdapter.TextItem>()
        item.bean.yinYuan?.ganQing?.pan?.zangGan.getListItemExt(0)?.forEach {
            list.add(TextAdapter.TextItem(it.value,it.color))
        }
        binding?.textList1 = list

        // A fresh list is assigned rather than the previous one cleared, because textList1 still
        // refers to the earlier list and clearing it would empty column one as well.
        list = ArrayList<TextAdapter.TextItem>()
        item.bean.yinYuan?.ganQing?.pan?.zangGan.getListItemExt(1)?.forEach {
            list.add(TextAdapter.TextItem(it.value,it.color))
        }
        binding?.textList2 = list

        list = ArrayList<TextAdapter.TextItem>()
        item.bean.yinYuan?.ganQing?.pan?.zangGan.getListItemExt(2)?.forEach {
            list.add(TextAdapter.TextItem(it.value,it.color))
        }
        binding?.textList3 = list

        list = ArrayList<TextAdapter.TextItem>()
        item.bean.yinYuan?.ganQing?.pan?.zangGan.getListItemExt(3)?.forEach {
            list.add(TextAdapter.TextItem(it.value,it.color))
        }
        binding?.textList4 = list

        binding?.markAdapter = BZNormaMarkCardAdapter()
        val mark = ArrayList<BZNormaMarkCardAdapter.Item>()
        // Each description entry becomes one card: its dec and guide string lists are each joined
        // with a blank line between items.
        item.bean.yinYuan?.ganQing?.dec?.forEach {
            mark.add(BZNormaMarkCardAdapter.Item(it.title,it.dec.listJointToStringExt("\n\n"),it.guide.listJointToStringExt("\n\n")))
        }
        binding?.markList = mark
    }

    /**
     * Returns the value, colour, tag or mark flag shown in the chart cell at the given position.
     */
    fun getDataForPosition(position:Int,bean:LovePlugBean?):String{
        // Positions come in runs of three: a base plus 3 times the column index plus the field
        // offset, where offset 0 is value, 1 is color and 2 is mark or tag. Bases are 8 for
        // shiShen, 20 for tianGan and 40 for diZhi. For example, 44 minus 40 gives 4, which is
        // column 1 and offset 1, so it returns diZhi column 1's color. Positions below 8, from 32
        // to 39 and above 51 return an empty string.
        return when(position){
            8 -> bean?.yinYuan?.ganQing?.pan?.shiShen.getListItemExt(0)?.value ?: ""
            9 -> bean?.yinYuan?.ganQing?.pan?.shiShen.getListItemExt(0)?.color ?: ""
            // let is not a safe call here, so it also runs when mark is null; only the exact
            // string "1" passes through, and null or any other value gives an empty string.
            10 -> bean?.yinYuan?.ganQing?.pan?.shiShen.getListItemExt(0)?.mark.let {
                if (it == "1"){
                    "1"
                }else{
                    ""
                }
            }
            11 -> bean?.yinYuan?.ganQing?.pan?.shiShen.getListItemExt(1)?.value ?: ""
            12 -> bean?.yinYuan?.ganQing?.pan?.shiShen.getListItemExt(1)?.color ?: ""
            13 -> bean?.yinYuan?.ganQing?.pan?.shiShen.getListItemExt(1)?.mark.let {
                if (it == "1"){
                    "1"
                }else{
                    ""
                }
            }
            14 -> bean?.yinYuan?.ganQing?.pan?.shiShen.getListItemExt(2)?.value ?: ""
            15 -> bean?.yinYuan?.ganQing?.pan?.shiShen.getListItemExt(2)?.color ?: ""
            16 -> bean?.yinYuan?.ganQing?.pan?.shiShen.getListItemExt(2)?.mark.let {
                if (it == "1"){
                    "1"
                }else{
                    ""
                }
            }
            17 -> bean?.yinYuan?.ganQing?.pan?.shiShen.getListItemExt(3)?.value ?: ""
            18 -> bean?.yinYuan?.ganQing?.pan?.shiShen.getListItemExt(3)?.color ?: ""
            19 -> bean?.yinYuan?.ganQing?.pan?.shiShen.getListItemExt(3)?.mark.let {
                if (it == "1"){
                    "1"
                }else{
                    ""
                }
            }



            // tianGan and diZhi use tag at offset 2 instead of the mark flag, returning it as it
            // is, or an empty string when it is null.
            20 -> bean?.yinYuan?.ganQing?.pan?.tianGan.getListItemExt(0)?.value ?: ""
            21 -> bean?.yinYuan?.ganQing?.pan?.tianGan.getListItemExt(0)?.color ?: ""
            22 -> bean?.yinYuan?.ganQing?.pan?.tianGan.getListItemExt(0)?.tag ?: ""
            23 -> bean?.yinYuan?.ganQing?.pan?.tianGan.getListItemExt(1)?.value ?: ""
            24 -> bean?.yinYuan?.ganQing?.pan?.tianGan.getListItemExt(1)?.color ?: ""
            25 -> bean?.yinYuan?.ganQing?.pan?.tianGan.getListItemExt(1)?.tag ?: ""
            26 -> bean?.yinYuan?.ganQing?.pan?.tianGan.getListItemExt(2)?.value ?: ""
            27 -> bean?.yinYuan?.ganQing?.pan?.tianGan.getListItemExt(2)?.color ?: ""
            28 -> bean?.yinYuan?.ganQing?.pan?.tianGan.getListItemExt(2)?.tag ?: ""
            29 -> bean?.yinYuan?.ganQing?.pan?.tianGan.getListItemExt(3)?.value ?: ""
            30 -> bean?.yinYuan?.ganQing?.pan?.tianGan.getListItemExt(3)?.color ?: ""
            31 -> bean?.yinYuan?.ganQing?.pan?.tianGan.getListItemExt(3)?.tag ?: ""
            

            40 -> bean?.yinYuan?.ganQing?.pan?.diZhi.getListItemExt(0)?.value ?: ""
            41 -> bean?.yinYuan?.ganQing?.pan?.diZhi.getListItemExt(0)?.color ?: ""
            42 -> bean?.yinYuan?.ganQing?.pan?.diZhi.getListItemExt(0)?.tag ?: ""
            43 -> bean?.yinYuan?.ganQing?.pan?.diZhi.getListItemExt(1)?.value ?: ""
            44 -> bean?.yinYuan?.ganQing?.pan?.diZhi.getListItemExt(1)?.color ?: ""
            45 -> bean?.yinYuan?.ganQing?.pan?.diZhi.getListItemExt(1)?.tag ?: ""
            46 -> bean?.yinYuan?.ganQing?.pan?.diZhi.getListItemExt(2)?.value ?: ""
            47 -> bean?.yinYuan?.ganQing?.pan?.diZhi.getListItemExt(2)?.color ?: ""
            48 -> bean?.yinYuan?.ganQing?.pan?.diZhi.getListItemExt(2)?.tag ?: ""
            49 -> bean?.yinYuan?.ganQing?.pan?.diZhi.getListItemExt(3)?.value ?: ""
            50 -> bean?.yinYuan?.ganQing?.pan?.diZhi.getListItemExt(3)?.color ?: ""
            51 -> bean?.yinYuan?.ganQing?.pan?.diZhi.getListItemExt(3)?.tag ?: ""

            else -> ""
        }
    }

}
