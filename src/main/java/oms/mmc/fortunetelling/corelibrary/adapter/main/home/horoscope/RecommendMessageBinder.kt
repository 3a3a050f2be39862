/*
 * Binds a titled recommendation section whose title comes from the item's tag and whose rows come
 * from touchList through a nested ClassroomAdapter. An adapter already on the inner list is reused
 * and given the new tag and data. Otherwise a vertical LinearLayoutManager and a new adapter are
 * installed. With no touchList, the whole card collapses to zero height.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder

import app.classroom.ClassroomAdapter
import app.base.binder.ItemViewHolder

import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.bean.TouchBean

class RecommendMessageBinder : ItemViewBinder<RecommendMessageBinder.Item, ItemViewHolder>() {

    override fun onBindViewHolder(holder: ItemViewHolder, item: Item) {
        // With a null context, nothing is bound, not even the title.
        holder.itemView.context?.run {
            item.touchList?.let {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; setting them on every bind restores
                // a recycled holder that an earlier null list collapsed to height 0.
                holder.itemView.layoutParams = ViewGroup.LayoutParams(-1, -2)
                val recyclerView = holder.getView(R.id.vRvRecommend) as RecyclerView?
                val adapter = recyclerView?.adapter
                val classroomAdapter = adapter as? ClassroomAdapter
                classroomAdapter?.also { ads ->
                    ads.tag = item.tag
                    ads.setDataList(it)
                } ?: kotlin.run {
                    // The layout manager is set only on this creation path, together with the new
                    // adapter.
                    recyclerView?.layoutManager = LinearLayoutManager(this)
                    val classroomAdapter = ClassroomAdapter()
                    classroomAdapter.setDataList(it)
                    classroomAdapter.tag = item.tag
                    recyclerView?.adapter = classroomAdapter
                }
            } ?: kotlin.run {
                // 如果没有touchList,就把自己隐藏
                holder.itemView.layoutParams = ViewGroup.LayoutParams(-1, 0)
            }
            // The title is written even when the card is collapsed.
            holder.getTextView(R.id.vTvTitle)?.text = item.tag
        }
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ItemViewHolder {
        return ItemViewHolder(
            layoutInflater.inflate(
                R.layout.lj_adapter_home_horoscope_recommend_message,
                viewGroup, false
            )
        )
    }

    data class Item(
        var touchList: List<TouchBean.ItemsBean>? = null,
        var tag: String = ""
    )
}
