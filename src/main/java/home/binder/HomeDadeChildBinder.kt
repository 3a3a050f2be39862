/*
 * Binds one item of a section's horizontal list: its icon, title, description and button label,
 * and makes the whole row open the item's action. The tag value "fu" drives both the button label
 * and the analytics event the click logs, so the two checks must stay in step.
 */
package home.binder

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.multitype.binder.BaseViewHolder2
import app.multitype.binder.ViewItemBinder
import analytics.AnalyticsUtil
import image.ImageLoader2
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.bean.HomeDdMdTopBeanData

class HomeDadeChildBinder : ViewItemBinder<HomeDdMdTopBeanData>() {

    override fun getLayoutId(): Int {
        return R.layout.lj_core_item_child_home_dade_binder
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, entity: HomeDdMdTopBeanData) {
        // The holder's context is cast to Activity, so this binder must be hosted by an activity
        // or the bind fails with a cast error.
        ImageLoader2.getInstance().loadUrlImage(holder.context as Activity, entity.icon, holder.getView<ImageView>(R.id.vIvHead), 0)
        holder.getView<TextView>(R.id.vTvTitle).text = entity.title
        holder.getView<TextView>(R.id.vTvContent).text = entity.desc

        // Only the exact tag "fu" gets the first label. Any other tag, null included, gets the
        // second label.
        if("fu" == entity.tag) {
            holder.getView<TextView>(R.id.vTvGo).text = getStringForResExt(R.string.qifu_dade_dialog_text3)
        } else {
            holder.getView<TextView>(R.id.vTvGo).text = getStringForResExt(R.string.lj_core_immediately_light)
        }

        holder.itemView.setOnClickListener {
            openAction(entity, holder, it)
        }
    }

    companion object {
        private fun openAction(entity: HomeDdMdTopBeanData, holder: BaseViewHolder2, view: View) {
            // A null or empty action does nothing: there is no navigation and no analytics event.
            if (!TextUtils.isEmpty(entity.action)) {
                SuperIntentManage.openToAction(holder.context, entity.action)
                // The event is logged after navigation starts. Tag "fu" logs the first event and
                // any other tag logs the second.
                if("fu" == entity.tag) {
                    AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v899_sy_meiriqifu_lingfutuijian_qingfu")
                } else {
                    AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v899_sy_meiriqifu_qifumingdeng_diangdeng")
                }
            }
        }
    }
}
