/*
 * Binds user testimonial records into chat_item_user_heart_sound rows. getLayoutId supplies the
 * layout, and convertData fills each row with the user and teacher avatars and names, the content,
 * the date, an optional teacher reply and a score shown as both text and stars.
 */
package oms.mmc.app.chat_room.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import image.ImageLoader2
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.bean.ChatUserHeartSoundChildData
import oms.mmc.app.chat_room.view.StartProgressView

/**
 * <pre>
 *     desc   : 用户心声
 */
class ChatUserHeartSoundAdapter(activity: Activity, list: MutableList<ChatUserHeartSoundChildData>) : BaseRecyclerAdapter<ChatUserHeartSoundChildData>(activity, list) {
    override fun getLayoutId(position: Int): Int {
        return R.layout.chat_item_user_heart_sound
    }

    override fun convertData(holder: ItemViewHolder?, data: ChatUserHeartSoundChildData?, position: Int) {
        data?.let {
            ImageLoader2.getInstance().loadUrlImageToRound(activity, it.avatar, holder?.getImageView(R.id.vImgUserImg), R.drawable.lingji_default_icon)
            ImageLoader2.getInstance().loadUrlImageToRound(activity, it?.teacher?.avatar, holder?.getImageView(R.id.vImgMasterImg), R.drawable.lingji_default_icon)
            holder?.getTextView(R.id.vTvUserName)?.text = it.nickname
            holder?.getTextView(R.id.vTvCommendDesc)?.text = it.content
            holder?.getTextView(R.id.VTvDate)?.text = it.create_at
            holder?.getTextView(R.id.vTvMasterName)?.text = it?.teacher?.nickname
            // Visibility is set in both branches because a recycled row keeps the state left by
            // the previous record; an empty or null reply hides the answer view.
            if(TextUtils.isEmpty(it.reply_content)){
                holder?.getTextView(R.id.vTvMasterAnswer)?.visibility = View.GONE
            }else{
                holder?.getTextView(R.id.vTvMasterAnswer)?.text = it.reply_content
                holder?.getTextView(R.id.vTvMasterAnswer)?.visibility = View.VISIBLE
            }
            // Scores above 5.2 are written back into the record as "5.0", so the label and stars
            // use that value and later binds see it too; "6" becomes "5.0", while "5.1" is kept.
            if ((it?.teacher?.score?.toFloatOrNull()?:0f) > 5.2f) {
                it?.teacher?.score ="5.0"
            }
            holder?.getTextView(R.id.vTvScore)?.text = it?.teacher?.score ?: "5.0"
            // A null or non-numeric score gives a rating of 0.
            holder?.getView<StartProgressView>(R.id.vSpvStartNum)?.setRating(it?.teacher?.score?.toFloatOrNull()?:0f)
        }
    }
}
