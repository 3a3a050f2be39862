/*
 * Binds each yearly fortune entry to a list row, marks rows whose year falls in the current lunar
 * decade as selected, and shades rows in alternating blocks of ten.
 */
package app.bazi.adapter

import android.graphics.Color
import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.binding.FortuneYearItemBinding
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.bean.FortuneYearPanBean

class FortuneYearAdapter : BaseAdapter2<FortuneYearPanBean, FortuneYearItemBinding>() {

    /**
     * Read once when the adapter is built, so every later isNearYear check compares against this
     * fixed value.
     */
    val curLunarYear =  DateUtil.getCurLunarYear()

    override fun getLayoutId(): Int {
        return R.layout.lj_bzpp_adapter_fortune_year
    }

    override fun convertData(holder: ItemViewHolder?, binding: FortuneYearItemBinding?, entity: FortuneYearPanBean, position: Int) {
        binding?.apply {
            setItem(entity)
            setItemAdapter(this@FortuneYearAdapter)
            setIsSelect(isNearYear(entity.year))
            // The shade switches every ten positions: rows 0–9 get the first color, rows 10–19 the
            // second, and rows 20–29 the first again.
            vLlParent.setBackgroundColor(if ((position / 10 % 2) == 0) Color.parseColor("#FDF5EE") else Color.parseColor("#FAEBDE"))
        }
    }

    // True when the year lies within the ten years starting at the current lunar year
    fun isNearYear(year: String?):Boolean {
        // Strips the localized year suffix and parses the rest. A null, empty or non-numeric year
        // gives false. An offset of 0 gives true, 9 gives true, and 10 or -1 gives false.
        return year?.replace(getStringForResExt(R.string.lj_bzpp_year), "")?.toIntOrNull() ?.let {
            it - curLunarYear < 10 && it -curLunarYear > -1
        }?:false
    }

}
