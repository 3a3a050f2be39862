/*
 * Binds one user text message row in a multitype list: round avatar, time, message text and an
 * optional strip of up to three photos. Each photo opens a full-screen viewer when tapped.
 * Everything is read from a ChatFreeMessageItem on each bind, so a recycled holder is fully
 * overwritten, including the photo visibility and the tap handlers. The layout comes from
 * onCreateViewHolder, and onBindViewHolder looks views up by id in that layout.
 */
package oms.mmc.app.chat_room.adapter.chatorder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.base.binder.ItemViewHolder
import com.drakeet.multitype.ItemViewBinder
import image.ImageLoader2
import oms.mmc.app.chat_room.R
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import app.chatroom.ChatImageHelper

/**
 * 用户发送消息布局
 */
class ChatFreeMessageTextBinder(
        /**
         * 点击item的回调
         */
        val onItemClick: ((position: Int) -> Unit)? = null
) : ItemViewBinder<ChatFreeMessageTextBinder.ChatFreeMessageItem, ItemViewHolder>() {

    /**
     * Runs for every bind, including recycled holders. Each view is set, or hidden, again so
     * nothing from a previous item remains.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, item: ChatFreeMessageItem) {
        // The safe cast yields null when the row's context is not an Activity. The image loader
        // then gets null, and the photo tap handlers skip opening the viewer because apply on a
        // null receiver does nothing.
        val activityInner = holder.itemView.context as? Activity
        ImageLoader2.getInstance()
                .loadUrlImageToRound(activityInner, item.userIconUrl, holder.getImageView(R.id.vIvMessageIcon), R.drawable.lingji_default_icon)

        holder.getTextView(R.id.vTvMessageTime)?.text = item.time

        holder.getTextView(R.id.vTvMessage)?.text = item.message

        val photoList = item.photoList

        // A null list and an empty list are treated the same: the whole photo container is hidden
        // instead of showing three blank slots.
        if (photoList.isNullOrEmpty()) {
            holder.getView<ViewGroup>(R.id.vLlMessagePhoto)?.visibility = View.GONE
        } else {
            holder.getView<ViewGroup>(R.id.vLlMessagePhoto)?.visibility = View.VISIBLE

            // Only the first three paths are shown, in the three fixed photo slots; any further
            // paths are ignored. With fewer than three, the unused slots are hidden.
            val photoCount = photoList?.size ?: 0
            // INVISIBLE rather than GONE keeps an unused slot's space, so the photos stay at fixed
            // positions; for example, two paths show slots 1 and 2 and leave slot 3 as an empty
            // gap.
            holder.getImageView(R.id.vIvMessagePhoto1)?.visibility = if (photoCount > 0) View.VISIBLE else View.INVISIBLE
            holder.getImageView(R.id.vIvMessagePhoto2)?.visibility = if (photoCount > 1) View.VISIBLE else View.INVISIBLE
            holder.getImageView(R.id.vIvMessagePhoto3)?.visibility = if (photoCount > 2) View.VISIBLE else View.INVISIBLE
            // Indexes 0 to 2 map to slots 1 to 3, and any index from 3 up matches no branch and is
            // skipped.
            item.photoList?.forEachIndexed { index, path ->
                if (index == 0) {
                    ImageLoader2.getInstance().loadUrlImageToCorner(activityInner, path, holder.getImageView(R.id.vIvMessagePhoto1), 0)
                    // The tap handler is set again on each bind so the lambda captures this item's
                    // path and not the path of a previous item shown by this holder.
                    holder.getImageView(R.id.vIvMessagePhoto1)
                            .dealClickExt {
                                activityInner?.apply { ChatImageHelper.openSeeImage(this, path) }
                            }
                } else if (index == 1) {
                    ImageLoader2.getInstance().loadUrlImageToCorner(activityInner, path, holder.getImageView(R.id.vIvMessagePhoto2), 0)
                    holder.getImageView(R.id.vIvMessagePhoto2)
                            .dealClickExt {
                                activityInner?.apply { ChatImageHelper.openSeeImage(this, path) }
                            }
                } else if (index == 2) {
                    ImageLoader2.getInstance().loadUrlImageToCorner(activityInner, path, holder.getImageView(R.id.vIvMessagePhoto3), 0)
                    holder.getImageView(R.id.vIvMessagePhoto3)
                            .dealClickExt {
                                activityInner?.apply { ChatImageHelper.openSeeImage(this, path) }
                            }
                }
            }
        }
    }

    /**
     * Inflates with attachToRoot false, as a RecyclerView requires, so the row is attached by the
     * list itself.
     */
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ItemViewHolder {
        return ItemViewHolder(layoutInflater.inflate(R.layout.chat_adapter_free_message_text, viewGroup, false))
    }

    /**
     * 聊天窗口的用户item
     */
    data class ChatFreeMessageItem(
            /**
             * 用户头像url
             */
            var userIconUrl: String = "",
            /**
             * 聊天内容
             */
            var message: String = "",
            /**
             * 聊天时间
             */
            var time: String = "",
            /**
             * 聊天图片
             */
            var photoList: List<String>? = null
    )
}
