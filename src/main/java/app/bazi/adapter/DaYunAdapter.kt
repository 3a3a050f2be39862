/*
 * Binds one luck period per DaYunItem. The start year is written as plain text. The stem and the
 * branch both go through setColorText, which writes the text and, only when a colour string is
 * present, parses it with Color.parseColor.
 */
package app.bazi.adapter

import android.graphics.Color
import android.widget.TextView
import app.base.binder.BaseListAdapter
import app.base.binder.ItemViewHolder
import oms.mmc.liba_bzpp.R

/**
 * The luck periods (da yun) in a row: the starting year over the heavenly stem and the earthly
 * branch of each period, each in its element's colour.
 */
class DaYunAdapter : BaseListAdapter<DaYunAdapter.DaYunItem>() {
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.lj_bzpp_adapter_da_yun
    }

    override fun convertData(holder: ItemViewHolder?, entity: DaYunItem, position: Int) {
        holder?.getTextView(R.id.vTvYear)?.text = entity.year ?: ""
        setColorText(holder?.getTextView(R.id.vTvTianGan), entity.tianGan, entity.tianGanColor)
        setColorText(holder?.getTextView(R.id.vTvDiZhi), entity.diZhi, entity.diZhiColor)
    }

    private fun setColorText(textView: TextView?, text: String?, color: String?) {
        textView ?: return
        textView.text = text ?: ""
        // A null or empty colour skips parsing, so the text keeps whatever colour the TextView
        // already had.
        if (!color.isNullOrEmpty()) {
            try {
                textView.setTextColor(Color.parseColor(color))
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    data class DaYunItem(
        val year: String?,
        val tianGan: String?,
        val diZhi: String?,
        val tianGanColor: String?,
        val diZhiColor: String?
    )
}
