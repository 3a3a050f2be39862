/*
 * Binds a CauseGeJuItem into the lj_bzpp_binder_cause_ge_ju layout. The binding gets the holder as
 * cHolder and the bean for its data-bound views. The main text is built from the item name, a
 * string resource and the geJu description lines. Two progress bars show the diWeiLevel and
 * caiFuLevel level numbers. getDataForPosition supplies the zongShu description text for position
 * 1 only.
 */
package app.bazi.chart

import app.base.binder.BaseBindingViewHolder
import app.binding.CauseGeJuBinding
import app.multitype.binder.BaseViewHolder2
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.fortunetelling.baselibrary.ext.setColorTextClickExt
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.bean.CausePlugBean

class CauseGeJuBinder : BaseBindingViewHolder<CauseGeJuBinder.CauseGeJuItem, CauseGeJuBinding>() {

    override fun getLayoutId() = R.layout.lj_bzpp_binder_cause_ge_ju

    override fun onBindViewHolder(binding: CauseGeJuBinding?, item: CauseGeJuItem, holder: BaseViewHolder2) {
        binding?.cHolder = this
        binding?.bean = item.bean
        val name = item.name
        val prefix = getStringForResExt(R.string.lj_bzpp_nidedian)
        val text = name + prefix + item.bean.baZi?.geJu?.dec.listJointToStringExt("\n\n")
        // Passes item.name again on its own, with the e64949 colour resource, so that only the
        // name inside the combined text gets that colour.
        binding?.vTvMainContent.setColorTextClickExt(text, item.name, getColorForResExt(R.color.lj_service_color_e64949))
        // A level of "3" gives progress 60. A missing or non-numeric level falls back to 0, and so
        // does the bar.
        binding?.vProgressBar1?.progress = (item.bean.baZi?.geJu?.diWeiLevel?.levelNum?.toIntOrNull() ?: 0) * 20
        binding?.vProgressBar2?.progress = (item.bean.baZi?.geJu?.caiFuLevel?.levelNum?.toIntOrNull() ?: 0) * 20
    }

    fun getDataForPosition(position: Int, bean: CausePlugBean?): String {
        return if (position == 1) {
            bean?.baZi?.geJu?.zongShu?.dec.listJointToStringExt("\n\n")
        } else {
            ""
        }
    }

    data class CauseGeJuItem(
        val name: String,
        val bean: CausePlugBean
    ) {
        override fun toString() = "Item(name=$name, bean=$bean)"
    }
}
