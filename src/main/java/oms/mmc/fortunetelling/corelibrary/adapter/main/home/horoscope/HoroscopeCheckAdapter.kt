/*
 * Fills each check-card row from a CheckItem. It sets the title text, the content text and a
 * drawable used as the title's background.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope

import android.app.Activity
import androidx.annotation.DrawableRes
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import oms.mmc.fortunetelling.baselibrary.ext.getDrawableForResExt
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.R.id.vTvContent
import oms.mmc.fortunetelling.corelibrary.R.id.vTvTitle

/**
 * Binds each CheckItem to the check-item row; the list and activity go straight to BaseRecyclerAdapter.
 */
class HoroscopeCheckAdapter(activity: Activity?, list: List<CheckItem>) :
    BaseRecyclerAdapter<HoroscopeCheckAdapter.CheckItem>(activity, list) {


    override fun getItemLayoutId(viewType: Int): Int = R.layout.lj_adapter_home_horoscope_res_check_item

    override fun convertData(h: ItemViewHolder?, item: CheckItem?, position: Int) {
        item?.let {
            h?.getTextView(vTvTitle)?.text = it.title
            // The background is resolved from the item's drawable id through getDrawableForResExt,
            // so bgIconRes must be a valid drawable resource. When the item is null, none of the
            // three views is written, so a recycled row keeps its earlier text and background.
            h?.getTextView(vTvTitle)?.background = getDrawableForResExt(item.bgIconRes)
            h?.getTextView(vTvContent)?.text = it.content
        }
    }

    data class CheckItem(@DrawableRes val bgIconRes: Int, val title: String, val content: String, val action: String?)
}
