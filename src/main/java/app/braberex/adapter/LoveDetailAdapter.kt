/*
 * Binds each love section by handing the bean to the layout's data binding. LoveChapterAdapter
 * makes a new instance of this adapter for each chapter it binds.
 */
package app.braberex.adapter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.databinding3.XzPPLoveSectionBinding
import oms.mmc.liba_power.R
import oms.mmc.liba_power.xzpp.bean.XzPPLoveSection

class LoveDetailAdapter : BaseAdapter2<XzPPLoveSection, XzPPLoveSectionBinding>() {

    override fun getLayoutId(): Int = R.layout.lj_xzpp_adapter_love_detail

    override fun convertData(holder: ItemViewHolder?,binding: XzPPLoveSectionBinding?, entity: XzPPLoveSection, position: Int) {
        binding?.bean = entity
    }
}
