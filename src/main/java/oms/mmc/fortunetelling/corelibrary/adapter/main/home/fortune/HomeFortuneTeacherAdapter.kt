/*
 * Adapts a list of HomeFortuneTeacherDetailData into teacher rows. For each position, convertData
 * fills the name, score, consult count, status badge, rating bar, two tag rows and a round avatar.
 * The two nested TagAdapter subclasses build the tag views for the TagFlowLayouts, inflating them
 * through the outer adapter's mContext. All field writes sit inside one try block, so an exception
 * stops the row part-way and only prints its stack trace.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.RatingBar
import android.widget.TextView

import com.velviria.core.action.view.FlowLayout
import com.velviria.core.action.view.TagAdapter
import com.velviria.core.action.view.TagFlowLayout

import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.bean.HomeFortuneTeacherDetailData

import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import image.ImageLoader2

class HomeFortuneTeacherAdapter(activity: Activity?, list: MutableList<HomeFortuneTeacherDetailData>) : BaseRecyclerAdapter<HomeFortuneTeacherDetailData>(activity, list) {

    override fun getItemLayoutId(viewType: Int): Int = R.layout.lj_adapter_home_fortune_teacher

    override fun convertData(holder: ItemViewHolder?, data: HomeFortuneTeacherDetailData?, position: Int) {
        // A null record leaves the recycled row showing its previous contents.
        if (data != null) {
            try {
                holder?.getTextView(R.id.vTvName)?.text = data.nickname
                holder?.getTextView(R.id.vTvScore)?.text = data.score
                holder?.getTextView(R.id.vTvAskNum)?.text = getStringForResExt(R.string.lj_format_consult_num, data.answers)
                // Busy takes precedence over online: is_busy true with online true shows the busy
                // text. The background on the next line follows the same order.
                holder?.getTextView(R.id.vTvType)?.text = getStringForResExt(if (data.is_busy) R.string.lj_online_busy else if (data.online) R.string.lj_online_online else R.string.lj_online_go_out)
                holder?.getTextView(R.id.vTvType)?.setBackgroundResource(if (data.is_busy) R.drawable.lj_shape_f4a721_8dp else if (data.online) R.drawable.lj_shape_62c08e_8dp else R.drawable.lj_shape_979797_8dp)
                // score is a string, so "4.5" rates 4.5, while a null or unparsable value rates 3.
                holder?.getView<RatingBar>(R.id.vRatingBar)?.rating = data.score?.toFloatOrNull() ?: 3f
                // First row shows the job title, second row at most two tags
                val listTag = ArrayList<String>().apply {
                    data.job_title?.let { add(it) }
                }
                val listTag2 = ArrayList<String>().apply {
                    data.tags?.let {
                        // With more than two tags, only the first two are kept, so [a, b, c]
                        // becomes [a, b]. Inside apply on the Boolean result, add still targets
                        // the list. Two or fewer tags are all kept, and null tags leave the row
                        // empty.
                        if (it.size > 2)
                            add(it[0]).apply { add(it[1]) }
                        else addAll(it)
                    }
                }
                // New tag adapters are created on every bind, and each is given this adapter so it
                // can reach mContext.
                holder?.getView<TagFlowLayout>(R.id.vTagFlowLayout1)?.adapter = TeacherJobTagAdapter(listTag, this)
                holder?.getView<TagFlowLayout>(R.id.vTagFlowLayout2)?.adapter = TeacherTagAdapter(listTag2, this)

                ImageLoader2.getInstance().loadUrlImageToRound(context, data.avatar, holder?.getImageView(R.id.vIvIcon), 0)
            } catch (e: Exception) {

                e.printStackTrace()
            }
        }

    }

    class TeacherJobTagAdapter(list: ArrayList<String>, private val teacherAdapter: HomeFortuneTeacherAdapter) : TagAdapter<String>(list) {
        override fun getView(parent: FlowLayout?, position: Int, tag: String?): View {
            val view = LayoutInflater.from(teacherAdapter.mContext).inflate(R.layout.lj_adapter_home_teacher_tag_1, parent, false)
            view.findViewById<TextView>(R.id.vTvName)?.text = tag
            return view
        }


    }

    class TeacherTagAdapter(list: ArrayList<String>, private val teacherAdapter: HomeFortuneTeacherAdapter) : TagAdapter<String>(list) {
        override fun getView(parent: FlowLayout?, position: Int, tag: String?): View {
            val view = LayoutInflater.from(teacherAdapter.mContext).inflate(R.layout.lj_adapter_home_teacher_tag_2, parent, false)
            view.findViewById<TextView>(R.id.vTvAdapterHomeTeacherName)?.text = tag
            return view
        }
    }
}
