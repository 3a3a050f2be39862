/*
 * Binds a YearDecItem for the yearly overview by reading zongYun.dec by index. Entry 1 feeds the
 * progress bar, entry 2 supplies the reading text, and getDataForPosition exposes the first line
 * of entry 0 for position 0. Lines of entry 2 that start with an asterisk are collected as keys
 * for the multi-colour text setter, which uses the 999999 colour at size 12.
 */
package app.bazi.chart

import app.base.binder.BaseBindingViewHolder
import app.binding.FortuneYearDecBinding
import app.multitype.binder.BaseViewHolder2
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.fortunetelling.baselibrary.ext.setColorMultiTextClickExt
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.bean.YearPlugBean

class YearDecBinder : BaseBindingViewHolder<YearDecBinder.YearDecItem, FortuneYearDecBinding>() {

    override fun getLayoutId() = R.layout.lj_bzpp_binder_fortune_year_dec

    override fun onBindViewHolder(binding: FortuneYearDecBinding?, item: YearDecItem, holder: BaseViewHolder2) {
        binding?.cHolder = this
        binding?.bean = item.bean

        // Takes the first line of entry 1 as a level, so level 1 gives 0, level 3 gives 50 and
        // level 5 gives 100, with each step adding 25.
        binding?.vProgressBar?.progress = ((item.bean.zongYun?.dec.getListItemExt(1)?.dec.getListItemExt(0)?.toIntOrNull() ?: 0) - 1) * 25

        val colorKeys = arrayListOf<String>()
        item.bean.zongYun?.dec.getListItemExt(2)?.dec?.forEach { if (it.startsWith("*")) colorKeys.add(it) }
        binding?.vTvRead.setColorMultiTextClickExt(item.bean.zongYun?.dec.getListItemExt(2)?.dec.listJointToStringExt("\n\n"),
            colorKeys, getColorForResExt(R.color.lj_service_color_999999), 12f)
    }

    fun getDataForPosition(position: Int, bean: YearPlugBean?): String {
        return when (position) {
            // A missing entry or line also yields an empty string here, just as any other position
            // does.
            0 -> bean?.zongYun?.dec.getListItemExt(0)?.dec.getListItemExt(0) ?: ""
            else -> ""
        }
    }

    data class YearDecItem(
        val bean: YearPlugBean
    ) {
        override fun toString() = "Item(bean=$bean)"
    }
}
