/*
 * Binds the user question card. It fills the question box from AskItem.content and shows the
 * title, icon, system name, score and ask count from the optional SystemMasterSystem bean, using
 * fixed fallbacks where values are missing. Tapping ask with text hides the keyboard and passes
 * the EditText, its text and the bean to the callback; with empty text it shows a toast instead.
 */
package oms.mmc.centerservice.widget.multipleuser

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import app.base.binder.ItemViewHolder
import com.drakeet.multitype.ItemViewBinder
import image.ImageLoader2
import oms.mmc.centerservice.R
import oms.mmc.centerservice.bean.SystemMasterSystem
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.hideKeyboardExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt

/**
 * 用户提问卡片
 */
class MultipleUserAskBinder(val callback: ((v: View, content: String, item: SystemMasterSystem?) -> Unit)? = null) :
    ItemViewBinder<MultipleUserAskBinder.AskItem, ItemViewHolder>() {

    data class AskItem(var title: String? = null, var bean: SystemMasterSystem? = null, var content: String? = null)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        return ItemViewHolder(inflater.inflate(R.layout.lj_service_binder_user_ask, parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, item: AskItem) {
        val act = holder.itemView.context as? Activity
        val questionEditText = holder.getEditText(R.id.vEtQuestion)
        questionEditText.setText(item.content)
        // 点击
        holder.getTextView(R.id.vTvAsk).dealClickExt {
            // Only empty text is rejected; whitespace-only text is passed on as it is.
            if (!questionEditText.text?.toString().isNullOrEmpty()) {
                questionEditText.hideKeyboardExt()
                callback?.invoke(questionEditText, questionEditText.text.toString(), item.bean)
            } else {
                R.string.lj_service_please_input_question.getStringForResExt().showToastExt()
            }
        }
        holder.getTextView(R.id.vTvTitle)?.let {
            // A null or empty title falls back to the default string, whereas the system name
            // below falls back only when the bean or its title is null.
            it.text = if (item.title.isNullOrEmpty()) {
                R.string.lj_service_ask_title.getStringForResExt()
            } else {
                item.title
            }
        }

        ImageLoader2.getInstance().loadUrlImageToCorner(act, item.bean?.icon, holder.getImageView(R.id.vIvIcon), R.drawable.chat_icon_quick_ask)
        // 系统
        holder.getTextView(R.id.vTvSystem)?.text = item.bean?.title ?: R.string.lj_service_system_recommand_teacher.getStringForResExt()
        // 评分，默认5.0
        holder.getTextView(R.id.vTvScore)?.text = item.bean?.score ?: "5.0"
        // 打分
        (holder.getView(R.id.vRbScore) as RatingBar?)?.let {
            // A missing or unparseable score gives a rating of 5, matching the 5.0 text; for
            // example, "4.5" becomes 4.5.
            it.rating = item.bean?.score?.toFloatOrNull() ?: 5f
        }
        // 次数
        holder.getTextView(R.id.vTvAskCount)?.let {
            // A missing count is replaced by a fixed number string before formatting.
            it.text = R.string.lj_service_format_ask.getStringForResExt(item.bean?.number ?: "235522")
        }
    }
}
