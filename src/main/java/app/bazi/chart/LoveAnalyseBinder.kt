/*
 * Binds a love-analysis item into its data-binding layout. onBindViewHolder hands the binding this
 * binder and the bean, then builds four text lists from the first four entries of zangGan and one
 * mark-card list from dec, each paired with a newly created adapter. getDataForPosition is a
 * separate lookup that maps a flat index to one string from shiShen, tianGan or diZhi. cHolder
 * exposes this binder, and so that lookup, to the binding. The binder keeps no fields, so all
 * bound state lives in the binding.
 */
package app.bazi.chart

import app.base.binder.BaseBindingViewHolder
import app.bazi.adapter.TextAdapter
import app.binding.LoveAnalyseBinding
import app.multitype.binder.BaseViewHolder2
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.adapter.BZNormaMarkCardAdapter
import oms.mmc.liba_bzpp.bean.LovePlugBean

class LoveAnalyseBinder :
    BaseBindingViewHolder<LoveAnalyseBinder.Item, LoveAnalyseBinding>() {

    override fun getLayoutId(): Int = R.layout.lj_bzpp_binder_love_analyse

    /**
     * Every write goes through binding?., so with a null binding the lists are still built but
     * nothing is set; holder is not used here.
     */
    override fun onBindViewHolder(
        binding: LoveAnalyseBinding?,
        item: Item,
        holder: BaseViewHolder2
    ) {
        // Giving the binding this instance lets expressions bound to cHolder reach
        // getDataForPosition.
        binding?.cHolder = this@LoveAnalyseBinder
        binding?.bean = item.bean
        // New adapters are created on each bind, so a reused holder carries no adapter state from
        // its previous item.
        binding?.textAdapter1 = TextAdapter()
        binding?.textAdapter2 = TextAdapter()
        binding?.textAdapter3 = TextAdapter()
        binding?.textAdapter4 = TextAdapter()
        // textList1 receives one TextItem per entry of zangGan element 0, copying value and color
        // in order. If that element has two entries, the list has two items. If the chain yields
        // null, the list stays empty but is still assigned, replacing whatever the previous bind
        // set.
        val textList1 = arrayListOf<TextAdapter.TextItem>()
        item.bean.let { it ->
            it.yinYuan?.yinYuan?.pan?.zangGan.getListItemExt(0)?.let {
                it.forEach {
                    textList1.add(TextAdapter.TextItem(it.value, it.color))
                }
            }
        }
        binding?.textList1 = textList1

        // Same as textList1 but for zangGan element 1.
        val textList2 = arrayListOf<TextAdapter.TextItem>()
        item.bean.let { it ->
            it.yinYuan?.yinYuan?.pan?.zangGan.getListItemExt(1)?.let {
                it.forEach {
                    textList2.add(TextAdapter.TextItem(it.value, it.color))
                }
            }
        }
        binding?.textList2 = textList2

        // Same pattern for zangGan element 2.
        val textList3 = arrayListOf<TextAdapter.TextItem>()
        item.bean.let { it ->
            it.yinYuan?.yinYuan?.pan?.zangGan.getListItemExt(2)?.let {
                it.forEach {
                    textList3.add(TextAdapter.TextItem(it.value, it.color))
                }
            }
        }
        binding?.textList3 = textList3

        // Same pattern for zangGan element 3.
        val textList4 = arrayListOf<TextAdapter.TextItem>()
        item.bean.let { it ->
            it.yinYuan?.yinYuan?.pan?.zangGan.getListItemExt(3)?.let {
                it.forEach {
                    textList4.add(TextAdapter.TextItem(it.value, it.color))
                }
            }
        }
        binding?.textList4 = textList4
        binding?.markAdapter = BZNormaMarkCardAdapter()
        // One card per dec entry: title is copied, and the dec and guide lists are each passed to
        // listJointToStringExt with "\n\n". A null dec leaves the list empty.
        val markList = arrayListOf<BZNormaMarkCardAdapter.Item>()
        item.bean.let { it ->
            it.yinYuan?.yinYuan?.dec?.let {
                it.forEach {
                    markList.add(
                        BZNormaMarkCardAdapter.Item(
                            title = it.title,
                            content = it.dec.listJointToStringExt("\n\n"),
                            mark = it.guide.listJointToStringExt("\n\n")
                        )
                    )
                }
            }
        }
        binding?.markList = markList

    }

    // 8-19 十神，20-31 天干，40-51 地支；每柱依次取 value、color、mark(十神)/tag，其余位置返回空
    fun getDataForPosition(index: Int, bean: LovePlugBean?): String {
        // Each block uses three consecutive indexes per pillar, so offset = index - block start,
        // pillar = offset / 3 and field = offset % 3. For example, 25 gives offset 5, pillar 1 and
        // field 2, which is tianGan element 1's tag. 44 gives offset 4, which is diZhi element 1's
        // color. Indexes 0-7, 32-39 and anything above 51 fall to else and return "".
        return when (index) {
            // 一柱
            8 -> bean?.yinYuan?.yinYuan?.pan?.shiShen.getListItemExt(0)?.value ?: ""
            9 -> bean?.yinYuan?.yinYuan?.pan?.shiShen.getListItemExt(0)?.color ?: ""
            // mark is reduced to a two-state flag: only "1" passes through; null or any other
            // value gives "".
            10 -> {
                val mark = bean?.yinYuan?.yinYuan?.pan?.shiShen.getListItemExt(0)?.mark
                if (mark == "1")
                    "1"
                else
                    ""
            }
            // 二柱
            11 -> bean?.yinYuan?.yinYuan?.pan?.shiShen.getListItemExt(1)?.value ?: ""
            12 -> bean?.yinYuan?.yinYuan?.pan?.shiShen.getListItemExt(1)?.color ?: ""
            13 -> {
                val mark = bean?.yinYuan?.yinYuan?.pan?.shiShen.getListItemExt(1)?.mark
                if (mark == "1")
                    "1"
                else
                    ""
            }
            // 三柱
            14 -> bean?.yinYuan?.yinYuan?.pan?.shiShen.getListItemExt(2)?.value ?: ""
            15 -> bean?.yinYuan?.yinYuan?.pan?.shiShen.getListItemExt(2)?.color ?: ""
            16 -> {
                val mark = bean?.yinYuan?.yinYuan?.pan?.shiShen.getListItemExt(2)?.mark
                if (mark == "1")
                    "1"
                else
                    ""
            }
            // 四柱
            17 -> bean?.yinYuan?.yinYuan?.pan?.shiShen.getListItemExt(3)?.value ?: ""
            18 -> bean?.yinYuan?.yinYuan?.pan?.shiShen.getListItemExt(3)?.color ?: ""
            19 -> {
                val mark = bean?.yinYuan?.yinYuan?.pan?.shiShen.getListItemExt(3)?.mark
                if (mark == "1")
                    "1"
                else
                    ""
            }

            // Unlike the shiShen mark, tianGan tag is returned as stored, with only null mapped to
            // "".
            20 -> bean?.yinYuan?.yinYuan?.pan?.tianGan.getListItemExt(0)?.value ?: ""
            21 -> bean?.yinYuan?.yinYuan?.pan?.tianGan.getListItemExt(0)?.color ?: ""
            22 -> bean?.yinYuan?.yinYuan?.pan?.tianGan.getListItemExt(0)?.tag ?: ""
            23 -> bean?.yinYuan?.yinYuan?.pan?.tianGan.getListItemExt(1)?.value ?: ""
            24 -> bean?.yinYuan?.yinYuan?.pan?.tianGan.getListItemExt(1)?.color ?: ""
            25 -> bean?.yinYuan?.yinYuan?.pan?.tianGan.getListItemExt(1)?.tag ?: ""
            26 -> bean?.yinYuan?.yinYuan?.pan?.tianGan.getListItemExt(2)?.value ?: ""
            27 -> bean?.yinYuan?.yinYuan?.pan?.tianGan.getListItemExt(2)?.color ?: ""
            28 -> bean?.yinYuan?.yinYuan?.pan?.tianGan.getListItemExt(2)?.tag ?: ""
            29 -> bean?.yinYuan?.yinYuan?.pan?.tianGan.getListItemExt(3)?.value ?: ""
            30 -> bean?.yinYuan?.yinYuan?.pan?.tianGan.getListItemExt(3)?.color ?: ""
            31 -> bean?.yinYuan?.yinYuan?.pan?.tianGan.getListItemExt(3)?.tag ?: ""

            // diZhi uses the same three-per-pillar layout as tianGan, starting at 40 instead of
            // 20.
            40 -> bean?.yinYuan?.yinYuan?.pan?.diZhi.getListItemExt(0)?.value ?: ""
            41 -> bean?.yinYuan?.yinYuan?.pan?.diZhi.getListItemExt(0)?.color ?: ""
            42 -> bean?.yinYuan?.yinYuan?.pan?.diZhi.getListItemExt(0)?.tag ?: ""
            43 -> bean?.yinYuan?.yinYuan?.pan?.diZhi.getListItemExt(1)?.value ?: ""
            44 -> bean?.yinYuan?.yinYuan?.pan?.diZhi.getListItemExt(1)?.color ?: ""
            45 -> bean?.yinYuan?.yinYuan?.pan?.diZhi.getListItemExt(1)?.tag ?: ""
            46 -> bean?.yinYuan?.yinYuan?.pan?.diZhi.getListItemExt(2)?.value ?: ""
            47 -> bean?.yinYuan?.yinYuan?.pan?.diZhi.getListItemExt(2)?.color ?: ""
            48 -> bean?.yinYuan?.yinYuan?.pan?.diZhi.getListItemExt(2)?.tag ?: ""
            49 -> bean?.yinYuan?.yinYuan?.pan?.diZhi.getListItemExt(3)?.value ?: ""
            50 -> bean?.yinYuan?.yinYuan?.pan?.diZhi.getListItemExt(3)?.color ?: ""
            51 -> bean?.yinYuan?.yinYuan?.pan?.diZhi.getListItemExt(3)?.tag ?: ""

            else -> {
                ""
            }
        }
    }


    /**
     * Item holds a non-null bean, so onBindViewHolder can start each chain from item.bean without
     * a null check on the bean itself.
     */
    data class Item(
        val bean: LovePlugBean
    )

}
