/*
 * Renders one ExperienceData card with three sections: the service count with its number coloured,
 * a horizontal list of partners, and up to five prediction examples joined into one styled text
 * view. The partner and example sections are each hidden when their list is null or empty. The
 * context field is filled in onCreateViewHolder and read in onBindViewHolder, so binding depends
 * on a view holder having been created first. The context is also cast to Activity for the inner
 * PartnerAdapter, which loads each partner's logo and name into its own row.
 */
package oms.mmc.app.chat_room.holder

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.textutils.textview.view.SuperTextView

import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.bean.ExperienceData
import oms.mmc.app.chat_room.bean.ServiceCoperationProject
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication

import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import app.chatroom.ChatImageHelper

/**
 * 经验
 */
class ExperienceBinder : ItemViewBinder<ExperienceData, ItemViewHolder>() {

    /**
     * Taken from the parent of the most recently created view holder and shared by every bind of
     * this binder; it is null until onCreateViewHolder has run once.
     */
    @JvmField
    var context: Context? = null

    /**
     * Each section sets its own visibility on every bind, so a recycled view never keeps a section
     * shown or hidden for a previous item.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, item: ExperienceData) {

        //服务次数：
        holder.getView<SuperTextView>(R.id.vStvServiceNum).text =
            String.format(
                BaseLingJiApplication.getContext().resources.getString(R.string.cahtMasterServerNum),
                item.answers
            )

        // The same number, as text, is given together with the colour, so the colour applies to
        // that substring of the formatted line; for example, with answers = 12 the "12" inside the
        // sentence is highlighted.
        holder.getView<SuperTextView>(R.id.vStvServiceNum).setSpanColorStr(
            BaseLingJiApplication.getContext().resources.getColor(R.color.chatSecondBtn),
            item.answers.toString()
        )


        // A new layout manager is made on every bind because a RecyclerView cannot share one with
        // another list; it is attached only when partners are present.
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        //合作伙伴：
        item.service_coperation_project?.let {

            // An empty list is treated like a null one: the title and the list are both hidden.
            if (it.isEmpty()) {

                holder.getView<RecyclerView>(R.id.vRvPartner).visibility =
                    View.GONE
                holder.getView<TextView>(R.id.vTvPartnerTitle).visibility =
                    View.GONE

            } else {

                holder.getView<RecyclerView>(R.id.vRvPartner).visibility =
                    View.VISIBLE
                holder.getView<TextView>(R.id.vTvPartnerTitle).visibility =
                    View.VISIBLE

                // The adapter gets a mutable copy of the partner list, and the context cast
                // requires the parent's context to be an Activity or null.
                holder.getView<RecyclerView>(R.id.vRvPartner).adapter =
                    PartnerAdapter(
                        context as Activity?,
                        item.service_coperation_project.toMutableList()
                    )

                holder.getView<RecyclerView>(R.id.vRvPartner).layoutManager = manager

            }


        } ?: kotlin.run {
            holder.getView<RecyclerView>(R.id.vRvPartner).visibility =
                View.GONE
            holder.getView<TextView>(R.id.vTvPartnerTitle).visibility =
                View.GONE
        }

        val preStv = holder.getView<SuperTextView>(R.id.vStvExample)
        // Views are recycled and the examples below are added with append, so the text must be
        // cleared first or the previous item's examples would stay in front of the new ones.
        preStv.setText("")
        //大师预测案例
        item.predict_examples?.let {

            if (it.isEmpty()) {

                //预测标签
                preStv.visibility = View.GONE
                holder.getTextView(R.id.vTvExampleTitle).visibility =
                    View.GONE

            } else {

                //预测标签
                preStv.visibility = View.VISIBLE
                holder.getTextView(R.id.vTvExampleTitle).visibility =
                    View.VISIBLE

                // Each example adds three title lines and a description; the titles are then given
                // the main text colour and bold spans.
                for (example in it.withIndex()) {

                    // getString puts the one-based position into the template, so the first
                    // example is numbered 1, not 0.
                    val title1 = String.format(
                        BaseLingJiApplication.getContext().resources.getString(
                            R.string.chatExampleStr,
                            (example.index + 1).toString()
                        )
                    )

                    val title2 = String.format(
                        BaseLingJiApplication.getContext().resources.getString(
                            R.string.chatServiceStr,
                            example.value.name
                        )
                    )

                    val title3 = String.format(
                        BaseLingJiApplication.getContext().resources.getString(
                            R.string.chatServiceTimeStr,
                            example.value.server_predict_duration
                        )
                    )

                    var content = example.value.description

                    preStv.append(title1 + "\n")
                    preStv.append(title2 + "\n")
                    preStv.append(title3 + "\n")
                    preStv.append(
                        if (example.index == (it.size - 1) || example.index == 2) {
                            content
                        } else content + "\n\n"
                    )
                    preStv.setIsRefreshNow(false)//请调用完此方法后刷新（即append），注意，不要在循环中刷新
                        .setSpanColorStr(
                            BaseLingJiApplication.getContext().resources.getColor(R.color.chatMainText),
                            title1
                        )
                        .setSpanBoldStr()
                        .setSpanColorStr(
                            BaseLingJiApplication.getContext().resources.getColor(R.color.chatMainText),
                            title2
                        )
                        .setSpanBoldStr()
                        .setSpanColorStr(
                            BaseLingJiApplication.getContext().resources.getColor(R.color.chatMainText),
                            title3
                        )
                        .setSpanBoldStr()

                    // The check runs after appending, so indices 0 to 4 are written and at most
                    // five examples appear.
                    if (example.index > 3) break

                }

                // Runs once after the loop so that all spans added with refreshing turned off are
                // drawn together.
                preStv.refreshNow()//refresh

            }
        } ?: kotlin.run {
            preStv.visibility = View.GONE
            holder.getTextView(R.id.vTvExampleTitle).visibility =
                View.GONE
        }

    }

    /**
     * Records the parent's context for later binds before inflating the card layout.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        this.context = parent.context
        return ItemViewHolder(inflater.inflate(R.layout.chat_holder_example, parent, false))
    }

    /**
     * 合作伙伴的列表
     */
    inner class PartnerAdapter(activity: Activity?, list: MutableList<ServiceCoperationProject>) :
        BaseRecyclerAdapter<ServiceCoperationProject>(
            activity, list
        ) {
        /**
         * Each partner uses the same row layout regardless of position.
         */
        override fun getItemLayoutId(position: Int): Int = R.layout.chat_item_partner

        override fun convertData(
            viewHolder: ItemViewHolder?,
            item: ServiceCoperationProject?,
            position: Int
        ) {
            // A null holder or item leaves the row as it is instead of throwing.
            viewHolder ?: return
            item ?: return

            ChatImageHelper.loadImage(
                item.logo,
                viewHolder.getImageView(R.id.vImgPartner),
                20
            )

            viewHolder.getTextView(R.id.vTvPartnerName).text = item.name

        }
    }


}
