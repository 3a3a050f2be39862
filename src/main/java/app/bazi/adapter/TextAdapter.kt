/*
 * Each TextItem becomes one row: the text is always written, with null written as empty, and the
 * colour string goes through Color.parseColor only when it is non-empty.
 */
package app.bazi.adapter

import android.graphics.Color
import app.base.binder.BaseListAdapter
import app.base.binder.ItemViewHolder
import oms.mmc.liba_bzpp.R

/**
 * One coloured text a row, e.g. the hidden stems under a pillar; the colour comes from the
 * backend as a colour string and an unreadable one keeps the layout's colour.
 */
class TextAdapter : BaseListAdapter<TextAdapter.TextItem>() {
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.lj_bzpp_adapter_text
    }

    override fun convertData(holder: ItemViewHolder?, entity: TextItem, position: Int) {
        // A holder without a vTvText view binds nothing, so neither the text nor the colour
        // changes.
        val textView = holder?.getTextView(R.id.vTvText) ?: return
        textView.text = entity.text ?: ""
        if (!entity.color.isNullOrEmpty()) {
            try {
                textView.setTextColor(Color.parseColor(entity.color))
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    data class TextItem(
        val text: String?,
        val color: String?
    )
}
