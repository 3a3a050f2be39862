/*
 * Binds purchased free consultation orders into chat_adapter_order_free_chat rows. getLayoutId
 * supplies the layout, and convertData fills each row from a ChatOrderFreeChildData: order number,
 * teacher name and avatar, question, ask time, price and a status label, with strings read through
 * getStringForResExt.
 */
package oms.mmc.app.chat_room.adapter

import android.annotation.SuppressLint
import android.app.Activity
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import com.textutils.textview.view.SuperTextView
import image.ImageLoader2
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.bean.ChatOrderFreeChildData
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import java.util.Date

/**
 * <pre>
 *     desc   : 已购免费点评
 */
class OrderFreeChatAdapter(activity: Activity?, list: MutableList<ChatOrderFreeChildData>) :
    BaseRecyclerAdapter<ChatOrderFreeChildData>(activity, list) {
    override fun getLayoutId(position: Int): Int {
        return R.layout.chat_adapter_order_free_chat
    }

    @SuppressLint("SetTextI18n")
    override fun convertData(holder: ItemViewHolder?, data: ChatOrderFreeChildData?, position: Int) {
        data?.let { item ->
            holder?.getTextView(R.id.vTvOrderId)?.apply {
                text = getStringForResExt(R.string.chatFormatOrderNum, item.order_id)
            }
            holder?.getTextView(R.id.vTvMasterName)?.apply {
                text = item.teacher?.nickname
            }
            holder?.getTextView(R.id.vTvAskDesc)?.apply {
                text = item.ask
            }
            // ask_timestamp is treated as seconds and multiplied by 1000 for Date, so "60" becomes
            // 60000 ms; a non-numeric value skips the date, and the view keeps its earlier text.
            item.ask_timestamp.toLongOrNull()?.let {
                holder?.getTextView(R.id.vTvAskDate)?.apply {
                    text = DateUtil.format(Date(it * 1000L))
                }
            }
            // The price is prefixed with ￥ and shown exactly as stored, with no number formatting.
            holder?.getView<SuperTextView>(R.id.vStvPrice)?.text = "￥${item.ask_money}"

            // Status "1", "2" and "3" select lj_underway, lj_done and lj_refunded; other values
            // leave the label unchanged.
            when (item.status) {
                "1" -> {
                    holder?.getView<SuperTextView>(R.id.vStvFreeAsk)?.text = getStringForResExt(R.string.lj_underway)

                }
                "2" -> {
                    holder?.getView<SuperTextView>(R.id.vStvFreeAsk)?.text = getStringForResExt(R.string.lj_done)
                }
                "3" -> {
                    holder?.getView<SuperTextView>(R.id.vStvFreeAsk)?.text = getStringForResExt(R.string.lj_refunded)
                }
            }

            ImageLoader2.getInstance().loadUrlImageToRound(activity,item.teacher?.avatar,holder?.getImageView(R.id.vImgMasterImg),R.drawable.lingji_default_icon)
        }
    }
}
