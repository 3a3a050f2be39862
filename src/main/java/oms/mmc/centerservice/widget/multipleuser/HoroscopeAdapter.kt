package oms.mmc.centerservice.widget.multipleuser

import oms.mmc.centerservice.R
import oms.mmc.centerservice.bean.BZHomeDetailBean
import app.base.binder.BaseListAdapter
import app.base.binder.ItemViewHolder
import android.app.Activity
import image.ImageLoader2

/**
 * The readings of the BaZi home in the user block: icon, title and summary per row; a tap goes to
 * the binder's click listener with the row's index.
 */
class HoroscopeAdapter : BaseListAdapter<BZHomeDetailBean>() {

    override fun getLayoutRes(viewType: Int): Int = R.layout.lj_service_item_user_horoscope

    override fun convertData(holder: ItemViewHolder?, entity: BZHomeDetailBean, position: Int) {
        holder ?: return
        holder.getTextView(R.id.vTvTitle)?.text = entity.title
        holder.getTextView(R.id.vTvContent)?.text = entity.content
        ImageLoader2.getInstance().loadUrlImage(context as? Activity, entity.icon, holder.getImageView(R.id.vIvIcon), 0)
    }
}
