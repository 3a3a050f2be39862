/*
 * Shows an optional list of BZHomeDetailBean in a vertical list nested inside one multitype row,
 * and reports taps on its entries. Each bind attaches a fresh LinearLayoutManager and
 * HoroscopeAdapter filled with the item's list. The adapter's click listener sends the tapped
 * position to dispatchItemClick, which passes that position and the bean at it to clickCallback.
 */
package oms.mmc.centerservice.widget.multipleuser

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import oms.mmc.centerservice.R
import oms.mmc.centerservice.bean.BZHomeDetailBean
import app.base.binder.ItemViewHolder

class MultipleUserHoroscopeBinder(val clickCallback: (Int, BZHomeDetailBean?) -> Unit) :
    ItemViewBinder<MultipleUserHoroscopeBinder.HoroscopeItem, ItemViewHolder>() {

    companion object {
        private fun dispatchItemClick(
            binder: MultipleUserHoroscopeBinder,
            item: HoroscopeItem,
            view: View,
            position: Int
        ) {
            // get(position) is not range checked: an index not in the list throws, while a null list
            // passes null to the callback.
            binder.clickCallback.invoke(position, item.list?.get(position))
        }
    }

    data class HoroscopeItem(
        val list: List<BZHomeDetailBean>? = null
    )

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        return ItemViewHolder(
            inflater.inflate(R.layout.lj_service_binder_user_horoscope, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, item: HoroscopeItem) {
        val context = holder.itemView.context
        val mRecyclerView = holder.getView<RecyclerView>(R.id.vRv)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        // A new adapter is built on every bind rather than reused, so a recycled holder never
        // shows the list of the item it held before.
        val adapter = HoroscopeAdapter().apply {
            upData(item.list, false)
        }
        mRecyclerView.adapter = adapter
        // The lambda captures this bind's item, so a tap looks up the bean in the list currently
        // shown; the clicked view is passed along but not used.
        adapter.setAdapterItemOnClickListener { view, i ->
            dispatchItemClick(
                this,
                item,
                view,
                i
            )
        }
    }


}
