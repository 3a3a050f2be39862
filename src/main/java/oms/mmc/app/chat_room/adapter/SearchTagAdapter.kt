/*
 * Shows each PagerCardBean's name as a search tag, writing it straight into the row's root view.
 */
package oms.mmc.app.chat_room.adapter

import android.app.Activity
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import com.velviria.pagerCard.bean.PagerCardBean
import com.textutils.textview.view.SuperTextView
import oms.mmc.app.chat_room.R

class SearchTagAdapter(activity: Activity, list: MutableList<PagerCardBean>) : BaseRecyclerAdapter<PagerCardBean>(activity, list) {
    override fun getLayoutId(p: Int): Int {
        return R.layout.chat_item_search_tag
    }

    /**
     * Returns early on a null holder or item; otherwise it casts the root item view, so
     * chat_item_search_tag's root must be a SuperTextView or binding throws ClassCastException.
     */
    override fun convertData(holder: ItemViewHolder?, member: PagerCardBean?, p: Int) {
        holder ?: return
        member ?: return
        (holder.itemView as SuperTextView).text = member.name
    }
}
