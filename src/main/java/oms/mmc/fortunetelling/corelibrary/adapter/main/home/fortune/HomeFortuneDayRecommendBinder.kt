/*
 * Binds a HomeFortuneTeacherData card. Its list of teacher entries fills a nested vertical
 * RecyclerView, people_number fills vTvNum, and clicks are reported through clickListener as an
 * int plus a string. A teacher row reports its position and answer_id, while the end button
 * reports -1 and more_url, so the int works as a list index and -1 is kept for the end button.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.bean.HomeFortuneTeacherData
import oms.mmc.fortunetelling.corelibrary.bean.HomeFortuneTeacherDetailData
import app.base.binder.ItemViewHolder

class HomeFortuneDayRecommendBinder(
    val clickListener: ((Int,String)->Unit)? = null
) : ItemViewBinder<HomeFortuneDayRecommendBinder.Item, ItemViewHolder>() {

    data class Item(
        var bean : HomeFortuneTeacherData? = null
    )

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup
    ): ItemViewHolder {
        return ItemViewHolder(
            layoutInflater.inflate(
                R.layout.lj_adapter_home_fortune_day_recommend,
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, item: Item) {
        val ctx = holder.itemView.context
        val ctxAct = ctx as? Activity

        item.bean?.let { detailData ->
            detailData.list?.let { list ->
                holder.getView<RecyclerView>(R.id.vRv)?.let { view ->
                    val rvView = view as RecyclerView
                    val adapter = rvView.adapter

                    // As in the question card, the nested adapter is built on a holder's first
                    // bind and refreshed with upData after that. The item click listener set just
                    // after this branch is replaced on every bind and captures this bind's list. A
                    // tap at position 2 reads list[2].answer_id and falls back to an empty string
                    // when that is null.
                    if (adapter !is HomeFortuneTeacherAdapter) {
                        rvView.layoutManager = LinearLayoutManager(ctxAct)
                        rvView.adapter =
                            HomeFortuneTeacherAdapter(ctxAct, list as MutableList<HomeFortuneTeacherDetailData>)
                    } else {
                        adapter.upData(list)
                    }

                    (rvView.adapter as? HomeFortuneTeacherAdapter)?.setAdapterItemOnClickListener { v, position ->
                        clickListener?.invoke(position, list[position].answer_id ?: "")
                    }
                }
            }
        }

        item.bean?.let { detailData ->
            holder.getTextView(R.id.vTvNum)?.let {
                it.text = getStringForResExt(R.string.lj_format_home_ask_num, detailData.people_number)
            }
            holder.getTextView(R.id.vTvEnd).dealClickExt {
                clickListener?.invoke(-1, detailData.more_url)
            }
        }
    }
}
