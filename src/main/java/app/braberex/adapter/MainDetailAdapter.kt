/*
 * Fills each main-list row from an XzPPMainDetail: the title, question and description text, a
 * free or vip badge chosen by tag, and an icon loaded from a URL. The icon falls back to a default
 * drawable.
 */
package app.braberex.adapter

import android.app.Activity
import android.view.View
import app.base.binder.BaseListAdapter
import app.base.binder.ItemViewHolder
import image.ImageLoader2
import oms.mmc.liba_power.R
import oms.mmc.liba_power.xzpp.bean.XzPPMainDetail

class MainDetailAdapter:BaseListAdapter<XzPPMainDetail>() {
    override fun getLayoutId(position: Int): Int =R.layout.lj_xzpp_adapter_main

    override fun convertData(holder: ItemViewHolder?, entity: XzPPMainDetail, position: Int) {
        // The context is cast to Activity for the image loader. The cast yields null when the
        // view's context is not an Activity.
        val ac = holder?.itemView?.context as? Activity
        holder?.getTextView(R.id.vTvTitle)?.text=  entity?.title
        holder?.getTextView(R.id.vTvSecondTitle)?.text=  entity?.question
        holder?.getTextView(R.id.vTvContent)?.text=  entity?.desc
        // Both badges are hidden first so a reused row never keeps a badge from an earlier item. A
        // null tag, or any tag other than "free" or "vip", leaves both hidden.
        holder?.getTextView(R.id.vTvFree)?.visibility=  View.GONE
        holder?.getTextView(R.id.vTvVip)?.visibility=  View.GONE
        if(entity?.tag=="free"){
            holder?.getTextView(R.id.vTvFree)?.visibility=  View.VISIBLE
        }else if(entity?.tag=="vip"){
            holder?.getTextView(R.id.vTvVip)?.visibility=  View.VISIBLE
        }
        ImageLoader2.getInstance().loadUrlImage(ac,entity?.icon,holder?.getImageView(R.id.vIvIcon),R.drawable.lingji_default_icon);
    }
}
