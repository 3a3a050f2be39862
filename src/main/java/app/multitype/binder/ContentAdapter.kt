package app.multitype.binder

import oms.mmc.fortunetelling.baselibrary.adapter.BaseMultiTypeAdapter

/**
 * The multi-type list adapter of the content screens: binders are registered per item class, and
 * swapData shows a new list.
 */
open class ContentAdapter : BaseMultiTypeAdapter() {

    fun swapData(list: List<Any>?) {
        items = list ?: emptyList()
        notifyDataSetChanged()
    }
}
