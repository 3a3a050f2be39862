/*
 * Shows one decade-luck detail line by joining its title and text. Only the title prefix is
 * colored with a fixed dark color through setColorTextClickExt.
 */
package elrevan.analyse.adapter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.databinding.YearAnalyseDetailBinding
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.setColorTextClickExt
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLRight
import oms.mmc.lingji.plug.R

/**
 *
 *@ClassName YearAnalyseDetailAdapter
 *@Description 大运 详情
 *
 */
class YearAnalyseDetailAdapter : BaseAdapter2<ZwPPALLRight, YearAnalyseDetailBinding>() {

    override fun getLayoutId() =
        R.layout.lj_plug_zw_adapter_year_analyse_detail

    override fun convertData(
        holder: ItemViewHolder?,
        binding: YearAnalyseDetailBinding?,
        entity: ZwPPALLRight,
        position: Int
    ) {
        binding?.apply {
            // For example, title "T:" and text "abc" show "T:abc" with only "T:" colored. A null
            // title gives an empty string as the part to color.
            vTvContent.setColorTextClickExt(
                "${entity.title}${entity.text}",
                entity.title ?: "", R.color.lj_service_color_333333.getColorForResExt()
            )
        }
    }


}
