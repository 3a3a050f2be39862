/*
 * Binds one master profile per chat_item_master_list row. getLayoutId supplies the layout, and
 * convertData fills the name, title with years, styled price, star rating, introduction, answer
 * and review counts, score, avatar and up to five tag views. Rows with a null holder or item are
 * skipped.
 */
package oms.mmc.app.chat_room.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import com.textutils.textview.view.SuperTextView
import app.chatroom.ChatImageHelper
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.bean.MasterListItem
import oms.mmc.app.chat_room.view.StartProgressView

/**
 * <pre>
 *     desc   : 大师列表
 */
class MasterListAdapter(activity: Activity, list: MutableList<MasterListItem>) : BaseRecyclerAdapter<MasterListItem>(activity, list) {
    override fun getLayoutId(position: Int): Int {
        return R.layout.chat_item_master_list
    }

    override fun convertData(holder: ItemViewHolder?, item: MasterListItem?, position: Int) {
        if (holder != null && item != null) {
            val tvMasterName = holder.getTextView(R.id.vTvMasterName)
            tvMasterName.text = item.nickname

            val tvSubTitle = holder.getView(R.id.vTvSubTitle) as TextView
            tvSubTitle.apply {
                // The subtitle joins the job title directly to the year text formatted from
                // chatFormatJobYear, with no separator between them.
                text = "${item.job_title}${String.format(mContext.getString(R.string.chatFormatJobYear), item.year)}"
            }

            holder.getView<SuperTextView>(R.id.vTvPrice).apply {
                text = String.format(mContext.getString(R.string.chatMasterMoney), item.ask_money)
            }
            // The price view is restyled in two passes, each followed by refreshNow; the second
            // pass targets the "￥" plus ask_money substring.
            holder.getView<SuperTextView>(R.id.vTvPrice).setSpanScaleValueStr(9, "起").setSpanColorStr(mContext.resources.getColor(R.color.chatThreeText)).refreshNow()
            holder.getView<SuperTextView>(R.id.vTvPrice).setSpanBoldStr("￥${item.ask_money}").refreshNow()

            // An empty or non-numeric score shows no stars, matching the toFloatOrNull used for
            // the score label.
            holder.getView<StartProgressView>(R.id.vSpvStartNum).setRating(item.score.toFloatOrNull() ?: 0f)

            val vTvDesc = holder.getTextView(R.id.vTvDesc)
            vTvDesc.text = item.introduce

            holder.getView<SuperTextView>(R.id.vStvAskNum).apply {
                text = String.format(mContext.getString(R.string.chatMastAskNum), item.answers)
                // The answers value fills the format string and is passed again as the span
                // argument for the highlight colour; the review count below works the same way.
                setSpanColorStr(mContext.resources.getColor(R.color.chatSecondBtn), item.answers)
            }

            holder.getView<SuperTextView>(R.id.vStvReviewNum).apply {
                text = String.format(mContext.getString(R.string.chatMasterReviewNum), item.evaluate_total)
                setSpanColorStr(mContext.resources.getColor(R.color.chatSecondBtn), item.evaluate_total)
            }

            // The label shows the parsed float, so "4.80" displays as "4.8".
            holder.getTextView(R.id.vTvScore).text = item.score.toFloatOrNull().toString()
            ChatImageHelper.loadImage(item.avatar, holder.getImageView(R.id.vImgMasterImg), 30)

            val vLlTagBox = holder.getView(R.id.vLlTagBox) as LinearLayout
            // Old tags are cleared first because a recycled row still holds the previous item's
            // tag views.
            vLlTagBox.removeAllViews()
            item.tags.forEachIndexed { index, tag ->
                if (index > 4) {
                    return
                }

                val tagView =
                    LayoutInflater.from(mContext).inflate(R.layout.chat_view_master_list_tag_text, vLlTagBox, false) as? TextView

                tagView?.text = tag
                vLlTagBox.addView(tagView)
            }
        }
    }
}
