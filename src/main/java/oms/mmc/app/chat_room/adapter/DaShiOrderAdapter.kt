/*
 * Binds order records into rows of the order list layout, filling the order number, teacher name,
 * question, ask date, amount and teacher avatar from one ChatDaShiOrderChildData.
 * BaseRecyclerAdapter asks getLayoutId for the row layout and calls convertData for each row, and
 * a null item leaves the row untouched.
 */
package oms.mmc.app.chat_room.adapter

import android.annotation.SuppressLint
import android.app.Activity
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import com.textutils.textview.view.SuperTextView
import image.ImageLoader2
import java.util.Date
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.bean.ChatDaShiOrderChildData
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.util.DateUtil

class DaShiOrderAdapter(activity: Activity?, list: MutableList<ChatDaShiOrderChildData>) : BaseRecyclerAdapter<ChatDaShiOrderChildData>(activity, list) {
    override fun getLayoutId(p: Int): Int {
        return R.layout.chat_adapter_dashi_order
    }

    @SuppressLint("SetTextI18n")
    override fun convertData(holder: ItemViewHolder?, data: ChatDaShiOrderChildData?, p: Int) {
        data?.let { itData ->
            holder?.getTextView(R.id.vTvOrderId)?.text = getStringForResExt(R.string.chatFormatOrderNum, itData.order_id)
            holder?.getTextView(R.id.vTvMasterName)?.text = itData.teacher?.nickname
            holder?.getTextView(R.id.vTvAskDesc)?.text = itData.ask
            // ask_time is given in seconds
            itData.ask_time.toLongOrNull()?.let {
                holder?.getTextView(R.id.vTvAskDate)?.text = DateUtil.format(Date(it * 1000))
            }
            holder?.getView<SuperTextView>(R.id.vStvPrice)?.text = "\uFFE5${itData.amount}"

            // The avatar URL is null whenever teacher is null, and lingji_default_icon is passed
            // along as the default image.
            ImageLoader2.getInstance().loadUrlImageToRound(activity,itData.teacher?.avatar,holder?.getImageView(R.id.vImgMasterImg),
                R.drawable.lingji_default_icon)
        }
    }
}
