/*
 * Shows free-question teachers as selectable rows, each with avatar, name, title, introduction,
 * score and star rating, answer count, price, a check icon and a flow of tags. mSelectPosition
 * marks the one checked row, and convertData compares it with each row's position, so callers set
 * it and then rebind rows to move the check. Each bind builds a new FreeAskTagAdapter over a copy
 * of the teacher's tags. That adapter inflates one tag view per string, using the outer adapter's
 * mContext.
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
import oms.mmc.app.chat_room.bean.ChatFreeQuestionTeacherTeacher
import oms.mmc.app.chat_room.view.StartProgressView
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt

class FreeAskTeacherAdapter(activity: Activity, list: MutableList<ChatFreeQuestionTeacherTeacher>) : BaseRecyclerAdapter<ChatFreeQuestionTeacherTeacher>(activity, list) {

    /**
     * -1 matches no row position, so no row starts checked.
     */
    var mSelectPosition = -1

    override fun getLayoutId(p: Int): Int {
        return R.layout.chat_item_free_ask_list
    }

    @SuppressLint("SetTextI18n")
    override fun convertData(holder: ItemViewHolder?, teacher: ChatFreeQuestionTeacherTeacher?, p: Int) {
        teacher?.let {
            ImageLoader2.getInstance().loadUrlImageToRound(activity, teacher.avatar, holder?.getImageView(R.id.vIvMasterImg),
                R.drawable.lingji_default_icon)
            holder?.getTextView(R.id.vTvMasterName)?.text = it.nickname
            holder?.getTextView(R.id.vTvSubTitle)?.text = it.job_title
            holder?.getTextView(R.id.vTvDesc)?.text = it.introduce

            holder?.getTextView(R.id.vTvScore)?.text = it.score

            // The answer count goes both to setMathStr and into the formatted chatFormatAskNum
            // text on the same view.
            holder?.getView<SuperTextView>(R.id.vStvAskNum)?.setMathStr("" + it.answers)
            holder?.getView<SuperTextView>(R.id.vStvAskNum)?.text = getStringForResExt(R.string.chatFormatAskNum, "${it.answers}")

            holder?.getView<SuperTextView>(R.id.vTvPrice)?.text = "\uFFE5${it.ask_money}"

            // score is a string: "4.5" gives 4.5f, while null or non-numeric text gives 0.
            holder?.getView<StartProgressView>(R.id.vSpvStartNum)?.rating = it.score?.toFloatOrNull() ?: 0f

            holder?.getImageView(R.id.vIvChoose)?.setImageResource(if (mSelectPosition == p) R.drawable.lj_icon_check_yes else R.drawable.lj_icon_check_no)

            // Copying into a new list turns null tags into an empty list, so the tag adapter never
            // receives null.
            var tags = ArrayList<String>()
            tags.addAll(it.tags ?: ArrayList())
            holder?.getView<TagFlowLayout>(R.id.vTFLSign)?.adapter = FreeAskTagAdapter(tags, this@FreeAskTeacherAdapter)
        }
    }

    class FreeAskTagAdapter(tags: ArrayList<String>, private val adapter: FreeAskTeacherAdapter) : TagAdapter<String>(tags) {
        override fun getView(parent: FlowLayout?, position: Int, tag: String): View {
            // attachToRoot is false, so the inflated view is returned unattached to parent.
            val view = LayoutInflater.from(adapter.mContext).inflate(R.layout.chat_adpater_free_ask_teacher_tag, parent, false)
            view.findViewById<TextView>(R.id.vTvName)?.text = tag
            return view
        }
    }
}
