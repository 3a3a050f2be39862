/*
 * Binds a TenYearDYPlugDec directly into a DyChartItemBinding as item, leaving all display to the
 * layout; the holder is not used.
 */
package app.bazi.chart

import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.bean.TenYearDYPlugDec
import app.base.binder.BaseBindingViewHolder
import app.binding.DyChartItemBinding
import app.multitype.binder.BaseViewHolder2

class TenYearChartDyBinder : BaseBindingViewHolder<TenYearDYPlugDec, DyChartItemBinding>() {
    override fun getLayoutId(): Int = R.layout.lj_bzpp_binder_chart_dy

    override fun onBindViewHolder(binding: DyChartItemBinding?, item: TenYearDYPlugDec, holder: BaseViewHolder2) {
        binding?.item = item
    }
}
