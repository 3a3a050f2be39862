/*
 * Binds a home-screen almanac item to a grid of hourly cells. Each cell pairs a stem and branch
 * string with a flag from shichenxiongji and, on the current day only, a marker for the present
 * hour. The cells go to ScAlmanacAdapter on a 12-column grid, and taps on the card forward to an
 * optional callback.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.velviria.huangli.bean.AlmanacData

import app.base.binder.ItemViewHolder

import java.util.Calendar

import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.manage.SuperDateManage
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.numerology.Lunar

class HomeFortuneAlmanacJXBinder(private val clickListener: (() -> Unit)? = null) : ItemViewBinder<HomeFortuneAlmanacJXBinder.Item, ItemViewHolder>() {

    override fun onBindViewHolder(holder: ItemViewHolder, item: Item) {
        val activity = holder.itemView.context as? Activity
        item.almanacData?.apply {
            // Both strings are split on single spaces and paired by position. For example, first
            // tokens A and B give the cell text AB at index 0.
            val gan = this.shichenGanStr.split(" ")
            val zhi = this.shichenZhiStr.split(" ")
            val list = mutableListOf<ScAlmanacAdapter.Item>()

            // 只有当天才标记当前时辰，子时按 0 计
            var curTime = -1
            // On any other day curTime stays -1, so no index matches and no cell is marked.
            if (SuperDateManage.isCurDay(this.solar)) {
                curTime = Lunar.getLunarTime(Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
                // Example: a result of 12 becomes 0, so the cell at index 0 is marked. Any other
                // result is used as the index directly.
                if (curTime == 12) {
                    curTime = 0
                }
            }

            // If the two token counts differ, the list stays empty and the grid shows no cells.
            if (gan.size == zhi.size) {
                // The second flag is true unless shichenxiongji holds -1 at the same index. That
                // array is read with the split positions, so it needs at least as many entries as
                // there are tokens.
                gan.forEachIndexed { index, s ->
                    list.add(ScAlmanacAdapter.Item("${gan[index]}${zhi[index]}", -1 != this.shichenxiongji[index], index == curTime))
                }
            }
            holder.getView<RecyclerView>(R.id.vRv)?.layoutManager = GridLayoutManager(activity, 12)
            holder.getView<RecyclerView>(R.id.vRv)?.adapter = ScAlmanacAdapter(activity, list, false)

            // Unlike the JS binder, the tap handler is set only when almanacData is non-null.
            holder.itemView.dealClickExt {
                clickListener?.invoke()
            }
        }
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ItemViewHolder {
        return ItemViewHolder(layoutInflater.inflate(R.layout.lj_adapter_home_fortune_almanac_jx, viewGroup, false))
    }

    data class Item(var almanacData: AlmanacData? = null)
}
