/*
 * Binds a MarkCardItem by giving the whole item to the binding. It then writes its lines into
 * vTvContent through setColorMultiTextClickExt, passing the lines that start with * together with
 * the lj_service_color_999999 color and size 12f.
 */
package app.bazi.chart

import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.fortunetelling.baselibrary.ext.setColorMultiTextClickExt
import oms.mmc.liba_bzpp.R
import app.base.binder.BaseBindingViewHolder
import app.binding.CardMarkBinding
import app.multitype.binder.BaseViewHolder2

class NormalCardMarkBinder : BaseBindingViewHolder<NormalCardMarkBinder.MarkCardItem, CardMarkBinding>() {

    override fun getLayoutId(): Int = R.layout.lj_bzpp_binder_normal_card_mark

    override fun onBindViewHolder(binding: CardMarkBinding?, item: MarkCardItem, holder: BaseViewHolder2) {
        binding?.setItem(item)
        val solarTermList = mutableListOf<String>()
        // Only lines whose first character is * are collected, with the star kept. For example,
        // ["a", "*b"] gives ["*b"], and a null list leaves the collection empty.
        item.list?.forEach {
            if (it.startsWith("*")) {
                solarTermList.add(it)
            }
        }

        // Joining with "\n\n" puts a blank line between entries, so ["a", "*b"] becomes "a\n\n*b".
        binding?.vTvContent.setColorMultiTextClickExt(listJointToStringExt(item.list, "\n\n"), solarTermList, getColorForResExt(R.color.lj_service_color_999999), 12f)
    }

    data class MarkCardItem(
            val title: String?,
            val secondTitle: String?,
            val list: List<String>?
    )

}
