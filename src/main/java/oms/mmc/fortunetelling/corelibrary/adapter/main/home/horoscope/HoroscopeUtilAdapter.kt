/*
 * Binds HomeUtilNew entries to tool rows, each showing the entry's name and an icon loaded from
 * its URL, with the default icon drawable passed to ImageLoader2.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope

import android.app.Activity
import androidx.annotation.DrawableRes
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import image.ImageLoader2
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.R.id.vIvIcon
import oms.mmc.fortunetelling.corelibrary.R.id.vTvTitle
import oms.mmc.fortunetelling.corelibrary.bean.HomeUtilNew

class HoroscopeUtilAdapter(activity: Activity?, list: List<HomeUtilNew>) :
    BaseRecyclerAdapter<HomeUtilNew>(activity, list) {


    override fun getItemLayoutId(viewType: Int): Int = R.layout.lj_adapter_home_horoscope_util_item

    override fun convertData(h: ItemViewHolder?, hun: HomeUtilNew?, position: Int) {
        // Inside apply, this is the HomeUtilNew, so name and icon are read from it. A null entry
        // leaves the row's views untouched.
        hun?.apply {
            h?.getTextView(vTvTitle)?.text = this.name
            ImageLoader2.getInstance().loadUrlImage(
                activity, this.icon, h?.getImageView(vIvIcon),
                R.drawable.lingji_default_icon
            )
        }
    }

    /**
     * Item holds a drawable icon id, new and hot flags, a skip action and a key string. The
     * adapter itself binds HomeUtilNew, and convertData never reads Item.
     */
    data class Item(
        val title: String,
        @DrawableRes
        val iconRes: Int,
        val isNew: Boolean = false,
        val isHot: Boolean = false,
        val skipAction: String,
        val uMengKey: String = ""
    )
}
