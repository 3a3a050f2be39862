/*
 * Feeds a RecyclerView with items, each shown as an image, a title, a view count and a shared tag.
 * Tapping a row opens the item's link through PluginAppController. Callers replace or append the
 * list, and either call redraws every row. The parent's context is stored when rows are created
 * and used again when they are bound.
 */
package app.classroom

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import app.order.PluginAppController

import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.bean.TouchBean

import image.ImageLoader2

class ClassroomAdapter : RecyclerView.Adapter<ClassroomAdapter.ClassroomViewHolder>() {
    /**
     * Set in onCreateViewHolder. While it is null, onBindViewHolder skips the tag, the image and
     * the click listener.
     */
    private var context: Context? = null
    var items: MutableList<TouchBean.ItemsBean> = ArrayList()
    /**
     * One label shown on every row, not stored per item.
     */
    var tag: String = ""
    /**
     * When true, each row tap also logs an analytics event.
     */
    var isXuetang: Boolean = false

    fun setDataList(dataList: List<TouchBean.ItemsBean>) {
        items.clear()
        items.addAll(dataList)

        notifyDataSetChanged()
    }

    /**
     * Appends without clearing, so an item passed twice shows twice.
     */
    fun addDataList(dataList: List<TouchBean.ItemsBean>) {
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassroomViewHolder {
        context = parent.context

        return ClassroomViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_classroom,
                parent, false))
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ClassroomViewHolder, position: Int) {
        holder.classroomTitleTv.text = items[position].title

        // For example, views 12 shows "12人浏览".
        holder.classroomViewNumTv.text = "${items[position].views}人浏览"

        context?.let {

            holder.tagTv.text = tag

            // Requires the parent's context to be an Activity, or the cast throws.
            ImageLoader2.getInstance().loadUrlImageToCorner(it as Activity, items[position].img_url, holder.classroomImg, R.drawable.lingji_default_loading)

            holder.itemView.setOnClickListener { v ->
                PluginAppController.getInstance()
                        .openUrl(context, items[position].link)

                if (isXuetang) {
                    EventUtils.onEvent("算命学堂点击资讯：v1024_smxt_zixun")
                }
            }
        }
    }

    class ClassroomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup uses !!, so item_classroom must contain all four ids or row creation throws.
         */
        val classroomImg: ImageView = itemView.findViewById<ImageView>(R.id.classroomImg)!!
        val classroomTitleTv: TextView = itemView.findViewById<TextView>(R.id.classroomTitleTv)!!
        val tagTv: TextView = itemView.findViewById<TextView>(R.id.tagTv)!!
        val classroomViewNumTv: TextView = itemView.findViewById<TextView>(R.id.classroomViewNumTv)!!
    }
}
