/*
 * Binds a titled card: the Item's title goes to the binding, and its list goes there together with
 * a new BZNormalCardAdapter created on every bind.
 */
package app.bazi.chart

import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.adapter.BZNormalCardAdapter
import app.base.binder.BaseBindingViewHolder
import app.binding.NormalCardBinding
import app.multitype.binder.BaseViewHolder2

class NormalCardBinder : BaseBindingViewHolder<NormalCardBinder.Item, NormalCardBinding>() {
    override fun getLayoutId(): Int = R.layout.lj_bzpp_binder_normal_card

    override fun onBindViewHolder(binding: NormalCardBinding?, item: Item, holder: BaseViewHolder2) {

        binding?.title = item.title

        binding?.adapter = BZNormalCardAdapter()
        binding?.list = item.list
    }

    /**
     * Either field may be null; the binder passes both to the binding unchanged.
     */
    data class Item(
            val title: String?,
            val list: MutableList<BZNormalCardAdapter.Item>?
    )

}
