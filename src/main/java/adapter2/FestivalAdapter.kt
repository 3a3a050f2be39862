/*
 * Binds each AlmanacDay into a festival row: the festival name comes from AlmanacManager using the
 * adapter-wide type code, a day count comes from DateUtil comparing the item's date with today,
 * and a formatted solar, weekday, ganzhi and lunar line fills the date view. The background image
 * is also chosen by type. Every row shares one type value. Any exception during binding is caught
 * and logged, so the failing row keeps whatever views were set before the error.
 */
package adapter2

import android.app.Activity
import almanac.AlmanacManager
import almanac.Logger
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import huangli.AlmanacDay
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.lingji.plug.R

class FestivalAdapter(context: Activity?, list: MutableList<AlmanacDay>) :
    BaseRecyclerAdapter<AlmanacDay>(context, list) {

    /**
     * Read on every bind by both the name lookup and the background choice, so changing it affects
     * only rows bound afterwards; rows already shown keep their old text and image.
     */
    var type = 6


    override fun getLayoutId(viewType: Int): Int = R.layout.lingji_plug_adapter_almanac_month

    override fun convertData(holder: ItemViewHolder?, item: AlmanacDay?, position: Int) {
        try {
            item?.let {
                // For type 7 this logs the name, position and list size, calling
                // getHuangLiFestival a second time for the same item.
                if (type == 7) {
                    Logger.e(
                        "日志",
                        "节日名称：" + AlmanacManager.getInstance().getHuangLiFestival(item, type) + "," + position + "," + list?.size
                    )
                }
                // A reused holder gets a fresh listener on each bind, and a click only reports an
                // analytics event.
                holder?.itemView?.setOnClickListener {
                    EventUtils.onEvent("节日助手点击节日：v1024_jierizhushou_dianjijieri")
                }
                holder?.getTextView(R.id.vTvContentDay)?.text =
                    AlmanacManager.getInstance().getHuangLiFestival(item, type)
                // Formats the item's calendar time with dateToStr and passes it with today's
                // getStringDateShort string to getTwoDay.
                holder?.getTextView(R.id.vTvDay)?.text =
                    DateUtil.getTwoDay(DateUtil.dateToStr(item.calendar.time), DateUtil.getStringDateShort())
                // The four arguments must stay in this order to match the placeholders in
                // lingji_format_date_lunar; a null context sets the text to null.
                holder?.getTextView(R.id.vTvDateLunar)?.text = context?.getString(
                    R.string.lingji_format_date_lunar,
                    AlmanacManager.getInstance().getSolarDate(item),
                    DateUtil.getWeekStr(item.calendar.time),
                    AlmanacManager.getInstance().getGanZhiStr(item),
                    AlmanacManager.getInstance().getLunarDate(item)
                )
                // The festival type code picks the background image
                when (type) {
                    // Type 0, type 2 and any unlisted value all end up with the chuyi image,
                    // through this branch or through else.
                    0 -> holder?.getImageView(R.id.festivalBgImg)?.setImageResource(R.drawable.lingji_festival_chuyi)
                    1 -> holder?.getImageView(R.id.festivalBgImg)?.setImageResource(R.drawable.lingji_festival_guonei)
                    3 -> holder?.getImageView(R.id.festivalBgImg)?.setImageResource(R.drawable.lingji_festival_shiwu)
                    4 -> holder?.getImageView(R.id.festivalBgImg)?.setImageResource(R.drawable.lingji_festival_jieqi)
                    5 -> holder?.getImageView(R.id.festivalBgImg)?.setImageResource(R.drawable.lingji_festival_fojiao)
                    // The default type 6 shares the shiwu image with type 3.
                    6 -> holder?.getImageView(R.id.festivalBgImg)?.setImageResource(R.drawable.lingji_festival_shiwu)
                    7 -> holder?.getImageView(R.id.festivalBgImg)?.setImageResource(R.drawable.lingji_festival_daojiao)
                    8 -> holder?.getImageView(R.id.festivalBgImg)?.setImageResource(R.drawable.lingji_festival_guoji)
                    9 -> holder?.getImageView(R.id.festivalBgImg)?.setImageResource(R.drawable.lingji_festival_chuantong)
                    else -> holder?.getImageView(R.id.festivalBgImg)?.setImageResource(R.drawable.lingji_festival_chuyi)
                }
            }
        } catch (e: Exception) {
            // A failure in any lookup or formatter stops binding for this row only.
            e.printStackTrace()
            Logger.e("日志", e.localizedMessage)
        }

    }
}
