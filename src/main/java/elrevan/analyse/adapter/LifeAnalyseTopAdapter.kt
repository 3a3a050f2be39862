/*
 * Draws each top entry of the life analysis as a chart. It passes the bean, its bottom text and
 * the row's position to the chart view.
 */
package elrevan.analyse.adapter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.databinding.LifeAnalyseTopBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLPartTop
import oms.mmc.lingji.plug.R

/**
 *
 *@ClassName LifeAnalyseTopAdapter
 *@Description 生平 顶部
 *
 */
class LifeAnalyseTopAdapter : BaseAdapter2<ZwPPALLPartTop, LifeAnalyseTopBinding>() {

    override fun getLayoutId() = R.layout.lj_plug_zw_adapter_life_analyse_top

    override fun convertData(
        holder: ItemViewHolder?,
        binding: LifeAnalyseTopBinding?,
        entity: ZwPPALLPartTop,
        position: Int
    ) {
        binding?.apply {
            // The real position is passed, unlike HomeGongAdapter, which always passes 0.
            vZWPanView.setData(entity, entity.bottomText, position)
        }
    }
}
