/*
 * Binds each quick-question type to a row showing its name, and marks both the row and its name
 * view selected only at mSelectPosition; because selection is set during binding, a new value
 * shows only on rows bound again afterwards.
 */
package oms.mmc.app.chat_room.adapter

import android.app.Activity
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.bean.ChatQuickQuestionData

/**
 * The free-ask question types in one row; the type at mSelectPosition shows as selected.
 */
class QuickQuestionTypeAdapter(activity: Activity, types: List<ChatQuickQuestionData>) :
    BaseRecyclerAdapter<ChatQuickQuestionData>(activity, types) {

    /**
     * Starts at 0, so the first type shows selected until this changes.
     */
    var mSelectPosition = 0

    override fun getLayoutId(position: Int): Int = R.layout.chat_item_quick_question_type

    override fun convertData(holder: ItemViewHolder?, item: ChatQuickQuestionData?, position: Int) {
        if (holder == null || item == null) {
            return
        }
        holder.getTextView(R.id.vTvName).text = item.name
        holder.itemView.isSelected = position == mSelectPosition
        holder.getTextView(R.id.vTvName).isSelected = position == mSelectPosition
    }
}
