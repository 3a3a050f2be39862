/*
 * Wires a row tap to the optional onItemClick callback at construction. The listener looks the
 * item up by position and calls back only when both the item and the callback exist.
 */
package binder

import android.app.Activity
import app.base.binder.BaseRecyclerAdapter

/**
 * A list adapter whose rows may use different layouts: a subclass picks the layout of each row in
 * getLayoutId(position) and fills it in convertData. Tapping a row hands its item to onItemClick.
 */
abstract class BaseMultiRecycleAdapter<T>(
    activity: Activity?,
    private val onItemClick: ((T) -> Unit)? = null
) : BaseRecyclerAdapter<T>(activity, null) {

    init {
        setAdapterItemOnClickListener { _, position ->
            getItem(position)?.let { onItemClick?.invoke(it) }
        }
    }
}
