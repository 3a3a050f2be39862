/*
 * Binds a today's-fortune card for a multitype RecyclerView list. onCreateViewHolder inflates the
 * card layout, and onBindViewHolder fills it from the Item's FortunePluginBean by walking
 * data.today: its tag becomes a quoted line, and its scores list drives a progress ring, a score
 * number and up to four description rows. Each level of that chain is nullable, so a missing level
 * skips the views that depend on it. Tapping anywhere on the card passes 0 to the optional
 * listener.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.binder.ItemViewHolder
import com.drakeet.multitype.ItemViewBinder
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.fortunetelling.baselibrary.widget.RainProgressCircleAndNumberView
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.talvavan.fortunechart.bean.FortunePluginBean

/**
 * 描述:  星座界面 今日运势
 */
class HomeHoroscopeFortuneBinder(
    private val listener: ((Int) -> Unit)? = null
) : ItemViewBinder<HomeHoroscopeFortuneBinder.Item, ItemViewHolder>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ItemViewHolder, item: Item) {
        // The vTvTag label is shown only when isExample is true, and Item defaults isExample to
        // true, so an Item built without arguments shows it.
        holder.getTextView(R.id.vTvTag)?.visibility = if (item.isExample) View.VISIBLE else View.GONE
        // 今日星座运势
        item.fortunePluginBean?.let { fortunePluginBean ->
            fortunePluginBean.data?.let { data ->
                data.today?.let { today ->
                    holder.getTextView(R.id.vTvContent)?.text = "“" + today.tag + "”"
                }
            }
        }
        // 今日星座运势
        item.fortunePluginBean?.let { fortunePluginBean ->
            fortunePluginBean.data?.let { data ->
                data.today?.let { today ->
                    today.scores?.let { scores ->
                        if (scores.isNotEmpty()) {
                            (holder.getView(R.id.vProgressCircleAndNumberView) as RainProgressCircleAndNumberView?)?.setProgress(
                                scores[0].score.toInt(), true
                            )
                            // The score is cut to an Int here and for the ring, so 87.9 shows as
                            // 87 in both places.
                            holder.getTextView(R.id.vTvScore)?.text = "${scores[0].score.toInt()}"
                            // Only the first score entry feeds the ring, the number and the
                            // vTvGenderTag row; its desc list is joined with single spaces.
                            holder.getTextView(R.id.vTvGenderTag)?.text =
                                scores[0].desc.listJointToStringExt(" ")
                        }
                        // Each later row has its own size check, so a two-entry list fills only
                        // vTvEmotionTag, and the business and wealth rows are not touched.
                        if (scores.size > 1) {
                            holder.getTextView(R.id.vTvEmotionTag)?.text =
                                scores[1].desc.listJointToStringExt(" ")
                        }
                        if (scores.size > 2) {
                            holder.getTextView(R.id.vTvBusinessTag)?.text =
                                scores[2].desc.listJointToStringExt(" ")
                        }
                        if (scores.size > 3) {
                            holder.getTextView(R.id.vTvWealthTag)?.text =
                                scores[3].desc.listJointToStringExt(" ")
                        }
                    }
                }
            }
        }
        // The click handler is set again on every bind, and listener stays silent when no callback
        // was passed in.
        holder.itemView.dealClickExt {
            listener?.let { it(0) }
        }

    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ItemViewHolder {
        return ItemViewHolder(
            layoutInflater.inflate(
                R.layout.lj_adapter_home_horoscope_fortune, viewGroup, false
            )
        )
    }

    /**
     * isExample is a var with default true, so callers must set it to false to hide the vTvTag
     * label.
     */
    data class Item(
        var fortunePluginBean: FortunePluginBean? = null, var isExample: Boolean = true
    )
}
