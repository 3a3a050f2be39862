/*
 * Binds ChatHomeHeadInfoTop items into recommendation cells, loading each icon URL into vImgIcon
 * with default_image_circle as the default and showing the item name.
 */
package oms.mmc.app.chat_room.adapter

import android.app.Activity
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import image.ImageLoader2
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.bean.ChatHomeHeadInfoTop

class HomeRecommendAdapter(activity: Activity, list: MutableList<ChatHomeHeadInfoTop>) : BaseRecyclerAdapter<ChatHomeHeadInfoTop>(activity,list) {
    override fun getLayoutId( p: Int): Int {
        return R.layout.chat_item_home_recommend;
    }

    /**
     * A null item leaves the recycled cell's previous icon and name in place.
     */
    override fun convertData(holder: ItemViewHolder?, top: ChatHomeHeadInfoTop?, p: Int) {
        top?.let {
            ImageLoader2.getInstance()
                .loadUrlImage(activity, it.icon, holder?.getImageView(R.id.vImgIcon), R.drawable.default_image_circle)
            holder?.getTextView(R.id.vTvClazzName)?.text = it.name
        }
    }
}
