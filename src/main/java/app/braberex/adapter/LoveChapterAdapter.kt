/*
 * Binds a love chapter by passing the bean to data binding and a new LoveDetailAdapter to the
 * layout's adapter variable. Each chapter bind therefore gets its own LoveDetailAdapter instance.
 */
package app.braberex.adapter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.databinding3.LoveAdapterBinding
import oms.mmc.liba_power.R
import oms.mmc.liba_power.xzpp.bean.XzPPLoveChapter

class LoveChapterAdapter : BaseAdapter2<XzPPLoveChapter, LoveAdapterBinding>() {
    override fun getLayoutId(): Int =R.layout.lj_xzpp_adapter_love

    override fun convertData(holder: ItemViewHolder?,binding: LoveAdapterBinding?, entity: XzPPLoveChapter, position: Int) {
        binding?.apply {
            bean=entity
            adapter= LoveDetailAdapter()
        }
    }
}
