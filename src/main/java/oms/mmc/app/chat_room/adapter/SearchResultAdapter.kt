/*
 * Binds search hits into teacher rows: the avatar is loaded through ChatImageHelper, the name is
 * set directly, the answer count and price go through format strings, and the star rating comes
 * from the score. Unlike the other adapters it returns early on a null holder or item, then uses
 * the non-null holder without safe calls.
 */
package oms.mmc.app.chat_room.adapter

import android.app.Activity
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import com.textutils.textview.view.SuperTextView
import app.chatroom.ChatImageHelper
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.bean.SearchResultData
import oms.mmc.app.chat_room.view.StartProgressView

class SearchResultAdapter(activity: Activity, list: MutableList<SearchResultData>) : BaseRecyclerAdapter<SearchResultData>(activity, list) {
    override fun getLayoutId(p: Int): Int {
        return R.layout.chat_item_search
    }

    override fun convertData(holder: ItemViewHolder?, teacher: SearchResultData?, p: Int) {
        holder ?: return
        teacher ?: return
        ChatImageHelper.loadImage(teacher.avatar, holder.getImageView(R.id.vImgMasterImg))
        holder.getTextView(R.id.vTvMasterName).text = teacher.nickname
        // chatMastAskNum and chatMasterMoney are format strings that each get one argument here,
        // answers and ask_money respectively.
        holder.getTextView(R.id.vTvSubTitle).text = String.format(mContext.getString(R.string.chatMastAskNum), teacher.answers)
        holder.getView<StartProgressView>(R.id.vSpvStartNum).rating = teacher.score.toFloat()
        holder.getView<SuperTextView>(R.id.vTvPrice).text = String.format(mContext.getString(R.string.chatMasterMoney), teacher.ask_money)
        // After the price text is set, the span settings (scale 9 with the string "起" and the
        // chatThreeText colour) are applied to the same view, and refreshNow is called on it.
        holder.getView<SuperTextView>(R.id.vTvPrice)
            .setSpanScaleValueStr(9, "起")
            .setSpanColorStr(mContext.resources.getColor(R.color.chatThreeText))
            .refreshNow()
    }
}
