/*
 * Collects what a data-binding screen hands to its layout: a view model, an optional RecyclerView
 * adapter and item decoration, and extra variables keyed by their binding ids.
 */
package app.databinding2

import android.util.SparseArray
import androidx.recyclerview.widget.RecyclerView

/**
 * What a data-binding screen puts into its layout: the view model (variable "vm"), an optional
 * adapter and item decoration, and further variables keyed by their binding ids.
 */
class BindingConfig @JvmOverloads constructor(val viewModel: Any? = null) {

    var adapter: RecyclerView.Adapter<*>? = null

    var itemDecoration: RecyclerView.ItemDecoration? = null

    val bindingParams = SparseArray<Any?>()

    /**
     * Returns this so calls can be chained; a second value for the same id replaces the first one.
     */
    fun addBindingParam(variableId: Int, param: Any?): BindingConfig {
        bindingParams.put(variableId, param)
        return this
    }
}
