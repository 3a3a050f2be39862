/*
 * Binds each home palace bean to one list row. The whole bean goes to the layout's item variable,
 * and only the first entry of its part_tops list is drawn in the chart view, always at index 0.
 */
package elrevan.analyse.adapter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.databinding.MainAdapterBinding
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.lingji.plug.R
import oms.mmc.zwplus.bean.ZwHomeGongBean

/**
 *
 *@ClassName HomeGongAdapter
 *@Description 主页宫adapter
 *
 */
class HomeGongAdapter : BaseAdapter2<ZwHomeGongBean, MainAdapterBinding>() {

    override fun getLayoutId(): Int = R.layout.lj_zw_adapter_main

    override fun convertData(
        holder: ItemViewHolder?,
        binding: MainAdapterBinding?,
        entity: ZwHomeGongBean,
        position: Int
    ) {
        binding?.apply {
            item = entity
            // The result is nullable, so bottomText is read with a safe call and the chart view
            // receives the null as is.
            val data = entity.part_tops.getListItemExt(0)
            vZWPanView.setData(data, data?.bottomText, 0)
        }
    }
}
