/*
 * Binds a HomeFortuneHotQuestionData card. Its question list fills a nested two-column grid
 * RecyclerView, people_number fills vTvNum, and two buttons report clicks through clickListener as
 * a code plus a URL. The nested adapter is created on the first bind of a holder and refreshed on
 * later binds, so recycled cards reuse it.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.bean.HomeFortuneHotQuestionData
import oms.mmc.fortunetelling.corelibrary.bean.HomeFortuneHotQuestionDetailData
import app.base.binder.ItemViewHolder

class HomeFortuneDayQuestionBinder(
    val clickListener: ((Int,String)->Unit)? = null
) : ItemViewBinder<HomeFortuneDayQuestionBinder.Item, ItemViewHolder>() {

    data class Item(
        var bean : HomeFortuneHotQuestionData? = null
    )

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup
    ): ItemViewHolder {
        return ItemViewHolder(
            layoutInflater.inflate(
                R.layout.lj_adapter_home_fortune_day_question,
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
                holder.getView<View>(R.id.vRv)?.let { view ->
                    val rvView = view as RecyclerView
                    val adapter = rvView.adapter

                    // A holder whose RecyclerView has no HotQuestionAdapter yet gets its layout
                    // manager and adapter here. A recycled holder already has one, so only its
                    // data is swapped through upData instead of a new adapter being built on every
                    // bind.
                    if (adapter !is HotQuestionAdapter) {
                        rvView.layoutManager = GridLayoutManager(ctxAct, 2)
                        rvView.adapter =
                            HotQuestionAdapter(ctxAct, list as MutableList<HomeFortuneHotQuestionDetailData>)
                    } else {
                        adapter.upData(list)
                    }
                }
            }
        }

        item.bean?.let { detailData ->
            holder.getTextView(R.id.vTvNum)?.let {
                it.text = getStringForResExt(R.string.lj_format_ask_num, detailData.people_number)
            }
            holder.getTextView(R.id.vTvAsk).dealClickExt {
                // Code 1 marks the ask button and carries the bean's ask_url.
                clickListener?.invoke(1, detailData.ask_url)
            }
        }
        // The end button is wired even when bean is null. It sends -1 with an empty string, so it
        // can be told apart from the ask click's 1.
        holder.getTextView(R.id.vTvEnd).dealClickExt {
            clickListener?.invoke(-1, "")
        }
    }
}
