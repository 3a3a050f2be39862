/*
 * Base for data-binding row adapters: onCreateViewHolder inflates getLayoutId() through
 * DataBindingUtil, and onBindViewHolder gets that binding back from the row's root view. It passes
 * the binding and the item to convertData, then applies the pending bindings. Data comes in
 * through upData, which swaps the contents of the shared list in place. Row, long-press and
 * child-view listeners are stored first and attached to each row at bind time, so they should be
 * set before rows are bound. Each listener reads the row's position when the row is tapped, not
 * when it is bound.
 */
package app.base.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter whose rows are data-binding layouts: each row inflates getLayoutId() and
 * convertData fills the row's binding from its item.
 */
abstract class BaseAdapter2<T, VB : ViewDataBinding> : RecyclerView.Adapter<ItemViewHolder>() {

    @JvmField
    var list: MutableList<T> = ArrayList()

    /**
     * Set from the parent each time a row is created, so reading it before the first row exists
     * throws.
     */
    lateinit var context: Context

    private var onItemSelectListener: OnItemSelectListener? = null

    private var onItemLongClickListener: OnItemLongClickListener? = null

    private var childListener: ((View, Int) -> Unit)? = null
    private var childIds: IntArray = IntArray(0)

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun convertData(holder: ItemViewHolder?, binding: VB?, entity: T, position: Int)

    /** Routes taps on the children with these ids of every row to listener, with the row's position. */
    fun setNeedListenerChildId(listener: (View, Int) -> Unit, vararg ids: Int) {
        childListener = listener
        childIds = ids
    }

    fun setAdapterItemOnClickListener(listener: OnItemSelectListener?) {
        onItemSelectListener = listener
    }

    fun setiOnLongClickListener(listener: OnItemLongClickListener?) {
        onItemLongClickListener = listener
    }

    /**
     * Replaces the rows with data; the list may hold any items, as data-binding passes an untyped
     * list. With isNotify false the rows are not redrawn until the adapter is notified.
     */
    @JvmOverloads
    @Suppress("UNCHECKED_CAST")
    fun upData(data: List<*>?, isNotify: Boolean = true) {
        list.clear()
        if (data != null) {
            list.addAll(data as List<T>)
        }
        if (isNotify) {
            notifyDataSetChanged()
        }
    }

    fun getItem(position: Int): T? = list.getOrNull(position)

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        context = parent.context
        // The binding is tied to its root view, which lets onBindViewHolder find it again with
        // getBinding.
        val binding = DataBindingUtil.inflate<VB>(LayoutInflater.from(context), getLayoutId(), parent, false)
        return ItemViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // This is null when the layout is not a data-binding layout, and convertData then receives
        // that null.
        val binding = DataBindingUtil.getBinding<VB>(holder.itemView)
        convertData(holder, binding, list[position], position)
        for (id in childIds) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener { view ->
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    childListener?.invoke(view, pos)
                }
            }
        }
        // Applies the values convertData set right away, so a recycled row is not drawn with the
        // previous item's values.
        binding?.executePendingBindings()
        holder.itemView.setOnClickListener { view ->
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                onItemSelectListener?.onClick(view, pos)
            }
        }
        onItemLongClickListener?.let { listener ->
            holder.itemView.setOnLongClickListener { view ->
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) listener.onClick(view, pos)
                // Returning true consumes the long press, so the row's click listener does not
                // fire as well.
                true
            }
        }
    }
}
