/*
 * Fills a banner list from CalraVioEntity.MaterialBean items, all using one row layout. Each row
 * loads the item's image URL into vIvBanner. A tap logs a "yuncheng_banner" event with the item's
 * title, and then PluginAppController opens the module for that item.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope

import android.app.Activity

import calravio.talvavan.com.lib.model.CalraVioEntity
import image.ImageLoader2
import app.order.PluginAppController
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder

import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.fortunetelling.corelibrary.R

class NiceCalraVioAdapter(activity: Activity, list: List<CalraVioEntity.MaterialBean>) :
    BaseRecyclerAdapter<CalraVioEntity.MaterialBean>(activity, list) {

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.lj_adapter_home_horoscope_nice_ce_suan_item
    }

    override fun convertData(h: ItemViewHolder?, bean: CalraVioEntity.MaterialBean?, position: Int) {
        bean?.run {
            // The URL is trimmed of surrounding whitespace before loading, and
            // lingji_news_default_pic is passed as the fallback image; a null bean leaves the row
            // unbound.
            ImageLoader2.getInstance().loadUrlImage(context, img_url.trim(),
                h?.getImageView(R.id.vIvBanner), R.drawable.lingji_news_default_pic)
            h?.getImageView(R.id.vIvBanner).dealClickExt {
                EventUtils.onEvent("yuncheng_banner", this@run.title)
                PluginAppController.getInstance().openModule(this@NiceCalraVioAdapter.context, this@run)
            }
        }
    }

}
