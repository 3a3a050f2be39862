/*
 * Binds each quick question's title into one row layout. The row at mSelectPosition is marked
 * selected on both the row and its title, so a selector on either one can react.
 */
package oms.mmc.app.chat_room.adapter

import android.app.Activity
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.bean.ChatQuickQuestionAsk

/**
 * The quick questions of one type; tapping one copies its title into the question box, and the
 * one at mSelectPosition (-1: none) shows as selected.
 */
class QuickQuestionAdapter(activity: Activity, questions: List<ChatQuickQuestionAsk>) :
    BaseRecyclerAdapter<ChatQuickQuestionAsk>(activity, questions) {

    /**
     * Setting this does not redraw anything; the caller must notify the adapter afterwards.
     */
    var mSelectPosition = -1

    override fun getLayoutId(position: Int): Int = R.layout.chat_item_quick_question

    override fun convertData(holder: ItemViewHolder?, item: ChatQuickQuestionAsk?, position: Int) {
        if (holder == null || item == null) {
            return
        }
        holder.getTextView(R.id.vTvTitle).text = item.title
        // Set on every bind, so a recycled row drops an earlier selection.
        holder.itemView.isSelected = position == mSelectPosition
        holder.getTextView(R.id.vTvTitle).isSelected = position == mSelectPosition
    }
}
