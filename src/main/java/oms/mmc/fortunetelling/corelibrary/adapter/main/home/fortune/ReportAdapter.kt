/*
 * A BaseRecyclerAdapter for the recommended reports. Each row shows the title, the subtitle, the
 * test and comment counts formatted through string resources, and an icon loaded from its URL by
 * ImageLoader2.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune

import android.app.Activity
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import image.ImageLoader2
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.bean.HomeFortuneRecommend

/**
 * @desc 为你推荐
 */
class ReportAdapter(activity: Activity?, list: MutableList<HomeFortuneRecommend>) :
    BaseRecyclerAdapter<HomeFortuneRecommend>(activity, list) {

    override fun getLayoutId(position: Int): Int = R.layout.lj_adapter_home_fortune_report

    override fun convertData(holder: ItemViewHolder?, recommend: HomeFortuneRecommend?, position: Int) {
        // A null recommendation skips the whole bind, including the image load.
        recommend?.let {
            holder?.getTextView(R.id.vTvTitle)?.text = it.title
            holder?.getTextView(R.id.vTvContent)?.text = it.subtitle
            // The counts go through format resources instead of being set as raw numbers.
            holder?.getTextView(R.id.vTvTest)?.text =
                getStringForResExt(R.string.lj_format_test, it.test_count)
            holder?.getTextView(R.id.vTvComment)?.text =
                getStringForResExt(R.string.lj_format_comment, it.comment_count)

            // The activity here is the base adapter's member, not the constructor parameter, which
            // is not kept as a property.
            ImageLoader2.getInstance().loadUrlImageToCorner(
                activity,
                it.icon,
                holder?.getImageView(R.id.vIvIcon),
                0
            )
        }
    }
}
