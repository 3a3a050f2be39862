/*
 * Binds purchased paid consultation orders into chat_adapter_order_ask_chat rows. getLayoutId
 * supplies the layout, and convertData fills each row from a ChatOrderRoomItemData: order number,
 * the user's name with the service name, service intro, pay time and avatar. It also hides the
 * price and maps the status code to a label.
 */
package oms.mmc.app.chat_room.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import com.textutils.textview.view.SuperTextView
import image.ImageLoader2
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.bean.ChatOrderRoomItemData

/**
<pre>
 *     desc   : 已购付费点评
 */
class OrderAskChatAdapter(activity: Activity?, list: MutableList<ChatOrderRoomItemData>) : BaseRecyclerAdapter<ChatOrderRoomItemData>(activity, list) {
    override fun getLayoutId(position: Int): Int {
        return R.layout.chat_adapter_order_ask_chat
    }

    @SuppressLint("SetTextI18n")
    override fun convertData(holder: ItemViewHolder?, data: ChatOrderRoomItemData?, position: Int) {
        data?.let { item ->
            holder?.getTextView(R.id.vTvOrderId)?.apply {
                text = String.format(mContext.getString(R.string.chatFormatOrderNum), item.order_id)
            }
            holder?.getTextView(R.id.vTvMasterName)?.apply {
                // A null user yields an empty name, so only the bracketed service_name shows.
                text = "${item.user?.nickname ?: ""}【${item.service_name}】"
            }
            holder?.getTextView(R.id.vTvAskDesc)?.apply {
                text = item.service_intro
            }
            holder?.getTextView(R.id.vTvAskDate)?.apply {
                text = item.pay_time
            }
            // The price view is hidden on every bind in this adapter.
            holder?.getView<SuperTextView>(R.id.vStvPrice)?.apply {
                visibility = View.GONE
            }

            // Status codes "1" to "5" pick chatHadPay, chatHadClosed, chatHadCommend,
            // chatHadReturned and chatHadReturning in turn; any other value sets no text, so the
            // view keeps what it already shows.
            when (item.status) {
                "1" -> {
                    holder?.getTextView(R.id.vStvFreeAsk)?.apply {
                        text = mContext.getString(R.string.chatHadPay)
                    }
                }
                "2" -> {
                    holder?.getTextView(R.id.vStvFreeAsk)?.apply {
                        text = mContext.getString(R.string.chatHadClosed)
                    }
                }
                "3" -> {
                    holder?.getTextView(R.id.vStvFreeAsk)?.apply {
                        text = mContext.getString(R.string.chatHadCommend)
                    }
                }
                "4" -> {
                    holder?.getTextView(R.id.vStvFreeAsk)?.apply {
                        text = mContext.getString(R.string.chatHadReturned)
                    }
                }
                "5" -> {
                    holder?.getTextView(R.id.vStvFreeAsk)?.apply {
                        text = mContext.getString(R.string.chatHadReturning)
                    }
                }
            }

            // The avatar comes from item.user, the same object that supplies the name, with
            // lingji_default_icon passed as the last argument.
            ImageLoader2.getInstance().loadUrlImageToRound(activity, item.user?.avatar, holder?.getImageView(R.id.vImgMasterImg), R.drawable.lingji_default_icon)
        }
    }

}
