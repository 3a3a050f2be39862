/*
 * Recycler adapter for the day's lucky items, one row per LuckyItem. Each row shows the title
 * followed by a full-width colon, the name in an optional custom colour, and the content. A buy
 * button appears only when the item has a URL, and tapping it opens that URL through the app's
 * plugin service.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune

import android.app.Activity
import android.graphics.Color
import android.view.View
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.corelibrary.R

class HomeFortuneDayLuckyAdapter : BaseRecyclerAdapter<HomeFortuneDayLuckyAdapter.LuckyItem> {

    /**
     * buyUrl and textColor default to empty, which means no buy button and no colour override.
     */
    data class LuckyItem(
        val title: String,
        val name: String,
        val content: String,
        val buyUrl: String = "",
        val textColor: String = ""
    )

    constructor(context: Activity?, list: List<LuckyItem>) : super(context, list)

    override fun getItemLayoutId(i: Int): Int {
        return R.layout.lj_adapter_home_fortune_day_lucky_item
    }

    override fun convertData(holder: ItemViewHolder?, item: LuckyItem?, position: Int) {

        item?.let {  data->

            holder?.getTextView(R.id.vTvTitle)?.text = data.title + "："

            holder?.getTextView(R.id.vTvName)?.text = data.name

            // Color.parseColor throws IllegalArgumentException on text it cannot parse. An empty
            // value skips the call, so the row keeps its current colour.
            if (data.textColor.isNotEmpty()) {
                holder?.getTextView(R.id.vTvName)?.setTextColor(Color.parseColor(data.textColor))
            }

            holder?.getTextView(R.id.vTvContent)?.text = data.content

            // An empty URL hides the button. Otherwise the button is shown, and its click opens
            // buyUrl with the adapter's mContext.
            if (data.buyUrl.isEmpty()) {
                holder?.getTextView(R.id.vTvBuy)?.visibility = View.GONE
            } else {
                holder?.getTextView(R.id.vTvBuy)?.visibility = View.VISIBLE
                holder?.getTextView(R.id.vTvBuy).dealClickExt {
                    BaseLingJiApplication.getApp().pluginService.openUrl(mContext, data.buyUrl)
                }
            }
        }
    }
}
