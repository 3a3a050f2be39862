/*
 * Shows a list of items as full-size images in a banner. onCreateHolder builds one center-cropped
 * ImageView per page, onBindView hands getPath of the item to the shared image loader, and
 * updateData replaces the whole list. Subclasses override getPath to turn an item into what the
 * loader takes.
 */
package app.banner

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import imageloader.ImageLoaderHolder
import app.multitype.binder.BaseViewHolder2
import util.getDp
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

/**
 * 图片轮播适配器，radius 大于 0 时设置圆角
 */
open class ImageBannerAdapter<T>(
    listData: List<T>,
    private var radius: Float = 8F
) : BannerAdapter<T, BaseViewHolder2>(listData) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        val linearLayout = ImageView(parent.context)
        linearLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        linearLayout.scaleType = ImageView.ScaleType.CENTER_CROP
        // Corners are rounded only for a positive radius, after passing it through getDp; zero or
        // negative keeps square corners.
        if (radius > 0F) {
            BannerUtils.setBannerRound(linearLayout, radius.getDp())
        }
        return BaseViewHolder2(linearLayout)
    }

    open fun getPath(data: T?): Any? {
        return data
    }

    fun updateData(list: List<T>?) {
        // A null list is ignored and the old pages stay, while an empty list clears them.
        if (list != null) {
            this.mDatas.clear()
            this.mDatas.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun onBindView(holder: BaseViewHolder2?, data: T?, position: Int, size: Int) {
        // If no imageLoader is set nothing loads, and a holder context that is not an Activity is
        // passed as null.
        ImageLoaderHolder.getInstance().imageLoader?.loadImageOrGif(
            holder?.context as? Activity,
            getPath(data),
            holder?.itemView as? ImageView
        )
    }

}
