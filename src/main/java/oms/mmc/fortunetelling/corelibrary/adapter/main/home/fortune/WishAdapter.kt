/*
 * A BaseRecyclerAdapter for the wish list. Each row shows a title masked by maskName and the
 * content unchanged.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune

import android.app.Activity
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import oms.mmc.fortunetelling.corelibrary.R

/**
 * @desc 许愿
 */
class WishAdapter(activity: Activity?, list: MutableList<WishAdapter.Item>) :
    BaseRecyclerAdapter<WishAdapter.Item>(activity, list) {

    override fun getLayoutId(position: Int): Int = R.layout.lj_adapter_home_fortune_day_wish_item

    override fun convertData(holder: ItemViewHolder?, item: Item?, position: Int) {
        item?.let {
            holder?.getTextView(R.id.vTvTitle)?.text = maskName(it.title)
            holder?.getTextView(R.id.vTvContent)?.text = it.content
        }
    }

    /**
     * Keeps only the ends of the name. For more than two characters it keeps the first and last
     * with a single star between them, so "Alice" becomes "A*e" whatever the length. For one or
     * two characters it keeps the first and adds two stars, so "Al" becomes "A**". An empty name
     * gives an empty string.
     */
    fun maskName(name: String): String {
        var names: String = ""
        if (name.isNotEmpty()) {
            if (name.length > 2) {
                names = "${name.substring(0, 1)}*${name.substring(name.length - 1, name.length)}"
            } else {
                names = "${name.substring(0, 1)}**"
            }
        }
        return names
    }

    /**
     * The title is what gets masked; the content is shown as it is.
     */
    data class Item(val title: String, val content: String)
}
