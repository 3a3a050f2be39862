/*
 * Binds a hot-answers section whose nested RecyclerView lists the Item's answer beans through
 * HoroscopeHotAnswersAdapter. With a list, the row is sized to wrap its content. With a null list,
 * the row collapses to zero height. The nested adapter is created on the first bind and reused
 * through upData afterwards. Three text buttons send 1, 2 or 3 to the optional listener.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.binder.ItemViewHolder
import com.drakeet.multitype.ItemViewBinder
import oms.mmc.fortunetelling.baselibrary.bean.TouTingBean
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.corelibrary.R

/**
 * 描述:  星座界面 热门问答
 */
class HomeHoroscopeHotAnswersBinder(
    private val listener: ((Int) -> Unit)? = null
) : ItemViewBinder<HomeHoroscopeHotAnswersBinder.Item, ItemViewHolder>() {

    override fun onBindViewHolder(holder: ItemViewHolder, item: Item) {
        val context = holder.itemView.context
        // The nested adapter needs an Activity. If the context is not one, no adapter is set and
        // the list stays empty.
        val activity = if (context is Activity) context else null
        item.bean?.let { list ->
            holder.itemView.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A HoroscopeHotAnswersAdapter already on the view only gets new data; the run block
            // builds a layout manager and adapter only when none is attached.
            val recyclerView = holder.getView(R.id.vRvAnswers) as RecyclerView?
            (recyclerView?.adapter as? HoroscopeHotAnswersAdapter)?.let {
                it.upData(list)
            } ?: kotlin.run {
                recyclerView?.layoutManager = LinearLayoutManager(activity)
                recyclerView?.adapter = if (activity != null) HoroscopeHotAnswersAdapter(activity, list) else null
            }
        } ?: kotlin.run {
            // Zero height hides the section while its Item stays in the outer list.
            holder.itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        }
        // The listener gets 1 for vTvChange, 2 for vTvMore and 3 for vTvNeed.
        holder.getTextView(R.id.vTvChange).dealClickExt {
            listener?.let { it(1) }
        }
        holder.getTextView(R.id.vTvMore).dealClickExt {
            listener?.let { it(2) }
        }
        holder.getTextView(R.id.vTvNeed).dealClickExt {
            listener?.let { it(3) }
        }
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ItemViewHolder {
        return ItemViewHolder(
            layoutInflater.inflate(
                R.layout.lj_adapter_home_horoscope_hot_answers, viewGroup, false
            )
        )
    }

    data class Item(
        var bean: List<TouTingBean.DataBean.ListBean>? = null,
    )
}
