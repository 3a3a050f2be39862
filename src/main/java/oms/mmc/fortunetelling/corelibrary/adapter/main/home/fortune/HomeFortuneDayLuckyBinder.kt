/*
 * Binds a home-screen card showing the day's lucky tips, built from a FortunePluginBean, into a
 * RecyclerView-backed list. onBindViewHolder turns each tip into a
 * HomeFortuneDayLuckyAdapter.LuckyItem with a per-position color, then hands the list to the
 * nested RecyclerView's adapter. It also wires three tab views to the optional tabClickListener.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.binder.ItemViewHolder
import com.drakeet.multitype.ItemViewBinder
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.talvavan.fortunechart.bean.FortunePluginBean

/**
 * tabClickListener receives the tab number 1, 2 or 3; when it is null, tab clicks do nothing.
 */
class HomeFortuneDayLuckyBinder(
    private val tabClickListener: ((Int) -> Unit)? = null
) : ItemViewBinder<HomeFortuneDayLuckyBinder.Item, ItemViewHolder>() {
    data class Item(
        var fortunePluginBean: FortunePluginBean? = null
    )

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ItemViewHolder {
        return ItemViewHolder(
            layoutInflater.inflate(
                R.layout.lj_adapter_home_fortune_day_lucky,
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, item: Item) {
        val ctx = holder.itemView.context
        // Holds the view's context only when that context is an Activity, and null otherwise.
        val context = if (ctx is Activity) ctx else null
        // If the bean, data, today or tips is null, nothing is bound, not even the tab click
        // handlers.
        item.fortunePluginBean?.data?.today?.tips?.let {
            val vRvLucky = holder.getView(R.id.vRvLucky) as RecyclerView?
            val luckyList = ArrayList<HomeFortuneDayLuckyAdapter.LuckyItem>()
            it.forEachIndexed { index, tips ->
                val title = tips.title
                val value = tips.value
                val content = tips.analysis
                val gender = ""
                // Each of the first five tips gets its own accent color
                val color = when (index) {
                    0 -> "#7CCAA0"
                    1 -> "#E78484"
                    2 -> "#D4A770"
                    3 -> "#FE96C0"
                    4 -> "#FFA997"
                    else -> ""
                }
                luckyList.add(HomeFortuneDayLuckyAdapter.LuckyItem(title, value, content, gender, color))
            }
            // A recycled holder keeps its adapter, so new items go through upData. Only a list
            // without a HomeFortuneDayLuckyAdapter gets a layout manager and a new adapter.
            val adapter = vRvLucky?.adapter
            if (adapter is HomeFortuneDayLuckyAdapter) {
                adapter.upData(luckyList)
            } else {
                vRvLucky?.layoutManager = LinearLayoutManager(context)
                vRvLucky?.adapter = HomeFortuneDayLuckyAdapter(context, luckyList)
            }

            // The three tabs are set up identically and pass fixed numbers 1, 2 and 3 to the
            // listener.
            holder.getView<View>(R.id.vLlTab1).dealClickExt { tabClickListener?.invoke(1) }
            holder.getView<View>(R.id.vLlTab2).dealClickExt { tabClickListener?.invoke(2) }
            holder.getView<View>(R.id.vLlTab3).dealClickExt { tabClickListener?.invoke(3) }
        }

    }
}
