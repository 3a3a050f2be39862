/*
 * Binds TouTingBean answer entries to rows in convertData. Each row shows the asker's masked
 * nickname, the asked question text and a rounded avatar loaded through ImageLoader2, with the
 * default icon drawable passed along.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope

import android.app.Activity
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import image.ImageLoader2
import oms.mmc.fortunetelling.baselibrary.bean.TouTingBean
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.R.id.vIvIcon
import oms.mmc.fortunetelling.corelibrary.R.id.vTvAnswers
import oms.mmc.fortunetelling.corelibrary.R.id.vTvName

class HoroscopeHotAnswersAdapter(
    activity: Activity, list: List<TouTingBean.DataBean.ListBean>
) : BaseRecyclerAdapter<TouTingBean.DataBean.ListBean>(activity, list) {

    override fun getItemLayoutId(viewType: Int): Int = R.layout.lj_adapter_home_horoscope_hot_answers_item

    override fun convertData(h: ItemViewHolder?, bean: TouTingBean.DataBean.ListBean?, position: Int) {
        bean?.run {
            try {
                // The name is written only when the nickname is non-empty, and then only its first
                // character plus an asterisk is kept, so "Alice" becomes "A*". With a null user or
                // an empty nickname, the name view keeps its previous text.
                if (!this.user?.nickname.isNullOrEmpty()) {
                    h?.getTextView(vTvName)?.text = bean.user.nickname.subSequence(0, 1).toString() + "*"
                }
            } catch (e: Exception) {
                // Any exception from masking the name is only printed, so the question text and
                // avatar below are still bound.
                e.printStackTrace()
            }
            h?.getTextView(vTvAnswers)?.text = bean.ask
            // The avatar URL is null when user is null, and the default icon drawable is passed
            // with it.
            ImageLoader2.getInstance().loadUrlImageToRound(
                activity,
                this.user?.avatar,
                h?.getImageView(vIvIcon),
                R.drawable.lingji_default_icon
            )
        }
    }
}
