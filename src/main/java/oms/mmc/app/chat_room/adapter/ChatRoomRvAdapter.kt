/*
 * Renders chat messages in three item layouts. getLayoutId chooses the service, message or tip
 * layout for each item, and convertData asks getLayoutId again to pick the matching binder. One
 * MediaPlayerUtil is built on the first voice tap and shared by all rows, and only
 * destoryTimerAndMediaPlayer releases it. playingId marks the clip now playing. Every change to it
 * triggers notifyDataSetChanged, so each voice row redraws its play or stop mark.
 */
package oms.mmc.app.chat_room.adapter

import android.app.Activity
import android.view.View
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import app.chatroom.ChatImageHelper
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.bean.ReceiveDataBean
import oms.mmc.app.chat_room.bean.ReceiveServiceData
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.util.MediaPlayerUtil
import oms.mmc.fortunetelling.baselibrary.util.PlayerCallback

/**
 * The messages of a paid chat room. msg_type 1 is text, 2 an image, 3 a voice clip; a message
 * carrying a service is a service card whose pay button goes to setPayClick; anything else is a
 * centred tip line. Messages with is_me == 1 are laid out from the right.
 *
 * The adapter keeps its own copy of the list, since the screen hands the same list it keeps to
 * upData.
 */
class ChatRoomRvAdapter(activity: Activity, list: List<ReceiveDataBean>) :
    BaseRecyclerAdapter<ReceiveDataBean>(activity, ArrayList(list)) {

    /**
     * Null until setPayClick is called; a pay tap before that does nothing.
     */
    private var payClick: ((ReceiveServiceData?) -> Unit)? = null
    private var mRoomId: String? = null
    private var mediaPlayer: MediaPlayerUtil? = null
    /**
     * The message id of the clip now playing, or null when none is. Rows compare it with item.id
     * to draw the stop mark.
     */
    private var playingId: Int? = null

    fun setPayClick(click: (ReceiveServiceData?) -> Unit) {
        payClick = click
    }

    fun setMRoomId(roomId: String?) {
        mRoomId = roomId
    }

    /**
     * Shows the whole list again after older messages (count of them) were put in front.
     */
    fun setAddList(data: List<ReceiveDataBean>, count: Int) {
        // data could be the adapter's own list. Copying it first keeps clear() from emptying it
        // before addAll.
        val copy = ArrayList(data)
        list.clear()
        list.addAll(copy)
        if (count > 0) {
            // With 20 older messages in front of 30 kept ones, rows 0 to 19 are inserted and rows
            // 20 to 49 are rebound at their new positions.
            notifyItemRangeInserted(0, count)
            notifyItemRangeChanged(count, list.size - count)
        } else {
            // A count of zero or less redraws every row.
            notifyDataSetChanged()
        }
    }

    /** Stops any voice clip and releases the player. */
    fun destoryTimerAndMediaPlayer() {
        mediaPlayer?.destroyMediaPlayer()
        // Nulling the player lets the next voice tap build a fresh one with its listener.
        mediaPlayer = null
        playingId = null
    }

    override fun getLayoutId(position: Int): Int {
        // A null item from getItem gets the tip layout.
        val item = getItem(position) ?: return R.layout.chat_item_room_tip
        return when {
            // Service is tested first, so a message with a service shows as a card whatever its
            // msg_type.
            item.service != null -> R.layout.chat_item_room_service
            item.msg_type == 1 || item.msg_type == 2 || item.msg_type == 3 -> R.layout.chat_item_room_message
            else -> R.layout.chat_item_room_tip
        }
    }

    override fun convertData(holder: ItemViewHolder?, item: ReceiveDataBean?, position: Int) {
        if (holder == null || item == null) {
            return
        }
        // Branching on the layout rather than on msg_type keeps the binding in step with the
        // layout that was chosen.
        when (getLayoutId(position)) {
            R.layout.chat_item_room_service -> bindService(holder, item)
            R.layout.chat_item_room_message -> bindMessage(holder, item)
            else -> holder.getTextView(R.id.vTvTip).text =
                item.tip?.content ?: item.text?.content ?: ""
        }
    }

    private fun bindMessage(holder: ItemViewHolder, item: ReceiveDataBean) {
        // RTL mirrors the row so that the user's own messages sit on the right. It is set on every
        // bind because holders are recycled.
        holder.itemView.layoutDirection =
            if (item.is_me == 1) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        ChatImageHelper.loadImage(item.from_user?.avatar, holder.getImageView(R.id.vImgAvatar), 20)
        holder.getTextView(R.id.vTvName).text = item.from_user?.nickname ?: ""
        // date_time is shown when present; otherwise create_time is used, and then an empty
        // string.
        holder.getTextView(R.id.vTvTime).text = item.date_time ?: item.create_time ?: ""
        val content = holder.getTextView(R.id.vTvContent)
        val image = holder.getImageView(R.id.vImgContent)
        val voice = holder.getTextView(R.id.vTvVoice)
        // All three content views are reset on each bind, since a recycled holder may still show
        // another type's view.
        content.visibility = if (item.msg_type == 1) View.VISIBLE else View.GONE
        image.visibility = if (item.msg_type == 2) View.VISIBLE else View.GONE
        voice.visibility = if (item.msg_type == 3) View.VISIBLE else View.GONE
        when (item.msg_type) {
            1 -> content.text = item.text?.content ?: ""
            2 -> {
                val url = item.img?.img_url
                ChatImageHelper.loadImage(url, image, 5)
                image.setOnClickListener {
                    val context = activity
                    // The activity and the URL are checked at tap time; an empty URL opens
                    // nothing.
                    if (context != null && !url.isNullOrEmpty()) {
                        ChatImageHelper.openSeeImage(context, url)
                    }
                }
            }
            3 -> {
                // A missing length shows as 0″.
                val seconds = item.media?.media_time ?: "0"
                // ■ marks the clip playing now; ▶ marks every other clip.
                voice.text = if (playingId == item.id) "■ $seconds″" else "▶ $seconds″"
                voice.dealClickExt { clickVoice(item) }
            }
        }
    }

    private fun clickVoice(item: ReceiveDataBean) {
        val url = item.media?.media_src
        // A voice message without a source does nothing when tapped.
        if (url.isNullOrEmpty()) {
            return
        }
        // A second tap on the playing clip stops it instead of restarting it.
        if (playingId == item.id) {
            mediaPlayer?.stopPlay()
            playingId = null
            notifyDataSetChanged()
            return
        }
        // The player and its listener are created only once; later taps reuse them.
        val player = mediaPlayer ?: MediaPlayerUtil().also { created ->
            mediaPlayer = created
            created.setPlayListener(object : PlayerCallback {
                override fun onCompletion(success: Boolean, msg: String?) {
                    // When a clip ends, whether or not it succeeded, the mark clears and every row
                    // redraws.
                    playingId = null
                    notifyDataSetChanged()
                }

                override fun onPlay(isPlaying: Boolean) {
                }

                override fun onProgressChange(num: Int?) {
                }
            })
        }
        // Set before playback starts, so the redraw below shows the stop mark at once.
        playingId = item.id
        player.playUrlMediaPlayer(url)
        notifyDataSetChanged()
    }

    private fun bindService(holder: ItemViewHolder, item: ReceiveDataBean) {
        val service = item.service
        holder.getTextView(R.id.vTvServiceTitle).text = service?.title ?: ""
        holder.getTextView(R.id.vTvServiceIntro).text = service?.intro ?: ""
        // pay_amount takes precedence over price; when both are missing the label reads just ￥.
        holder.getTextView(R.id.vTvServicePrice).text = "￥${service?.pay_amount ?: service?.price ?: ""}"
        // service is captured at bind time and passed on as it is, which may be null.
        holder.getView<View>(R.id.vStvServicePay).dealClickExt { payClick?.invoke(service) }
    }
}
