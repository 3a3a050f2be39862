/*
 * Shows a list of images in a dialog, one per bean, by setting each bean's drawable resource on
 * the row's view; the base adapter supplies the inflation and the holder.
 */
package oms.mmc.app.chat_room.adapter

import android.app.Activity
import android.widget.ImageView

import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.bean.ChatMasterStayDialogBean

class ChatMasterStayDialogAdapter(activity: Activity, list: List<ChatMasterStayDialogBean>) : BaseRecyclerAdapter<ChatMasterStayDialogBean>(activity, list) {

    override fun getItemLayoutId(position: Int) = R.layout.chat_item_stay_dialog

    override fun convertData(holder: ItemViewHolder?, bean: ChatMasterStayDialogBean?, position: Int) {
        if (holder == null || bean == null) return
        // The row's root view is cast directly, so the root of chat_item_stay_dialog must be an
        // ImageView, or binding throws ClassCastException.
        val imageView = holder.itemView as ImageView
        imageView.setImageResource(bean.image)
    }
}
