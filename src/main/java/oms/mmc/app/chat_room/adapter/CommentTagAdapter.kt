/*
 * Adapter whose rows are RadioButtons that behave as one single-choice group across the list. A
 * click checks the clicked button and unchecks the previous one. clickCallback fires only when the
 * selection moves to a different button.
 */
package oms.mmc.app.chat_room.adapter

import android.app.Activity
import android.widget.RadioButton
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.bean.CommentTagItem

class CommentTagAdapter(activity: Activity, comments: List<CommentTagItem>) :
    BaseRecyclerAdapter<CommentTagItem>(activity, comments) {

    /**
     * The last clicked button. It starts as null, so no tag is preselected.
     */
    private var selectedButton: RadioButton? = null
    private var clickCallback: (CommentTagItem) -> Unit = {}

    fun setClickCallback(clickCallback: (CommentTagItem) -> Unit = {}) {
        this.clickCallback = clickCallback
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.chat_item_more_comment_tag
    }

    override fun convertData(vh: ItemViewHolder?, item: CommentTagItem?, position: Int) {
        if (vh == null || item == null) {
            return;
        }
        (vh.itemView as RadioButton).text = item.tag;

        (vh.itemView as RadioButton).setOnClickListener {
            selectedButton?.isChecked = false

            (vh.itemView as RadioButton).isChecked = true
            // Clicking the already selected button keeps it checked and does not call the callback
            // again.
            if (selectedButton != vh.itemView) {
                clickCallback(item)
            }
            selectedButton = (vh.itemView as RadioButton)
        }

    }
}
