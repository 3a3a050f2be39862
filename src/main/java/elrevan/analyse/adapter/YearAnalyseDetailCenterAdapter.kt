/*
 * Binds one entry of the center list that YearAnalyseAdapter builds from decade luck, bottom
 * entries and fuxing. Each bean goes to the layout, which reads its content and title.
 */
package elrevan.analyse.adapter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.databinding.YearAnalyseDetailCenterBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLBottom
import oms.mmc.lingji.plug.R

/**
 *
 *@ClassName YearAnalyseDetailCenterAdapter
 *@Description 大运 详情
 *
 */
class YearAnalyseDetailCenterAdapter : BaseAdapter2<ZwPPALLBottom, YearAnalyseDetailCenterBinding>() {

    override fun getLayoutId() = R.layout.lj_plug_zw_adapter_year_analyse_detail_center

    override fun convertData(
        holder: ItemViewHolder?,
        binding: YearAnalyseDetailCenterBinding?,
        entity: ZwPPALLBottom,
        position: Int
    ) {
        binding?.apply {
            // No adapter reference is set, so the layout uses only this bean's fields.
            item = entity
        }
    }

}
