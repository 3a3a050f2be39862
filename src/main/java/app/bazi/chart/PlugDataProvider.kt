/*
 * Binds the year's house-layout card. onBindViewHolder passes this holder as cHolder along with
 * the bean. It also turns each liuNianJiaJuBuJu.dec entry into a BZNormalCardAdapter row whose
 * first field is empty. The card's title and chart cells are then fetched one index at a time
 * through getDataForPosition.
 */
package app.bazi.chart

import app.base.binder.BaseBindingViewHolder
import app.binding.FortuneYearHomeBinding
import app.multitype.binder.BaseViewHolder2
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.adapter.BZNormalCardAdapter
import oms.mmc.liba_bzpp.bean.YearPlugBean

/**
 * 流年家居布局: the year's house-layout card (lj_bzpp_binder_fortune_year_home); its layout reads
 * the chart cells through getDataForPosition and lists the layout advice below them.
 */
class PlugDataProvider : BaseBindingViewHolder<PlugDataProvider.PlugDataItem, FortuneYearHomeBinding>() {

    override fun getLayoutId() = R.layout.lj_bzpp_binder_fortune_year_home

    override fun onBindViewHolder(binding: FortuneYearHomeBinding?, item: PlugDataItem, holder: BaseViewHolder2) {
        binding?.setCHolder(this)
        binding?.setBean(item.bean)
        binding?.setAdapter(BZNormalCardAdapter())
        // A missing liuNianJiaJuBuJu or dec gives the adapter an empty list instead of null.
        binding?.setList(item.bean.liuNianJiaJuBuJu?.dec?.map { BZNormalCardAdapter.Item("", it) } ?: emptyList<BZNormalCardAdapter.Item>())
    }

    /**
     * 1 is the card's title; 10–49 are the chart cells as in YearFortuneBinder (10–19 shiShen,
     * 20–29 tianGan, 30–39 diZhi, 40–49 naYin; even the value, odd the color of column
     * (index % 10) / 2). Anything else, or a missing entry, is "".
     */
    fun getDataForPosition(index: Int, bean: YearPlugBean?): String {
        if (index == 1) return bean?.liuNianJiaJuBuJu?.title.orEmpty()
        val dec = bean?.baZiFenXi?.dec
        val group = when (index / 10) {
            1 -> dec?.shiShen
            2 -> dec?.tianGan
            3 -> dec?.diZhi
            4 -> dec?.naYin
            else -> return ""
        }
        val cell = group.getListItemExt((index % 10) / 2)
        // Example: index 27 gives 27 / 10 = 2, which is tianGan, and column 7 / 2 = 3. Being odd,
        // it returns the fourth cell's color. Index 5 or 55 returns "".
        return (if (index % 2 == 0) cell?.value else cell?.color).orEmpty()
    }

    data class PlugDataItem(
        val bean: YearPlugBean
    )
}
