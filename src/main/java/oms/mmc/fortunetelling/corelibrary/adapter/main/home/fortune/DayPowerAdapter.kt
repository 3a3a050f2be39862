/*
 * A multitype binder for the today's-fortune strengths card. It reads the today section of a
 * FortunePluginBean and fills four text views: the tag in quotes, the positive and the negative
 * energy lists, and the general comment.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.binder.ItemViewHolder
import com.drakeet.multitype.ItemViewBinder
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.talvavan.fortunechart.bean.FortunePluginBean

/**
 * Description : 今日运势-分类实力的适配器
 */
class DayPowerAdapter(private val clickListener: ((Int) -> Unit)? = null) :
    ItemViewBinder<DayPowerAdapter.Item, ItemViewHolder>() {
    /**
     * The lint check is suppressed because the tag text is built by concatenating it with quote
     * marks.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ItemViewHolder, item: Item) {
        with(holder) {
            // If the plugin bean, its data or its today entry is null, nothing is set, and the
            // views keep whatever text they already had.
            item.fortunePluginBean?.data?.today?.apply {
                getTextView(R.id.vTvEnd).text = "“$tag”"
                // The list entries are joined with a newline separator, so with two entries each
                // one shows on its own line.
                getTextView(R.id.vTvNicePower).text = positiveEnergy.listJointToStringExt("\n")
                getTextView(R.id.vTvBadPower).text = negativeEnergy.listJointToStringExt("\n")
                getTextView(R.id.vTvAllComment).text = generalComment
            }
        }
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ItemViewHolder {
        return ItemViewHolder(
            layoutInflater.inflate(
                R.layout.lj_adapter_home_fortune_day_power,
                viewGroup, false
            )
        )
    }

    data class Item(var fortunePluginBean: FortunePluginBean? = null)
}
