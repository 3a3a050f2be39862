/*
 * Binds the wealth pattern card. It builds five level labels in a fixed order and reads the bean's
 * levelId, falling back to 1 when that is missing or not a number. The pyramid is then pointed at
 * the level counted from the opposite end, the list item at that position is marked selected, and
 * the adapter and list are handed to the binding.
 */
package app.bazi.chart

import app.base.binder.BaseBindingViewHolder
import app.bazi.adapter.MoneyAdapter
import app.bazi.adapter.MoneyAdapter.Item as MoneyItem
import app.binding.MoneyGeJuBinding
import app.multitype.binder.BaseViewHolder2
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.bean.MoneyPlugBean

/**
 * 财运-格局
 */
class MoneyGeJuBinder : BaseBindingViewHolder<MoneyGeJuBinder.Item, MoneyGeJuBinding>() {
    data class Item(val bean: MoneyPlugBean)

    override fun onBindViewHolder(binding: MoneyGeJuBinding?, item: Item, holder: BaseViewHolder2) {
        binding?.cHolder = this
        binding?.bean = item.bean

        val list = ArrayList<MoneyItem>()
        list.add(MoneyItem(getStringForResExt(R.string.lj_bzpp_juejia)))
        list.add(MoneyItem(getStringForResExt(R.string.lj_bzpp_shangjia)))
        list.add(MoneyItem(getStringForResExt(R.string.lj_bzpp_lianghao)))
        list.add(MoneyItem(getStringForResExt(R.string.lj_bzpp_yiban)))
        list.add(MoneyItem(getStringForResExt(R.string.lj_bzpp_qianjia)))

        /**
         * The levelId is 1-based and indexes the five labels above.
         */
        val position = item.bean.caiFuGeJu?.geJu?.levelId?.toIntOrNull() ?: 1
        /**
         * The list and the pyramid are numbered in opposite directions. For example, levelId 2
         * gives chooseLevel(5 + 1 - 2) = 4, while list index 1 is the one selected.
         */
        binding?.vRPyramidView?.chooseLevel(list.size + 1 - position)
        binding?.adapter = MoneyAdapter()
        /**
         * When getListItemExt returns null for this index, no item is marked selected.
         */
        list.getListItemExt(position - 1)?.isSelect = true
        binding?.list = list
    }

    /**
     * 按位置返回说明文字
     */
    fun getDataForPosition(position: Int, bean: MoneyPlugBean?) = ""

    override fun getLayoutId() = R.layout.lj_bzpp_binder_money_ge_ju
}
