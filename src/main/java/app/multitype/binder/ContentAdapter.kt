/*
 * Multi-type adapter whose swapData replaces the whole item list and redraws every row, optionally
 * appending one extra item at the end.
 */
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

    /**
     * Shows list followed by data, when given: an item of its own type (a footer, for example)
     * bound by the binder registered for its class.
     */
    fun swapData(list: List<Any>?, data: MultiTypeData?) {
        // Once data is given, a null list counts as empty. For example, [a, b] with f shows [a, b,
        // f], and null with f shows [f]; a null data passes list on unchanged.
        swapData(if (data == null) list else (list ?: emptyList()) + data)
    }

    /** An item shown after the list's items; subclasses carry its data. */
    open class MultiTypeData
}
