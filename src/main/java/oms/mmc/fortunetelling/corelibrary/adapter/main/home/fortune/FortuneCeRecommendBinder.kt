/*
 * Binds a home-page card whose Item holds a list of lists of DataBean records into the nested
 * RecyclerView vRvCe, which is backed by CalraVioAdapter2. onCreateViewHolder inflates the card
 * layout. onBindViewHolder passes the lists to the adapter already attached to that RecyclerView,
 * or, when none is attached, installs a LinearLayoutManager and a new adapter.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder

import oms.mmc.fortunetelling.baselibrary.adapter.CalraVioAdapter2
import oms.mmc.fortunetelling.baselibrary.bean.OnlineCalraVioBean
import oms.mmc.fortunetelling.corelibrary.R

import app.base.binder.ItemViewHolder

class FortuneCeRecommendBinder(val listener: ((position: Int) -> Unit)? = null) :
    ItemViewBinder<FortuneCeRecommendBinder.Item, ItemViewHolder>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ItemViewHolder, item: Item) {
        val activity = holder.itemView.context as? Activity
        item.mCeList?.let { ceList ->
            val vRvCe = holder.getView<RecyclerView>(R.id.vRvCe)

            val adapter = vRvCe?.adapter
            var calraVioAdapter: CalraVioAdapter2? = null
            if (adapter is CalraVioAdapter2)
                calraVioAdapter = adapter


            // A recycled holder keeps the adapter from its earlier bind, so upData refreshes it in
            // place instead of rebuilding the layout manager and adapter on every bind.
            if (calraVioAdapter != null) {
                calraVioAdapter.upData(ceList)
            } else {
                vRvCe?.layoutManager = LinearLayoutManager(activity)
                vRvCe?.adapter = CalraVioAdapter2(activity, ceList)
            }
        }
    }

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup
    ): ItemViewHolder {
        return ItemViewHolder(
            layoutInflater.inflate(
                R.layout.lj_adapter_home_fortune_week_ce_recommend,
                viewGroup,
                false
            )
        )
    }

    /**
     * When mCeList is null, onBindViewHolder does nothing, so a recycled holder keeps its earlier
     * rows.
     */
    data class Item(
        var mCeList: List<List<OnlineCalraVioBean.DataBean>>? = null
    )
}
