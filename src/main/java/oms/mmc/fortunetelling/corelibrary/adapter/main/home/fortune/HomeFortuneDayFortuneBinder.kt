/*
 * Binds the home page's day-fortune card in a multitype list: onCreateViewHolder inflates the card
 * layout, and onBindViewHolder fills it from an Item. The first four entries of today's scores
 * feed the view: entry 0 drives the progress ring, the score text and the gender tag, and entries
 * 1 to 3 fill the emotion, business and wealth tags. The images on tabs 3 to 5 depend on the
 * ShieldManager flag, and all five tabs forward clicks to the optional listener.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.binder.ItemViewHolder
import com.drakeet.multitype.ItemViewBinder
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.fortunetelling.baselibrary.manage.ShieldManager
import oms.mmc.fortunetelling.baselibrary.widget.RainProgressCircleAndNumberView
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.talvavan.fortunechart.bean.FortunePluginBean

/**
 * The listener is optional; when it is null, tab taps still register a click handler but do
 * nothing.
 */
class HomeFortuneDayFortuneBinder(private val tabClickListener: ((position: Int) -> Unit)? = null) :
    ItemViewBinder<HomeFortuneDayFortuneBinder.Item, ItemViewHolder>() {

    /**
     * A null bean skips only the score section; the tab icons and click handlers are still set.
     */
    data class Item(
        var fortunePluginBean: FortunePluginBean? = null
    )

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ItemViewHolder =
        ItemViewHolder(
            layoutInflater.inflate(
                R.layout.lj_adapter_home_fortune_day_fortune,
                viewGroup, false
            )
        )

    override fun onBindViewHolder(holder: ItemViewHolder, item: Item) {

        /**
         * If any link in the bean, data, today or scores chain is null, the score views are left
         * untouched, so a recycled card keeps whatever it showed before.
         */
        item.fortunePluginBean?.let { data ->
            data.data?.let {
                it.today?.let { todayItem ->
                    todayItem.scores?.let { scores ->

                        if (scores.isNotEmpty()) {
                            (holder.getView(R.id.vProgressCircleAndNumberView) as RainProgressCircleAndNumberView?)?.setProgress(
                                scores[0].score.toInt(), true
                            )
                            // The ring and the text both use score.toInt(), so they always show
                            // the same whole number.
                            holder.getTextView(R.id.vTvScore)?.text = scores[0].score.toInt().toString()
                            // The desc values of entry 0 are joined with a single space to form
                            // the gender tag.
                            holder.getTextView(R.id.vTvGenderTag)?.text = listJointToStringExt(scores[0].desc, " ")
                        }
                        // Each tag is guarded by the list size. For example, two scores fill only
                        // the gender and emotion tags, and any entries after index 3 are ignored.
                        if (scores.size > 1) {
                            holder.getTextView(R.id.vTvEmotionTag)?.text = listJointToStringExt(scores[1].desc, " ")
                        }
                        if (scores.size > 2) {
                            holder.getTextView(R.id.vTvBusinessTag)?.text = listJointToStringExt(scores[2].desc, " ")
                        }
                        if (scores.size > 3) {
                            holder.getTextView(R.id.vTvWealthTag)?.text = listJointToStringExt(scores[3].desc, " ")
                        }
                    }
                }
            }
        }

        /**
         * Only tabs 3 to 5 change icons here; tabs 1 and 2 keep the images set in the layout.
         */
        if (ShieldManager.isShieldQiFu()) {
            holder.getImageView(R.id.vIvTab3)?.setImageResource(R.drawable.lj_icon_jinrixingzuo)
            holder.getImageView(R.id.vIvTab4)?.setImageResource(R.drawable.lj_icon_jinriziwei)
            holder.getImageView(R.id.vIvTab5)?.setImageResource(R.drawable.lj_icon_jinrijieri)
        } else {
            holder.getImageView(R.id.vIvTab3)?.setImageResource(R.drawable.lj_icon_meirilingqian)
            holder.getImageView(R.id.vIvTab4)?.setImageResource(R.drawable.lj_icon_meiridiandeng)
            holder.getImageView(R.id.vIvTab5)?.setImageResource(R.drawable.lj_icon_meiriqifu)
        }

        // Tabs report their 1-based position to the listener
        holder.getView<View>(R.id.vIvTab1).dealClickExt { tabClickListener?.invoke(1) }
        holder.getView<View>(R.id.vIvTab2).dealClickExt { tabClickListener?.invoke(2) }
        holder.getView<View>(R.id.vIvTab3).dealClickExt { tabClickListener?.invoke(3) }
        holder.getView<View>(R.id.vIvTab4).dealClickExt { tabClickListener?.invoke(4) }
        holder.getView<View>(R.id.vIvTab5).dealClickExt { tabClickListener?.invoke(5) }
    }
}
