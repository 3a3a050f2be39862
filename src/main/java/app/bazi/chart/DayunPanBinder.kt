/*
 * Binds a TenYearDYPlugDayunpan to a ChartPanBinding and sets the binder itself as vm, so the
 * layout reads each cell through the getters below. Every getter takes the bean and a position and
 * looks up that index in one of the bean's lists. A null result becomes an empty string, or for
 * colors the lj_service_color_333333 resource.
 */
package app.bazi.chart

import android.graphics.Color
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.bean.TenYearDYPlugDayunpan
import app.base.binder.BaseBindingViewHolder
import app.binding.ChartPanBinding
import app.multitype.binder.BaseViewHolder2

class DayunPanBinder : BaseBindingViewHolder<TenYearDYPlugDayunpan, ChartPanBinding>() {
    override fun getLayoutId(): Int = R.layout.lj_bzpp_binder_chart_pan


    override fun onBindViewHolder(binding: ChartPanBinding?, item: TenYearDYPlugDayunpan, holder: BaseViewHolder2) {
        binding?.vm = this
        binding?.item = item
    }

    /**
     * The entry at position is itself handed to listJointToStringExt, which joins it with line
     * breaks so its parts stack inside one cell.
     */
    fun getDY(bean: TenYearDYPlugDayunpan?, position: Int): String {
        return listJointToStringExt(getListItemExt(bean?.zangGanShiShen, position), "\n")
    }

    fun getDZ(bean: TenYearDYPlugDayunpan?, position: Int): String {
        return getListItemExt(bean?.dz, position) ?: ""
    }

    /**
     * Color.parseColor throws on a string it cannot read, for example "abc", so a missing or
     * unparsable dzColor entry falls back to the lj_service_color_333333 resource instead of
     * failing the bind.
     */
    fun getDZColor(bean: TenYearDYPlugDayunpan?, position: Int): Int {
        val dzColor = getListItemExt(bean?.dzColor, position)
        if (dzColor != null) {
            try {
                return Color.parseColor(dzColor)
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
        return getColorForResExt(R.color.lj_service_color_333333)
    }

    fun getTG(bean: TenYearDYPlugDayunpan?, position: Int): String {
        return getListItemExt(bean?.tg, position) ?: ""
    }

    /**
     * Same fallback as getDZColor, but reading tgColor.
     */
    fun getTGColor(bean: TenYearDYPlugDayunpan?, position: Int): Int {
        val color = getListItemExt(bean?.tgColor, position)
        if (color != null) {
            try {
                return Color.parseColor(color)
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
        return getColorForResExt(R.color.lj_service_color_333333)
    }

    fun getXY(bean: TenYearDYPlugDayunpan?, position: Int): String {
        return getListItemExt(bean?.shiShen, position) ?: ""
    }

    /**
     * Removes every occurrence of the lj_bzpp_year resource string from the entry. A null entry
     * becomes an empty string first, so replace runs on it and the result stays empty.
     */
    fun getYear(bean: TenYearDYPlugDayunpan?, position: Int): String {
        return (getListItemExt(bean?.year, position) ?: "").replace(getStringForResExt(R.string.lj_bzpp_year),"")
    }

    fun getAge(bean: TenYearDYPlugDayunpan?, position: Int): String {
        return getListItemExt(bean?.age, position) ?: ""
    }
}
