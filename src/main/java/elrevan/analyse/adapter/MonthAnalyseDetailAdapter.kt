/*
 * Shows one monthly detail line by joining its label and value into a single text. Only the label
 * prefix is styled with a fixed dark color through setColorTextClickExt.
 */
package elrevan.analyse.adapter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.databinding.ZwAdapterMonthAnalyseDetailBinding
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.setColorTextClickExt
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLRightX
import oms.mmc.lingji.plug.R

/**
 *
 *@ClassName MonthAnalyseDetailAdapter
 *@Description 运势分析 月运 说明 item
 *
 */
class MonthAnalyseDetailAdapter : BaseAdapter2<ZwPPALLRightX, ZwAdapterMonthAnalyseDetailBinding>() {

    override fun getLayoutId() =
        R.layout.lj_plug_zw_adapter_month_analyse_detail

    override fun convertData(
        holder: ItemViewHolder?,
        binding: ZwAdapterMonthAnalyseDetailBinding?,
        entity: ZwPPALLRightX,
        position: Int
    ) {
        binding?.apply {
            // For example, text "Label:" and value "x" show "Label:x" with only "Label:" colored.
            // A null text still takes part in the template, but an empty string is passed as the
            // part to color.
            vTvContent.setColorTextClickExt(
                "${entity.text}${entity.value}",
                entity.text ?: "",
                R.color.lj_service_color_333333.getColorForResExt()
            )
        }
    }

}
