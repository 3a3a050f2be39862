/*
 * Binds one list row of the horoscope home screen: onCreateViewHolder inflates the row layout, and
 * onBindViewHolder copies the fields of a QiFuTaiItem into its text and image views and sets a
 * click handler on the whole row. The optional clickListener given to the constructor is the
 * binder's only callback and receives no row data, so the callback alone can't tell which row was
 * tapped.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.binder.ItemViewHolder
import com.drakeet.multitype.ItemViewBinder
import image.ImageLoader2
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.corelibrary.R

class HomeHoroscopeQiFuTaiBinder(val clickListener: (() -> Unit)? = null) :
        ItemViewBinder<HomeHoroscopeQiFuTaiBinder.QiFuTaiItem, ItemViewHolder>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        return ItemViewHolder(
                layoutInflater.inflate(
                        R.layout.lj_adapter_home_horoscope_qifutai, parent, false
                )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, item: QiFuTaiItem) {
        // The safe cast gives null when the view's context is not an Activity, and that null is
        // then passed on to the image loader.
        val mActivity = holder.itemView.context as? Activity
        holder.getTextView(R.id.vTvName)?.text = item.name
        holder.getTextView(R.id.vTvDay)?.text = item.day
        holder.getTextView(R.id.vTvContent)?.text = item.content
        holder.getTextView(R.id.vTvStatus)?.text = item.status

        ImageLoader2.getInstance().loadUrlImage(mActivity, item.img, holder.getImageView(R.id.vIvIcon), 0)

        holder.itemView.dealClickExt {
            clickListener?.invoke()
        }
    }

    data class QiFuTaiItem(
            var name: String = "",
            var day: String = "",
            var img: String = "",
            var content: String = "",
            var status: String = "",
    ) {
        override fun toString(): String =
                "Item(name=$name, day=$day, img=$img, content=$content, status=$status)"
    }
}
