/*
 * Binds a QifuItem to the lj_adapter_home_fortune_day_qifu row. The view holder inflates the
 * layout once. Each bind then copies the item's text fields into their TextViews, loads the img
 * URL into the icon and sends a tap on the whole row to clickListener. Apart from the optional
 * listener, the binder keeps no state of its own.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import image.ImageLoader2
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.corelibrary.R
import app.base.binder.ItemViewHolder

class HomeFortuneDayQifuBinder(
    val clickListener: ((Int) -> Unit)? = null
) : ItemViewBinder<HomeFortuneDayQifuBinder.QifuItem, ItemViewHolder>() {

    data class QifuItem(
        var name : String = "",
        var day : String = "",
        var img : String = "",
        var content : String = "",
        var status : String = "",
        var signNum : String? = null,
        var mengdingName : String? = null,
        var mendingUrl : String? = null
    )

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup
    ): ItemViewHolder {
        return ItemViewHolder(
            layoutInflater.inflate(
                R.layout.lj_adapter_home_fortune_day_qifu,
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, item: QifuItem) {
        val ctx = holder.itemView.context
        // A context that is not an Activity gives null here, and that null is what the image
        // loader then receives.
        val ctxAct = ctx as? Activity

        holder.getTextView(R.id.vTvNum)?.let {
            // A null or empty signNum clears the text instead of formatting lj_format_qifu, so a
            // recycled row does not keep the previous count.
            it.text = if(item.signNum.isNullOrEmpty()){ "" } else { getStringForResExt(R.string.lj_format_qifu, item.signNum) }
        }
        holder.getTextView(R.id.vTvName)?.let {
            it.text = item.name
        }
        holder.getTextView(R.id.vTvDay)?.let {
            it.text = item.day
        }
        holder.getTextView(R.id.vTvContent)?.let {
            it.text = item.content
        }
        holder.getTextView(R.id.vTvStatus)?.let {
            it.text = item.status
        }

        //设置图片
        ImageLoader2.getInstance().loadUrlImage(
            ctxAct,
            item.img,
            holder.getImageView(R.id.vIvIcon),
            0
        )

        holder.itemView.dealClickExt {
            // The listener always gets 1, whatever item was bound. It learns that this row was
            // tapped but not which item.
            clickListener?.invoke(1)
        }
    }
}
