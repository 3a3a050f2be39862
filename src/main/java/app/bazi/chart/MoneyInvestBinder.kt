/*
 * Binds the investment card. The suitable and unsuitable wealth methods are each turned into
 * name-and-image items, and each list's grid span count is set to its item count. Each list gets
 * its own CauseAdapter instance.
 */
package app.bazi.chart

import androidx.recyclerview.widget.GridLayoutManager
import app.base.binder.BaseBindingViewHolder
import app.bazi.adapter.CauseAdapter
import app.bazi.adapter.CauseAdapter.DecItem
import app.binding.MoneyInvestBinding
import app.multitype.binder.BaseViewHolder2
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.bean.MoneyPlugBean

/**
 * 财运-投资
 */
class MoneyInvestBinder : BaseBindingViewHolder<MoneyInvestBinder.Item, MoneyInvestBinding>() {
    data class Item(val bean: MoneyPlugBean)

    override fun onBindViewHolder(binding: MoneyInvestBinding?, item: Item, holder: BaseViewHolder2) {
        binding?.cHolder = this
        binding?.bean = item.bean

        //宜：利财方式
        val goodItems = ArrayList<DecItem>()
        item.bean.liCaiFangShi?.shiHeFangShi?.dec?.forEach {
            goodItems.add(DecItem(it.name, it.img))
        }
        //忌：利财方式
        val badItems = ArrayList<DecItem>()
        item.bean.liCaiFangShi?.buJianYiFangShi?.dec?.forEach {
            badItems.add(DecItem(it.name, it.img))
        }
        //列数至少为1
        binding?.vRvGood?.layoutManager = GridLayoutManager(holder.context, goodItems.size.coerceAtLeast(1))
        binding?.vRvBad?.layoutManager = GridLayoutManager(holder.context, badItems.size.coerceAtLeast(1))
        /**
         * The good list and the bad list each get their own adapter instance.
         */
        binding?.goodAdapter = CauseAdapter()
        binding?.goodList = goodItems
        binding?.badAdapter = CauseAdapter()
        binding?.badList = badItems
    }

    /**
     * 按位置返回说明文字
     */
    fun getDataForPosition(position: Int, bean: MoneyPlugBean?) = ""

    override fun getLayoutId() = R.layout.lj_bzpp_binder_money_invest
}
