/*
 * Fills the home page's ask-a-teacher card. From the list of purchase records in an AskTeacherItem
 * it picks one at random, formats its user, teacher and service names into a SuperTextView and
 * colours the teacher name. Two images on the card report taps through onItemClick, with 1 for the
 * left image and 2 for the right.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.binder.ItemViewHolder
import com.drakeet.multitype.ItemViewBinder
import com.textutils.textview.view.SuperTextView
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.bean.YiqiwenBuyInfoEntiy

class HomeHoroscopeAskTeacherBinder(val onItemClick: ((Int) -> Unit)? = null) :
    ItemViewBinder<HomeHoroscopeAskTeacherBinder.AskTeacherItem, ItemViewHolder>() {
    data class AskTeacherItem(var bean: List<YiqiwenBuyInfoEntiy.DataBean>? = null) {
        override fun toString(): String = "Item(bean=$bean)"
    }

    override fun onBindViewHolder(holder: ItemViewHolder, item: AskTeacherItem) {
        // Any exception while building the text is printed and swallowed, so the click wiring
        // below still runs.
        try {
            val list = item.bean
            if (list != null) {
                // Random index; negative for an empty list
                val p = (Math.random() * list.size - 1).toInt()
                // When this is skipped, the text view keeps whatever text it held from an earlier
                // bind.
                if (p >= 0) {
                    val vSuperTextView = holder.getView(R.id.vSuperTextView) as SuperTextView?
                    vSuperTextView?.superText = holder.itemView.context?.getString(
                    R.string.lj_format_free_ask,
                    list[p].user.nickname,
                    list[p].teacher.nickname,
                    list[p].service.name
                ) ?: ""
                // Looks up the same view again and colours the teacher's nickname inside the text
                // just set.
                val vSuperTextView1 = holder.getView(R.id.vSuperTextView) as SuperTextView?
                vSuperTextView1?.setSpanColor(list[p].teacher.nickname, Color.parseColor("#D2A771"))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        holder.getView<android.view.View>(R.id.vResizableImageViewLeft).dealClickExt {
            onItemClick?.invoke(1)
        }
        holder.getView<android.view.View>(R.id.vResizableImageViewRight).dealClickExt {
            onItemClick?.invoke(2)
        }
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ItemViewHolder {
        return ItemViewHolder(layoutInflater.inflate(R.layout.lj_adapter_home_horoscope_ask_teacher, viewGroup, false))
    }
}
