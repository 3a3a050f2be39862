/*
 * Binds the wealth card. onBindViewHolder passes this holder to the binding as cHolder, together
 * with the bean, four new TextAdapters and the hidden stems of four pillars as their lists. Chart
 * cells are then served by number through getDataForPosition. Both the stem lists and the cells
 * find their chart through pan, which prefers the innate wealth reading and falls back to the
 * life-course one.
 */
package app.bazi.chart

import app.base.binder.BaseBindingViewHolder
import app.bazi.adapter.TextAdapter
import app.binding.MoneyAnalyseBinding
import app.multitype.binder.BaseViewHolder2
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.bean.CharacterColorBaZiPan
import oms.mmc.liba_bzpp.bean.MoneyPlugBean

/**
 * 财运-八字组合分析: the wealth chart card (the four pillars with their hidden stems) over
 * MoneyAnalyseBinding; the layout reads each chart cell through getDataForPosition.
 */
class DataHolder : BaseBindingViewHolder<DataHolder.Item, MoneyAnalyseBinding>() {

    data class Item(val bean: MoneyPlugBean)

    override fun getLayoutId() = R.layout.lj_bzpp_binder_money_analyse

    override fun onBindViewHolder(binding: MoneyAnalyseBinding?, item: Item, holder: BaseViewHolder2) {
        binding?.setCHolder(this)
        binding?.setBean(item.bean)
        // A new adapter is created on every bind, so no adapter carries rows over from an earlier
        // item.
        binding?.setTextAdapter1(TextAdapter())
        binding?.setTextAdapter2(TextAdapter())
        binding?.setTextAdapter3(TextAdapter())
        binding?.setTextAdapter4(TextAdapter())
        // Hidden stems of pillars 0..3 go to textList1..textList4; a missing pillar gives an empty list.
        val zangGan = pan(item.bean)?.zangGan
        binding?.setTextList1(zangGan.getListItemExt(0)?.map { TextAdapter.TextItem(it.value, it.color) } ?: emptyList<TextAdapter.TextItem>())
        binding?.setTextList2(zangGan.getListItemExt(1)?.map { TextAdapter.TextItem(it.value, it.color) } ?: emptyList<TextAdapter.TextItem>())
        binding?.setTextList3(zangGan.getListItemExt(2)?.map { TextAdapter.TextItem(it.value, it.color) } ?: emptyList<TextAdapter.TextItem>())
        binding?.setTextList4(zangGan.getListItemExt(3)?.map { TextAdapter.TextItem(it.value, it.color) } ?: emptyList<TextAdapter.TextItem>())
    }

    /** The chart of the innate wealth reading, else the one of the life-course reading. */
    private fun pan(bean: MoneyPlugBean?): CharacterColorBaZiPan? =
        bean?.xianTianCaiFu?.colorBaZiPan ?: bean?.renShenCaiFu?.colorBaZiPan

    /**
     * The value, colour and mark (十神, 8..19) or tag (天干 20..31, 地支 40..51) of a chart cell, three
     * positions per pillar; other positions give "".
     */
    fun getDataForPosition(position: Int, bean: MoneyPlugBean?): String {
        val pan = pan(bean)
        // Example: position 23 lies in 20..31, so start is 20. Then (23 - 20) / 3 = 1 picks pillar
        // 1, and (23 - 20) % 3 = 0 returns its value. Positions 32..39, anything below 8 and
        // anything above 51 return "".
        val (list, start) = when (position) {
            in 8..19 -> pan?.shiShen to 8
            in 20..31 -> pan?.tianGan to 20
            in 40..51 -> pan?.diZhi to 40
            else -> return ""
        }
        val cell = list.getListItemExt((position - start) / 3) ?: return ""
        return when ((position - start) % 3) {
            0 -> cell.value ?: ""
            1 -> cell.color ?: ""
            else -> if (start == 8) (if (cell.mark == "1") "1" else "") else cell.tag ?: ""
        }
    }
}
