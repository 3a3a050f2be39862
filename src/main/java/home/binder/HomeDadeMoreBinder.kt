/*
 * Binds the trailing more entry of a section and, on click, logs an analytics event and opens a
 * full screen for that section. The entry's type is the same value HomeDadeBinder used to pick the
 * heading, so type 1 here matches the first heading there.
 */
package home.binder

import android.content.Intent
import android.view.View
import app.multitype.binder.BaseViewHolder2
import app.multitype.binder.ViewItemBinder
import analytics.AnalyticsUtil
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortune.HomeActivity
import oms.mmc.liba_md.MDMainActivity

class HomeDadeMoreBinder : ViewItemBinder<HomeDadeMoreBinder.MoreItem>() {
    override fun getLayoutId(): Int {
        return R.layout.lj_core_item_child_more_home_dade_binder
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, entity: MoreItem) {
        holder.itemView.setOnClickListener {
            openMore(entity, holder, it)
        }
    }
    companion object {
        private fun openMore(entity: MoreItem, holder: BaseViewHolder2, view: View) {
            val intent: Intent
            // Type 1 opens HomeActivity. Every other type opens MDMainActivity.
            if (entity.type == 1) {
                AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v899_sy_meiriqifu_lingfutuijian_more")
                intent = Intent(holder.context, HomeActivity::class.java)
            } else {
                AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v899_sy_meiriqifu_qifumingdeng_more")
                intent = Intent(holder.context, MDMainActivity::class.java)
            }
            // The activity is started from the holder's context with no extra flags or data.
            holder.context.startActivity(intent)
        }
    }

    data class MoreItem(var type: Int)
}
