/*
 * Base for adapters that place fixed header views above the items: adapter positions below
 * getHeaderCount() are headers, and every other position minus that count indexes list.
 * getItemViewType gives each header its own type, counted up from HEADER_VIEW_TYPE, and
 * onCreateViewHolder maps that type back to the stored view. Item types go through getLayoutId and
 * getItemLayoutId to an inflated layout. onBindViewHolder leaves headers untouched and passes
 * items to convertData with their item index. upData, addData and removeAllItem change list and
 * notify with positions shifted past the headers.
 */
package app.base.binder

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a list of items, with plain layouts: each row's layout comes from
 * getLayoutId(position) (used as the view type) or getItemLayoutId(viewType), and convertData
 * fills the row through its ItemViewHolder.
 */
abstract class BaseRecyclerAdapter<T>(activity: Activity?, list: List<T>?) : RecyclerView.Adapter<ItemViewHolder>() {

    @JvmField
    protected var activity: Activity? = activity

    @JvmField
    var list: MutableList<T> = (list as? ArrayList<T>) ?: ArrayList(list ?: emptyList())

    lateinit var mContext: Context

    /**
     * The activity the rows are shown in, as the subclasses name it.
     */
    protected val context: Activity?
        get() = activity

    private var onItemSelectListener: OnItemSelectListener? = null

    private var childListener: ((View, Int) -> Unit)? = null
    private var childIds: IntArray = IntArray(0)

    /** Rows shown above the items; positions given to convertData and the listeners count items only. */
    private val headerViews = ArrayList<View>()

    /**
     * Without an activity, mContext stays unset until the first onCreateViewHolder takes the
     * parent's context.
     */
    init {
        if (activity != null) {
            mContext = activity
        }
    }

    /**
     * The layout of the row at position; it is also the row's view type. 0 leaves the choice to
     * getItemLayoutId.
     */
    @LayoutRes
    open fun getLayoutId(position: Int): Int = 0

    /**
     * The layout for a view type; by default the view type is the layout itself.
     */
    @LayoutRes
    open fun getItemLayoutId(viewType: Int): Int = viewType

    abstract fun convertData(holder: ItemViewHolder?, item: T?, position: Int)

    fun getItem(position: Int): T? = list.getOrNull(position)

    /** Routes taps on the children with these ids of every row to listener, with the row's position. */
    fun setNeedListenerChildId(listener: (View, Int) -> Unit, vararg ids: Int) {
        childListener = listener
        childIds = ids
    }

    /** Adds a row above the items; notify tells an attached list that the row came in. */
    fun addHeaderView(view: View?, notify: Boolean) {
        // A view that was already added is ignored, so each header gets exactly one position and
        // one view type.
        if (view == null || headerViews.contains(view)) {
            return
        }
        headerViews.add(view)
        if (notify) {
            // Headers come first, so the new header's index is also its adapter position.
            notifyItemInserted(headerViews.size - 1)
        }
    }

    fun getHeaderCount(): Int = headerViews.size

    /** Empties the items (the headers stay) and refreshes the list. */
    fun removeAllItem() {
        list.clear()
        notifyDataSetChanged()
    }

    fun setAdapterItemOnClickListener(listener: OnItemSelectListener?) {
        onItemSelectListener = listener
    }

    fun upData(data: List<T>?) {
        // data may be this adapter's own list (the one its caller gave the constructor): copied first.
        val rows = data?.toList()
        list.clear()
        if (rows != null) {
            list.addAll(rows)
        }
        notifyDataSetChanged()
    }

    fun addData(data: List<T>?) {
        if (data.isNullOrEmpty()) {
            return
        }
        val start = list.size
        list.addAll(data)
        // Item indices are shifted past the headers: with 2 headers and 3 items, adding 2 items
        // notifies positions 5 and 6.
        notifyItemRangeInserted(headerViews.size + start, data.size)
    }

    override fun getItemCount(): Int = headerViews.size + list.size

    /**
     * Header types are Int.MIN_VALUE plus the header index, far below any layout id. Items ask
     * getLayoutId with their item index, not their adapter position.
     */
    override fun getItemViewType(position: Int): Int =
        if (position < headerViews.size) HEADER_VIEW_TYPE + position else getLayoutId(position - headerViews.size)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        if (!this::mContext.isInitialized) {
            mContext = parent.context
        }
        // For an item type the subtraction overflows: type 5 gives 5 minus Int.MIN_VALUE, which
        // wraps to Int.MIN_VALUE + 5, a negative number outside the header indices.
        val headerIndex = viewType - HEADER_VIEW_TYPE
        if (headerIndex in headerViews.indices) {
            val header = headerViews[headerIndex]
            (header.parent as? ViewGroup)?.removeView(header)
            return ItemViewHolder(header)
        }
        val view = LayoutInflater.from(mContext).inflate(getItemLayoutId(viewType), parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        if (position < headerViews.size) {
            return
        }
        val itemPosition = position - headerViews.size
        convertData(holder, getItem(itemPosition), itemPosition)
        for (id in childIds) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener { view ->
                val pos = holder.bindingAdapterPosition - headerViews.size
                if (pos >= 0) {
                    childListener?.invoke(view, pos)
                }
            }
        }
        // Only an adapter that was given an item listener takes over the row's click.
        if (onItemSelectListener != null) {
            holder.itemView.setOnClickListener { view ->
                val pos = holder.bindingAdapterPosition - headerViews.size
                if (pos >= 0) {
                    onItemSelectListener?.onClick(view, pos)
                }
            }
        }
    }

    companion object {
        private const val HEADER_VIEW_TYPE = Int.MIN_VALUE
    }
}
