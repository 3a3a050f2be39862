/*
 * Binds one comment entry (avatar URL, message text, time and a float score) into a row of a
 * multitype list. onCreateViewHolder inflates the row layout, and onBindViewHolder fills it each
 * time a row is shown.
 */
package oms.mmc.app.chat_room.adapter.chatorder

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RatingBar
import app.base.binder.ItemViewHolder
import com.drakeet.multitype.ItemViewBinder
import image.ImageLoader2
import oms.mmc.app.chat_room.R

class FreeMessageCommentAdapter(
    private val clickListener: ((Int) -> Unit)? = null
) : ItemViewBinder<FreeMessageCommentAdapter.CommentItem2, ItemViewHolder>() {

    data class CommentItem2(
        var userIconUrl: String = "",
        var message: String = "",
        var time: String = "",
        var score: Float = 0f
    )

    override fun onBindViewHolder(holder: ItemViewHolder, item: CommentItem2) {
        /**
         * The context is cast with as? Activity, so a context that is not an Activity passes null
         * to the loader instead of throwing.
         */
        ImageLoader2.getInstance().loadUrlImageToRound(
            holder.itemView.context as? Activity,
            item.userIconUrl,
            holder.getImageView(R.id.vIvMessageIcon),
            R.drawable.lingji_default_icon
        )
        holder.getTextView(R.id.vTvMessageTime)?.text = item.time
        holder.getTextView(R.id.vTvMessage)?.text = item.message
        /**
         * The same score feeds both the label, in Float.toString form (4.5 shows as "4.5" and 4 as
         * "4.0"), and the rating bar.
         */
        holder.getTextView(R.id.vTvMessageScore)?.text = item.score.toString()
        (holder.getView(R.id.vRatingBarMessage) as RatingBar?)?.rating = item.score
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ItemViewHolder {
        // attachToRoot is false because the list attaches the row itself.
        return ItemViewHolder(
            layoutInflater.inflate(
                R.layout.chat_adapter_free_message_comment, viewGroup, false
            )
        )

    }
}
