/*
 * RecyclerView adapter that shows NiceSignBean list entries, each as a card with a title,
 * subtitle, date, type, level and multi-line content text. Callers feed rows through setDataList,
 * which appends them and refreshes the list. onBindViewHolder fills the card and wires a click
 * that reports an event and opens SignResultActivity with the row's num and type. The Context used
 * for that launch is taken from the parent in onCreateViewHolder, so it is only set once at least
 * one holder has been created.
 */
package com.velviria.lingqian.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velviria.lingqian.R
import com.velviria.lingqian.activity.SignResultActivity
import com.velviria.lingqian.bean.NiceSignBean
import oms.mmc.fortunetelling.baselibrary.util.EventUtils

class NiceSignAdapter : RecyclerView.Adapter<NiceSignAdapter.NiceSignViewHolder>() {

    private val dataList = mutableListOf<NiceSignBean.DataBean.ListBean>()
    /**
     * Stays null until onCreateViewHolder runs, and onItemClick passes it to SignResultActivity as
     * it is.
     */
    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NiceSignViewHolder {
        this.context = parent.context
        return NiceSignViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_nice_sign, parent, false)
        )
    }

    override fun onBindViewHolder(holder: NiceSignViewHolder, position: Int) {
        holder.title.text = dataList[position].msg.title
        holder.subTitle.text = dataList[position].msg.sub_title
        holder.niceSignDateTv.text = dataList[position].updated_at


        holder.niceSignTypeTv.text = dataList[position].type_value
        holder.level.text = dataList[position].msg.ji_xiong

        // Each element of qian_ci becomes its own line in the content text, so three elements give
        // three newline-terminated lines.
        val qian_ci = dataList[position].msg.qian_ci
        val buffer = StringBuffer()
        qian_ci.withIndex().forEach {
            if (it.index % 2 == 0 && it.index != 0) {
                buffer.append("${it.value}\n")
            } else {
                buffer.append("${it.value}\n")
            }
        }
        // The listener captures the position at bind time.
        holder.itemView.setOnClickListener {
            onItemClick(position, it)
        }

        holder.niceSignContentTv.text = buffer
    }

    private fun onItemClick(position: Int, it: View) {
        EventUtils.onEvent("灵签_点击签文：v1024_qian_dianjiqianwen")
        SignResultActivity.startActivity(context, dataList[position].num, dataList[position].type)
    }

    override fun getItemCount(): Int = dataList.size

    class NiceSignViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.niceSignTitleTv)!!
        val subTitle: TextView = itemView.findViewById(R.id.niceSignSubtitleTv)!!
        val niceSignContentTv: TextView = itemView.findViewById(R.id.niceSignContentTv)!!
        val niceSignDateTv: TextView = itemView.findViewById(R.id.niceSignDateTv)!!
        val niceSignTypeTv: TextView = itemView.findViewById(R.id.niceSignTypeTv)!!
        /**
         * Each lookup is non-null asserted, so the holder throws on creation if the item_nice_sign
         * layout lacks any of these ids.
         */
        val level: TextView = itemView.findViewById(R.id.lingji_yunshi_lqian_jieyi)!!
    }

    /**
     * Appends to the current items rather than replacing them, then redraws every row.
     */
    fun setDataList(list: MutableList<NiceSignBean.DataBean.ListBean>) {
        dataList.addAll(list)
        notifyDataSetChanged()
    }
}
