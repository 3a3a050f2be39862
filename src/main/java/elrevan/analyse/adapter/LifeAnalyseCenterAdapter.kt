/*
 * Binds one life-analysis block per row. Each row hands the layout its bean plus a nested adapter,
 * which the layout can use for that block's child entries.
 */
package elrevan.analyse.adapter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.databinding.ZwLifeAnalyseCenterBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLMingPanFenXi
import oms.mmc.lingji.plug.R

/**
 *
 *@ClassName LifeAnalyseCenterAdapter
 *@Description 生平 中间
 *
 */
class LifeAnalyseCenterAdapter : BaseAdapter2<ZwPPALLMingPanFenXi, ZwLifeAnalyseCenterBinding>() {

    override fun getLayoutId() = R.layout.lj_plug_zw_adapter_life_analyse_center

    override fun convertData(
        holder: ItemViewHolder?,
        binding: ZwLifeAnalyseCenterBinding?,
        entity: ZwPPALLMingPanFenXi,
        position: Int
    ) {
        binding?.apply {
            // A new adapter is made on every bind, so rows never share one nested adapter
            // instance.
            mChildAdapter = LifeAnalyseChildAdapter()
            item = entity
        }
    }

}
