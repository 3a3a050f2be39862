/*
 * Binds one home-list cell that shows horoscope data for a user record. It shows a heading built
 * from the record's name, plus the sign and icon derived from its birthday. It also shows
 * star-rating icons for four of today's fortune categories and an optional banner image. Each
 * section is filled only when its part of Item is non-null. Every tap reports a type code from 1
 * to 6 with the sign id computed from the birthday, or 0 when there is no record.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.base.binder.ItemViewHolder
import com.drakeet.multitype.ItemViewBinder
import com.talvavan.pay.model.RecordModel
import image.ImageLoader2
import kotlin.text.toIntOrNull
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.bean.OnlineNormalImageBean
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.util.ConstellationUtils
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.bean.StarFortuneContent
import oms.mmc.lingji.plug.R as PlugR

class HomeHoroscopeConstellationBinder(
        val clickListener: ((type: Int, constellationId: Int) -> Unit)? = null
) : ItemViewBinder<HomeHoroscopeConstellationBinder.Item, ItemViewHolder>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ItemViewHolder {
        val layout = layoutInflater.inflate(R.layout.lj_adapter_home_horoscope_constellation, viewGroup, false)
        return ItemViewHolder(layout)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, item: Item) {
        // Null when the cell's context is not an Activity; this value is passed on to the image
        // loader and to openUrl.
        val activity = if (holder.itemView.context is Activity) holder.itemView.context as Activity else null
        val record = item.recordModel
        // The click handlers below capture this value, so without a record every tap reports id 0.
        var constellationId = 0 // 默认星座
        if (record != null) {
            holder.getTextView(R.id.vTvName)?.text = getStringForResExt(R.string.lj_format_xingzuoyuncheng, record.name)
            holder.getTextView(R.id.vTvConstellation)?.text = ConstellationUtils.getAstroCalendar(DateUtil.strToCalendar(record.birthday, "yyyyMMddHHmmss"))
            // The birthday string is parsed with the pattern yyyyMMddHHmmss, and the resulting id
            // is used as the index into getConstellationDrawable.
            constellationId = ConstellationUtils.getAstroCalendarId(DateUtil.strToCalendar(record.birthday, "yyyyMMddHHmmss"))
            holder.getImageView(R.id.vIvConstellation)?.setImageResource(getConstellationDrawable(constellationId))
        }
        val content = item.starFortuneContent
        if (content != null) {
            val today = content.today
            if (today != null) {
                // Ratings arrive as strings, and non-numeric text becomes -1, which
                // getStarDrawable turns into 0, so no end drawable is shown. For example, "3"
                // selects lingji_xingzuo_start_4.
                holder.getTextView(R.id.vTvFortuneAll)?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, getStarDrawable(today.ztxj.toIntOrNull() ?: -1), 0)
                holder.getTextView(R.id.vTvFortuneLove)?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, getStarDrawable(today.gqxj.toIntOrNull() ?: -1), 0)
                holder.getTextView(R.id.vTvFortuneWork)?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, getStarDrawable(today.syxj.toIntOrNull() ?: -1), 0)
                holder.getTextView(R.id.vTvFortuneMoney)?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, getStarDrawable(today.cyxj.toIntOrNull() ?: -1), 0)
            }
        }
        val bannerImage = item.bannerOnlineNormalImageBean
        // Visibility is set in both branches because a recycled holder would otherwise keep the
        // banner state from its previous item.
        if (bannerImage != null) {
            val bannerView = holder.getImageView(R.id.vIvBanner)
            bannerView?.visibility = View.VISIBLE
            // 加载广告
            ImageLoader2.getInstance().loadUrlImage(activity, bannerImage.img, holder.getImageView(R.id.vIvBanner), R.drawable.lingji_yunshi_tab_xingzuo_banner)
            // Tapping the banner opens the bean's content value through the application's plugin
            // service.
            holder.getImageView(R.id.vIvBanner).dealClickExt {
                BaseLingJiApplication.getApp().pluginService.openUrl(activity, bannerImage.content)
            }
        } else {
            holder.getImageView(R.id.vIvBanner)?.visibility = View.GONE
        }
        // The whole cell reports type 1, while the today, tomorrow, week, month and year views
        // report 2 to 6 in that order.
        holder.itemView.dealClickExt {
            clickListener?.invoke(1, constellationId)
        }
        holder.getView<View>(R.id.vTvTodayFortune).dealClickExt {
            clickListener?.invoke(2, constellationId)
        }
        holder.getView<View>(R.id.vTvTomorrowFortune).dealClickExt {
            clickListener?.invoke(3, constellationId)
        }
        holder.getView<View>(R.id.vTvWeekFortune).dealClickExt {
            clickListener?.invoke(4, constellationId)
        }
        holder.getView<View>(R.id.vTvMonthFortune).dealClickExt {
            clickListener?.invoke(5, constellationId)
        }
        holder.getView<View>(R.id.vTvYearFortune).dealClickExt {
            clickListener?.invoke(6, constellationId)
        }
    }

    /**
     * Maps a rating of 0 to 4 onto the five star drawables, so 2 gives lingji_xingzuo_start_3, and
     * any value outside that range gives 0.
     */
    fun getStarDrawable(index: Int) = if (0 <= index && index <= 4) {
        intArrayOf(
                PlugR.drawable.lingji_xingzuo_start_1,
                PlugR.drawable.lingji_xingzuo_start_2,
                PlugR.drawable.lingji_xingzuo_start_3,
                PlugR.drawable.lingji_xingzuo_start_4,
                PlugR.drawable.lingji_xingzuo_start_5)[index]
    } else 0

    /**
     * An index below 12 picks the matching sign icon, so 0 gives lingji_xingzuo_1, and 12 or more
     * gives 0.
     */
    fun getConstellationDrawable(index: Int) = if (index < 12) {
        arrayOf(PlugR.drawable.lingji_xingzuo_1, PlugR.drawable.lingji_xingzuo_2, PlugR.drawable.lingji_xingzuo_3, PlugR.drawable.lingji_xingzuo_4, PlugR.drawable.lingji_xingzuo_5, PlugR.drawable.lingji_xingzuo_6, PlugR.drawable.lingji_xingzuo_7, PlugR.drawable.lingji_xingzuo_8, PlugR.drawable.lingji_xingzuo_9, PlugR.drawable.lingji_xingzuo_10, PlugR.drawable.lingji_xingzuo_11, PlugR.drawable.lingji_xingzuo_12)[index]
    } else 0

    /**
     * The three parts are independent and optional, and each one drives only its own section of
     * the cell.
     */
    data class Item(var recordModel: RecordModel? = null,
                    var starFortuneContent: StarFortuneContent? = null,
                    var bannerOnlineNormalImageBean: OnlineNormalImageBean? = null
    )
}
