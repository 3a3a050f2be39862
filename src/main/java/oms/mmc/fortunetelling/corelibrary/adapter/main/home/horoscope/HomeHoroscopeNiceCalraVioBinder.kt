/*
 * Shows a list of CalraVioEntity.MaterialBean in a nested RecyclerView inside one home row and
 * forwards taps to onItemClick. The nested NiceCalraVioAdapter is created on the first bind and
 * gets new data through upData on later binds of a recycled holder. An item tap passes its
 * position and the bean at that index, while the More text passes -1 and null.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.binder.ItemViewHolder
import calravio.talvavan.com.lib.model.CalraVioEntity
import com.drakeet.multitype.ItemViewBinder
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.corelibrary.R

class HomeHoroscopeNiceCalraVioBinder(
    val onItemClick: ((Int,CalraVioEntity.MaterialBean?) -> Unit)? = null
) : ItemViewBinder<HomeHoroscopeNiceCalraVioBinder.Item, ItemViewHolder>() {
    override fun onBindViewHolder(holder: ItemViewHolder, item: Item) {
        val activity = holder.itemView.context as? Activity
        // Inside this block the receiver is the list; when bean is null the nested list is left
        // unchanged and only the More click is wired.
        item.bean?.apply beanList@{
            val view = holder.getView(R.id.vRvCalraVio) as? RecyclerView
            (view?.adapter as? NiceCalraVioAdapter)?.apply {
                upData(this@beanList)
            } ?: apply {
                view?.layoutManager = LinearLayoutManager(activity)
                view?.adapter = if(activity != null) NiceCalraVioAdapter(activity, this) else null
            }
            (view?.adapter as? NiceCalraVioAdapter)?.apply {
                // Set again on each bind so the lambda indexes the list from this bind; for
                // example, tapping position 2 sends (2, list[2]).
                setAdapterItemOnClickListener { view, position ->
                    onItemClick?.invoke(position,this@beanList[position])
                }
            }
        }

        // 点击更多时位置为 -1
        holder.getTextView(R.id.vTvMore).dealClickExt {
            onItemClick?.invoke(-1,null)
        }
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ItemViewHolder {
        return ItemViewHolder(layoutInflater.inflate(R.layout.lj_adapter_home_horoscope_nice_ce_suan, viewGroup, false))
    }

    //运势界面类型及其数据
    data class Item(
        var bean: List<CalraVioEntity.MaterialBean>? = null
    )
}
