/*
 * Binds a home card that hosts a nested RecyclerView of HomeUtilNew entries. On each bind it
 * either refreshes the HoroscopeUtilAdapter already on the inner list or creates a new one. It
 * then reinstalls the click listener, so the listener closes over the current list. A tapped entry
 * reaches the optional callback as its position plus that entry's action and um_key.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.base.binder.ItemViewHolder

import com.drakeet.multitype.ItemViewBinder

import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.bean.HomeUtilNew

/**
 * 首页命理区域的工具入口列表
 */
class HomeUtilBinder(
    private val itemClickListener: ((itemPosition: Int, action:String?, um_key:String?) -> Unit)? = null
) : ItemViewBinder<HomeUtilBinder.Item, ItemViewHolder>() {

    override fun onBindViewHolder(holder: ItemViewHolder, item: Item) {
        // The hosting Activity is handed to a newly built adapter; when the view's context is not
        // an Activity, null is handed over instead.
        val isActivity = holder.itemView.context is Activity
        val activity = if (isActivity) holder.itemView.context as Activity else null

        // A null utilList leaves the inner list and its listener as they were.
        item.utilList?.let {
            val recyclerView = holder.getView(R.id.vRvUtil) as RecyclerView?
            val baseRecyclerAdapter = recyclerView?.adapter

            val homeUtilAdapter = baseRecyclerAdapter as? HoroscopeUtilAdapter

            // A recycled holder keeps its adapter, so only the data is swapped; the safe cast
            // gives null, and a fresh adapter is made, when none is attached or it is of another
            // type.
            if (homeUtilAdapter != null) {
                homeUtilAdapter.upData(item.utilList)
            } else {
                recyclerView?.adapter = HoroscopeUtilAdapter(activity, it)
            }

            (recyclerView?.adapter as? HoroscopeUtilAdapter)
                ?.setAdapterItemOnClickListener { view, itemPosition ->
                    onUtilItemClick(it, view, itemPosition)
                }
        }
    }

    private fun onUtilItemClick(homeUtilList: List<HomeUtilNew>, view: View, itemPosition: Int) {
        // itemPosition indexes the list captured at bind time, so it must fall within that list's
        // bounds.
        itemClickListener?.invoke(itemPosition, homeUtilList[itemPosition].action,homeUtilList[itemPosition].um_key)
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ItemViewHolder {
        return ItemViewHolder(
            layoutInflater.inflate(
                R.layout.lj_adapter_home_horoscope_util,
                viewGroup, false
            )
        )
    }

    data class Item(
        var utilList: List<HomeUtilNew>? = null
    )
}
