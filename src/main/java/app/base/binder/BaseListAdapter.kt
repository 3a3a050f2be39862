/*
 * Base for adapters that inflate plain layouts: getItemViewType returns getLayoutId(position), and
 * onCreateViewHolder turns that view type into a layout through getLayoutRes and inflates it.
 * onBindViewHolder passes the item to convertData and sets the row's click listener. upData
 * refills the shared list in place.
 */
package app.base.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a list of items with plain layouts: the row layout comes from
 * getLayoutId(position) (used as the view type) or getLayoutRes(viewType), and convertData fills
 * the row through its ItemViewHolder.
 */
abstract class BaseListAdapter<T> : RecyclerView.Adapter<ItemViewHolder>() {

    @JvmField
    var list: MutableList<T> = ArrayList()

    /**
     * Assigned from the parent when a row is created, so it throws if read before the first row
     * exists.
     */
    lateinit var context: Context

    private var onItemSelectListener: OnItemSelectListener? = null

    /**
     * The layout of the row at position; it is also the row's view type. 0 leaves the choice to
     * getLayoutRes.
     */
    @LayoutRes
    open fun getLayoutId(position: Int): Int = 0

    /**
     * The layout for a view type; by default the view type is the layout itself.
     */
    @LayoutRes
    open fun getLayoutRes(viewType: Int): Int = viewType

    abstract fun convertData(holder: ItemViewHolder?, entity: T, position: Int)

    fun setAdapterItemOnClickListener(listener: OnItemSelectListener?) {
        onItemSelectListener = listener
    }

    /**
     * Replaces the rows with data; the list may hold any items, as data-binding passes an untyped
     * list.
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

    override fun getItemViewType(position: Int): Int = getLayoutId(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        context = parent.context
        // With both defaults the view type and the layout are both 0, so a subclass must override
        // one of them to get a layout. For example, if getLayoutId returns a layout id, that id
        // becomes both the view type and the layout that is inflated.
        val view = LayoutInflater.from(context).inflate(getLayoutRes(viewType), parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        convertData(holder, list[position], position)
        holder.itemView.setOnClickListener { view ->
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                onItemSelectListener?.onClick(view, pos)
            }
        }
    }
}
