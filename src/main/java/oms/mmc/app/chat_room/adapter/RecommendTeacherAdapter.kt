/*
 * Shows recommended teachers as rows with avatar, name, job title plus years, introduction, score
 * and star rating, answer and comment counts, price and a flow of tags. Unlike
 * FreeAskTeacherAdapter it keeps no selection state. Each bind copies the child's tags into a
 * fresh list and hands it to a new TeacherTagAdapter. That adapter inflates the shared tag layout
 * with the outer adapter's mContext, one view per tag string.
 */
package oms.mmc.app.chat_room.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import com.velviria.core.action.view.FlowLayout
import com.velviria.core.action.view.TagAdapter
import com.velviria.core.action.view.TagFlowLayout
import com.textutils.textview.view.SuperTextView
import image.ImageLoader2
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.bean.ChatRecommendTeacherChild
import oms.mmc.app.chat_room.view.StartProgressView
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt

class RecommendTeacherAdapter(activity: Activity?, list: MutableList<ChatRecommendTeacherChild>) : BaseRecyclerAdapter<ChatRecommendTeacherChild>(activity, list) {
    override fun getLayoutId(p: Int): Int {
        return R.layout.chat_adapter_recommend_teacher
    }

    @SuppressLint("SetTextI18n")
    override fun convertData(holder: ItemViewHolder?, child: ChatRecommendTeacherChild?, p: Int) {
        child?.let {
            ImageLoader2.getInstance().loadUrlImageToRound(activity, child.avatar, holder?.getImageView(R.id.vIvMasterImg),
                R.drawable.lingji_default_icon)
            holder?.getTextView(R.id.vTvMasterName)?.text = it.nickname
            // The year is formatted through chatFormatJobYear and appended straight after
            // job_title, with no separator added here.
            holder?.getTextView(R.id.vTvSubTitle)?.text = it.job_title + getStringForResExt(R.string.chatFormatJobYear, it.year)
            holder?.getTextView(R.id.vTvDesc)?.text = it.introduce

            holder?.getTextView(R.id.vTvScore)?.text = it.score

            // Both counts pass their number to setMathStr and also into a formatted string
            // resource on the same view.
            holder?.getView<SuperTextView>(R.id.vStvAskNum)?.setMathStr("" + it.answers)
            holder?.getView<SuperTextView>(R.id.vStvAskNum)?.text = getStringForResExt(R.string.chatFormatAskNum, "${it.answers}")

            holder?.getView<SuperTextView>(R.id.vStvAskComment)?.setMathStr("" + it.evaluate_total)
            holder?.getView<SuperTextView>(R.id.vStvAskComment)?.text = getStringForResExt(R.string.chatFormatCommentkNum, "${it.evaluate_total}")

            holder?.getView<SuperTextView>(R.id.vTvPrice)?.text = "\uFFE5${it.ask_money}"

            // score is read as non-null here: "4.8" gives 4.8f, and text that is not a number
            // gives 0.
            holder?.getView<StartProgressView>(R.id.vSpvStartNum)?.rating = it.score.toFloatOrNull() ?: 0f

            val tags = ArrayList<String>()
            // A null tag list becomes an empty list, so the TagFlowLayout gets an adapter with no
            // tags.
            tags.addAll(it.tags ?: ArrayList())
            holder?.getView<TagFlowLayout>(R.id.vTFLSign)?.adapter = TeacherTagAdapter(tags, this@RecommendTeacherAdapter)
        }
    }

    class TeacherTagAdapter(tags: ArrayList<String>, private val adapter: RecommendTeacherAdapter) : TagAdapter<String>(tags) {
        override fun getView(parent: FlowLayout?, position: Int, tag: String): View {
            val view = LayoutInflater.from(adapter.mContext).inflate(R.layout.chat_adpater_free_ask_teacher_tag, parent, false)
            view.findViewById<TextView>(R.id.vTvName)?.text = tag
            return view
        }
    }
}
