/*
 * View holder for the multi-type item binders. A row inflated through a data binding keeps that
 * binding in viewBinding. getView caches each child it finds by id, so setText and the binders'
 * own lookups search the view tree only once per id.
 */
package app.multitype.binder

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * The view holder of the item binders: finds and caches the row's views by id, and keeps the
 * row's data binding when it has one.
 */
open class BaseViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The data binding of the row, when the row was inflated through one (BindingItemBinder).
     */
    var viewBinding: ViewDataBinding? = null

    /**
     * The primary constructor runs first with the binding's root as itemView, and the binding is
     * stored afterwards.
     */
    constructor(binding: ViewDataBinding) : this(binding.root) {
        viewBinding = binding
    }

    private val views = SparseArray<View>()

    val context: Context
        get() = itemView.context

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(id: Int): T {
        var view = views.get(id)
        if (view == null) {
            view = itemView.findViewById(id)
            views.put(id, view)
        }
        return view as T
    }

    fun setText(id: Int, text: CharSequence?): BaseViewHolder2 {
        getView<TextView>(id).text = text
        return this
    }
}
