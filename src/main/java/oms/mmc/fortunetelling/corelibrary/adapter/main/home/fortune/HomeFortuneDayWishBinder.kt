/*
 * Binds the home-fortune wish card from a DayWishItem. Each entry in bean.high_still.list is
 * copied into a WishAdapter.Item (name and content) and shown in a horizontal nested list. As in
 * the report card, that list keeps its adapter across binds and gets new data through upData. The
 * wish button is wired on every bind, even when there is no bean.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.binder.ItemViewHolder
import com.drakeet.multitype.ItemViewBinder
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.aldalor.bean.TreeAllWishBean

/**
 * 首页运势-许愿卡片，横向展示愿望列表
 */
class HomeFortuneDayWishBinder(val itemClickListener: ((position: Int) -> Unit)? = null) : ItemViewBinder<HomeFortuneDayWishBinder.DayWishItem, ItemViewHolder>() {

    /**
     * signNum is only shown as text; a null or empty value leaves the count label blank.
     */
    data class DayWishItem(
        var bean: TreeAllWishBean? = null,
        var signNum: String? = null
    ) {
        override fun toString(): String {
            return "Item(bean=$bean, signNum=$signNum)"
        }
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ItemViewHolder {
        return ItemViewHolder(layoutInflater.inflate(R.layout.lj_adapter_home_fortune_day_wish, viewGroup, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, item: DayWishItem) {
        val context = holder.itemView.context
        val activity = context as? Activity

        // When bean is null, the nested list and the label are left untouched, so a recycled view
        // may still show another item's wishes.
        item.bean?.let { bean ->
            val vRvWish = holder.getView(R.id.vRvWish) as RecyclerView?

            val list = arrayListOf<WishAdapter.Item>()
            // A null high_still or a null list gives an empty list, which clears the wishes
            // already on screen.
            bean.high_still?.let { highStill ->
                highStill.list?.forEachIndexed { _, listBean ->
                    val wishName = listBean.wish_name
                    val wishContent = listBean.wish_content
                    list.add(WishAdapter.Item(wishName, wishContent))
                }
            }
            // Only the first bind sets a horizontal layout manager; later binds reuse the adapter
            // and replace its items.
            val wishAdapter = (vRvWish?.adapter as? WishAdapter)
            if (wishAdapter != null) {
                wishAdapter.upData(list)
            } else {
                vRvWish?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                vRvWish?.adapter = WishAdapter(activity, list)
            }

            holder.getTextView(R.id.vTvEnd)?.apply {
                // With signNum "5", the label shows the lj_format_today_wish_num text filled with
                // "5"; with null or "", it shows nothing.
                text = if (item.signNum.isNullOrEmpty()) "" else getStringForResExt(R.string.lj_format_today_wish_num, item.signNum)
            }
        }

        holder.getView<android.view.View>(R.id.vTvWish).dealClickExt {
            // Always passes 1, so the listener cannot tell which wish or item was tapped.
            itemClickListener?.invoke(1)
        }
    }

}
