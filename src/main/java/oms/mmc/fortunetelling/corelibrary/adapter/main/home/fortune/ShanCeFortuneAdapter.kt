/*
 * Binds one fortune-test entry per row: icon, title, content, test count, comment count and rate,
 * all from a PositiveBean. A tap opens the entry's link with a fixed channel string and logs an
 * event. Which event name is used depends on isGoodPower, a flag the owner sets on the adapter as
 * a whole, not on each item.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune

import android.app.Activity
import android.view.View
import almanac.ClickListener
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import app.offering.ApiConstants
import image.ImageLoader2
import oms.mmc.fortunetelling.baselibrary.bean.ShanCeFortuneBean
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.fortunetelling.corelibrary.R

class ShanCeFortuneAdapter(activity: Activity?, list: MutableList<ShanCeFortuneBean.DataBean.PositiveBean>)
    : BaseRecyclerAdapter<ShanCeFortuneBean.DataBean.PositiveBean>(activity, list) {

    /**
     * It changes only the logged event name, not what is shown; the value read is the one held at
     * click time.
     */
    var isGoodPower = true

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.lingji_adapter_fortune_shance
    }

    override fun convertData(holder: ItemViewHolder?, item: ShanCeFortuneBean.DataBean.PositiveBean?, position: Int) {
        // A null item leaves the recycled row showing whatever it had before.
        if (item != null) {
            // The last argument sets the corner radius to 0, so images are drawn without rounded
            // corners.
            ImageLoader2.getInstance().loadUrlImageToCorner(activity, item.pic, holder?.getImageView(R.id.iv_icon), 0)

            holder?.getTextView(R.id.tv_title)?.text = item.title
            holder?.getTextView(R.id.tv_content)?.text = item.content
            holder?.getTextView(R.id.tv_test)?.text = activity?.getString(R.string.lingji_format_count_test, item.test)
            holder?.getTextView(R.id.tv_comment)?.text = activity?.getString(R.string.lingji_format_count_comment, item.conment)
            // The percent sign is added here, so a rate of 85 is shown as "85%" inside the format
            // string.
            holder?.getTextView(R.id.tv_radio)?.text = activity?.getString(R.string.lingji_format_count_rate, "${item.rate}%")

            holder?.itemView?.setOnClickListener(object : ClickListener() {
                override fun onViewClick(view: View) {
                    // Each click sends the same channel string, whatever the item.
                    ApiConstants.openUrlChangeChannel(activity, item.link, "appzxcs_az_2000_sy_mrys", true)
                    EventUtils.onEvent(if (isGoodPower) "运势页_正能量测算点击：v1024_yunshi_znl" else "运势页_负能量测算点击：v1024_yunshi_fnl")
                }
            })
        }
    }


}
