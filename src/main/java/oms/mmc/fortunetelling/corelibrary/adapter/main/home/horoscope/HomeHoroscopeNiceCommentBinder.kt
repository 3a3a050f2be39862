/*
 * Shows a comment prompt row whose height depends on Item.isShowGoodComment, and forwards taps on
 * vBtnComment to onCommentClick.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.binder.ItemViewHolder
import com.drakeet.multitype.ItemViewBinder
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.corelibrary.R

class HomeHoroscopeNiceCommentBinder(
    val onCommentClick: (() -> Unit)? = null
) : ItemViewBinder<HomeHoroscopeNiceCommentBinder.Item, ItemViewHolder>() {
    override fun onBindViewHolder(holder: ItemViewHolder, item: Item) {
        // A false flag gives the row height 0 instead of removing it, so it keeps its adapter
        // position but takes no space; true restores WRAP_CONTENT. New params are set on every
        // bind, so a recycled view never keeps the other state.
        holder.itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,if(item.isShowGoodComment)ViewGroup.LayoutParams.WRAP_CONTENT else 0)
        holder.getButton(R.id.vBtnComment).dealClickExt {
            onCommentClick?.invoke()
        }
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ItemViewHolder {
        return ItemViewHolder(layoutInflater.inflate(R.layout.lj_adapter_home_horoscope_nice_comment, viewGroup, false))
    }

    //运势界面类型及其数据
    data class Item(
        var isShowGoodComment : Boolean = false
    )
}
