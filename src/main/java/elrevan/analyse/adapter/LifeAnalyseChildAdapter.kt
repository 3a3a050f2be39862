/*
 * Shows one child entry of a life-analysis block by passing the whole bean to the layout's item
 * variable. The layout reads every field itself.
 */
package elrevan.analyse.adapter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.databinding.LifeAnalyseChildBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLFenXiX
import oms.mmc.lingji.plug.R

/**
 *
 *@ClassName LifeAnalyseChildAdapter
 *@Description 生平 中间 子项
 *
 */
class LifeAnalyseChildAdapter : BaseAdapter2<ZwPPALLFenXiX, LifeAnalyseChildBinding>() {

    override fun getLayoutId() = R.layout.lj_plug_zw_adapter_life_analyse_center_child

    override fun convertData(
        holder: ItemViewHolder?,
        binding: LifeAnalyseChildBinding?,
        entity: ZwPPALLFenXiX,
        position: Int
    ) {
        binding?.apply {
            // No adapter reference is set, so this layout can use only the bean's own fields.
            item = entity
        }
    }

}
