/*
 * Binds one teacher text message (avatar URL, body and time) into a row of a multitype list.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder fills it whenever the row is
 * reused.
 */
package oms.mmc.app.chat_room.adapter.chatorder

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.binder.ItemViewHolder
import com.drakeet.multitype.ItemViewBinder
import image.ImageLoader2
import oms.mmc.app.chat_room.R

class FreeTeacherMessageAdapter(
    private val clickListener: ((Int) -> Unit)? = null
) : ItemViewBinder<FreeTeacherMessageAdapter.TeacherMessageItem, ItemViewHolder>() {

    /**
     * Every field defaults to an empty string, so an item built with no arguments binds blank
     * text.
     */
    data class TeacherMessageItem(
        var userIconUrl: String = "",
        var message: String = "",
        var time: String = ""
    )

    override fun onBindViewHolder(holder: ItemViewHolder, item: TeacherMessageItem) {
        /**
         * as? Activity yields null rather than throwing when the row's context is not an Activity.
         */
        ImageLoader2.getInstance().loadUrlImageToRound(
            holder.itemView.context as? Activity,
            item.userIconUrl,
            holder.getImageView(R.id.vIvMessageIcon),
            R.drawable.lingji_default_icon
        )
        holder.getTextView(R.id.vTvMessageTime)?.text = item.time
        holder.getTextView(R.id.vTvMessage)?.text = item.message
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ItemViewHolder {
        // attachToRoot is false since the list attaches the row.
        return ItemViewHolder(
            layoutInflater.inflate(
                R.layout.chat_adapter_free_teacher_message_text, viewGroup, false
            )
        )

    }
}
