/*
 * Extends the multitype adapter with helpers that edit its items list in place and then refresh
 * the RecyclerView. Inserts go through add or addList, which skip null or empty input and swap an
 * empty read-only list for a mutable one before casting. The Notify variants and addOrUpdate
 * redraw every row, while removeAnim uses item-level notifications so the removal can animate.
 */
package oms.mmc.fortunetelling.baselibrary.adapter

import com.drakeet.multitype.MultiTypeAdapter

/**
 *ps：multitype(e)这块的扩展处理
 */
open class BaseMultiTypeAdapter : MultiTypeAdapter() {

    var onChildItemClick: (Any) -> Unit = {}

    fun resetNotify(list: List<Any>) {
        this.items = list
        notifyDataSetChanged()
    }

    open fun addNotify(addBean: Any?, addIndex: Int = this.items.size) {
        this.add(addBean = addBean, addIndex = addIndex)
        notifyDataSetChanged()
    }

    fun addNotify(any: Any) {
        this.add(any)
        notifyDataSetChanged()
    }

    open fun add(addBean: Any?, addIndex: Int = this.items.size) {
        if (addBean == null) {
            return
        }
        // Only an empty list is swapped out, so no rows are lost, and a mutable list is edited
        // directly.
        if (this.items !is MutableList<*> && items.isEmpty()) {
            this.items = mutableListOf<Any>()
        }
        val list = this.items as MutableList<Any>
        // addIndex defaults to the current size, so with 3 items the bean lands at index 3, the
        // end of the list.
        list.add(addIndex, addBean)
    }

    open fun addList(addList: List<Any>?, addIndex: Int = this.items.size) {
        if (addList.isNullOrEmpty()) {
            return
        }
        if (this.items !is MutableList<*> && items.isEmpty()) {
            this.items = mutableListOf<Any>()
        }
        val list = this.items as MutableList<Any>
        list.addAll(index = addIndex, addList)
    }

    open fun addOrUpdate(addBean: Any) {
        //判断数组包含数据
        val findIndex = this.items.indexOf(addBean)
        // Matching uses equals, and a found item is not replaced; only its row is rebound.
        if (findIndex != -1) {
            notifyItemChanged(findIndex)
        } else {
            add(addBean)
            notifyDataSetChanged()
        }
    }

    fun indexOf(bean: Any): Int {
        return this.items.indexOf(bean)
    }

    open fun remove(index:Int) {
        val list = this.items as MutableList<Any>
        list.removeAt(index)
        notifyDataSetChanged()
    }

    fun clear() {
        if (this.items.isEmpty()) {
            return
        }
        val list = this.items as MutableList<Any>
        list.clear()
        notifyDataSetChanged()
    }

    fun removeAnim(index: Int) {
        val list = this.items as MutableList<Any>
        list.removeAt(index)
        notifyItemRemoved(index) //这句一定要加上
        // itemCount is read after the removal, so removing index 1 of 5 rebinds 4 positions
        // starting at 1, which covers every row whose index shifted.
        notifyItemRangeChanged(index, itemCount) //这句也算要加上
    }
}
