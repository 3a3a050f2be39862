/*
 * Binds one teacher voice message row: round avatar, score, time, a seek bar showing playback
 * progress, the duration label and a play or stop icon. The binder does not play audio. A tap on
 * the icon and a drag on the seek bar are passed out through the two constructor callbacks with
 * holder.adapterPosition and the item. The row reflects currentPlaySecond and play only as they
 * are at bind time, so changes the caller makes to those fields show once the row is bound again.
 * The seek bar's width grows with the clip length between two dp limits.
 */
package oms.mmc.app.chat_room.adapter.chatorder

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar

import app.base.binder.ItemViewHolder
import com.drakeet.multitype.ItemViewBinder
import com.textutils.textview.view.SuperTextView
import image.ImageLoader2
import oms.mmc.app.chat_room.R
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt

/**
 * 老师发送语音段布局
 */
class ChatFreeTeacherMessageVoiceBinder(
        /**
         * 点击语音播放
         */
        val onItemClick: ((position: Int, item: ChatFreeTeacherMessageVoiceItem) -> Unit)? = null,
        /**
         * 手动拖动语音进度
         */
        val onSeekChange: ((position: Int, item: ChatFreeTeacherMessageVoiceItem, progress: Int, isProgress: Boolean) -> Unit)? = null
) : ItemViewBinder<ChatFreeTeacherMessageVoiceBinder.ChatFreeTeacherMessageVoiceItem, ItemViewHolder>() {
    /**
     * Every view, listener and the seek bar's layout params are reset on each bind, so a recycled
     * holder carries nothing over from a previous item.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ItemViewHolder, item: ChatFreeTeacherMessageVoiceItem) {
        val activityInner = holder.itemView.context as? Activity
        ImageLoader2.getInstance()
                .loadUrlImageToRound(activityInner, item.userIconUrl, holder.getImageView(R.id.vIvMessageIcon), R.drawable.lingji_default_icon)

        holder.getView<SuperTextView>(R.id.vStvScore)?.text = item.score

        holder.getTextView(R.id.vTvMessageTime)?.text = item.time

        // Progress is a percentage of the clip played, with the bar's range taken as 0 to 100; for
        // example 15 of 60 seconds gives 25. When second and currentPlaySecond are both 0, 0.0/0.0
        // is NaN, which toInt turns into 0.
        holder.getView<SeekBar>(R.id.vSeekBarMessage)?.progress = (item.currentPlaySecond.toDouble() / item.second.toDouble() * 100).toInt()

        holder.getTextView(R.id.vTvMessageSecond)?.text = item.second.toString() + "″"

        // play false shows the start icon, and true shows the stop icon.
        holder.getImageView(R.id.vIvMessagePlay)?.setImageResource(if (!item.play) R.drawable.chat_icon_start else R.drawable.chat_icon_stop)

        holder.getView<SeekBar>(R.id.vSeekBarMessage)?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // A drag start reports the played seconds as stored on the item, not the bar's
                // position, with true marking the start of the drag.
                onSeekChange?.invoke(holder.adapterPosition, item, item.currentPlaySecond, true)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // On release the percentage is converted back to seconds and truncated; for
                // example progress 50 on a 60-second clip reports 30, with false marking the end
                // of the drag.
                onSeekChange?.invoke(holder.adapterPosition, item, ((seekBar?.progress ?: 0).toDouble() / 100.0 * item.second.toDouble()).toInt(), false)
            }

        })

        //设置语音段长度动态改变
        val minSize = 75f
        val maxSize = 150f
        // Width rises linearly from 75 dp at 0 seconds to 150 dp at 150 seconds; for example 30
        // seconds gives 30/150*75+75 = 90 dp. Longer clips are clamped to 150, and negative
        // lengths to 75.
        val sizeValue = ((item.second.toFloat() / maxSize) * (maxSize - minSize) + minSize).let {
            when {
                it < minSize -> minSize
                it > maxSize -> maxSize
                else -> it
            }
        }
        // The fixed width replaces any width from the layout, and the height wraps the bar's
        // content.
        holder.getView<SeekBar>(R.id.vSeekBarMessage)?.layoutParams = LinearLayout.LayoutParams(sizeValue.dp2pxExt(), LinearLayout.LayoutParams.WRAP_CONTENT)

        // Only the play icon reacts to taps. The rest of the row has no click handler in this
        // binder.
        holder.getView<View>(R.id.vIvMessagePlay).dealClickExt {
            onItemClick?.invoke(holder.adapterPosition, item)
        }
    }

    /**
     * Inflates without attaching to the parent, leaving attachment to the list.
     */
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ItemViewHolder {
        return ItemViewHolder(layoutInflater.inflate(R.layout.chat_adapter_free_teacher_message_voice, viewGroup, false))
    }

    /**
     * 老师发送语音段item
     */
    data class ChatFreeTeacherMessageVoiceItem(
            /**
             * 用户头像url
             */
            var userIconUrl: String = "",
            /**
             * 聊天时间
             */
            var time: String = "",
            /**
             * 用户评分
             */
            var score: String = "",
            /**
             * 语音时长
             */
            var second: Int = 0,
            /**
             * 语音已经播放时长
             */
            var currentPlaySecond: Int = 0,
            /**
             * 是否正在播放中
             */
            var play: Boolean = false,
            /**
             * 语音播放链接
             */
            var playUrl: String? = null
    )
}
