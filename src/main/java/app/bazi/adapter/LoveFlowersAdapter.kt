/*
 * Fills each BzPPALLTaoHua entry into the love-flowers row layout by handing the whole object to
 * the binding, which picks the fields to show.
 */
package app.bazi.adapter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.binding.LoveFlowerBinding
import oms.mmc.centerservice.bean.BzPPALLTaoHua
import oms.mmc.liba_bzpp.R

class LoveFlowersAdapter : BaseAdapter2<BzPPALLTaoHua, LoveFlowerBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.lj_bzpp_adapter_love_flowers
    }

    override fun convertData(holder: ItemViewHolder?,binding: LoveFlowerBinding?, entity: BzPPALLTaoHua, position: Int) {
        // If the binding is null, the row is left unbound.
        binding?.apply {
            setItem(entity)
        }
    }
}
