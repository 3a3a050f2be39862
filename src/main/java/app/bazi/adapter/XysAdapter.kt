/*
 * Binds each XysItem as a title, a body text and two optional links. bindLink shows a link only
 * when both its label and its URL are present. It wires that link's tap to the plugin service's
 * openUrl.
 */
package app.bazi.adapter

import android.view.View
import app.base.binder.BaseListAdapter
import app.base.binder.ItemViewHolder
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.liba_bzpp.R

/**
 * The plans that make up for what a chart lacks: a title, its text, and up to two links, each
 * opened through the app's plugin service when tapped.
 */
class XysAdapter : BaseListAdapter<XysAdapter.XysItem>() {
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.lj_bzpp_adapter_xys
    }

    override fun convertData(holder: ItemViewHolder?, entity: XysItem, position: Int) {
        holder?.getTextView(R.id.vTvTitle)?.text = entity.title ?: ""
        holder?.getTextView(R.id.vTvContent)?.text = entity.content ?: ""
        bindLink(holder?.getView(R.id.vTvLink1), entity.urlDesc1, entity.url1)
        bindLink(holder?.getView(R.id.vTvLink2), entity.urlDesc2, entity.url2)
    }

    private fun bindLink(view: View?, desc: String?, url: String?) {
        val textView = view as? android.widget.TextView ?: return
        // Hiding the view and clearing its listener covers a holder that showed a link before, so
        // a row without a link does not keep an earlier label or tap target.
        if (desc.isNullOrEmpty() || url.isNullOrEmpty()) {
            textView.visibility = View.GONE
            textView.setOnClickListener(null)
            return
        }
        textView.visibility = View.VISIBLE
        textView.text = desc
        textView.setOnClickListener {
            // pluginService is read at tap time, and when it is null the tap does nothing; the URL
            // opened is the one captured when the row was bound.
            BaseLingJiApplication.getApp().pluginService?.openUrl(textView.context, url)
        }
    }

    data class XysItem(
        val title: String?,
        val content: String?,
        val urlDesc1: String?,
        val url1: String?,
        val urlDesc2: String?,
        val url2: String?
    )
}
