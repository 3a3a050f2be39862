/*
 * Shows one almanac row on the home horoscope page. The binder copies the day, date, yi and ji
 * strings of an AlmanacItem into four text views and forwards any tap on the row to the optional
 * onClick callback.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.binder.ItemViewHolder
import com.drakeet.multitype.ItemViewBinder
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.corelibrary.R

class HomeHoroscopeAlmanacBinder(val onClick: (() -> Unit)? = null) :
    ItemViewBinder<HomeHoroscopeAlmanacBinder.AlmanacItem, ItemViewHolder>() {
    data class AlmanacItem(var day: String = "", var date: String = "", var yi: String = "", var ji: String = "") {
        override fun toString(): String = "Item(day=$day, date=$date, yi=$yi, ji=$ji)"
    }

    override fun onBindViewHolder(holder: ItemViewHolder, item: AlmanacItem) {
        val context = holder.itemView.context
        val activity = if (context is Activity) context else null
        holder.getTextView(R.id.vTvDay)?.text = item.day
        holder.getTextView(R.id.vTvDate)?.text = item.date
        holder.getTextView(R.id.vTvYi)?.text = item.yi
        holder.getTextView(R.id.vTvJi)?.text = item.ji
        // The listener is set again on every bind, so a recycled view calls this binder's
        // callback. With a null onClick the tap does nothing.
        holder.itemView.dealClickExt { onClick?.invoke() }

    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ItemViewHolder {
        return ItemViewHolder(layoutInflater.inflate(R.layout.lj_adapter_home_horoscope_almanac, viewGroup, false))
    }
}
