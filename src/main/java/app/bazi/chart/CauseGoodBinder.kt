/*
 * Binds a CauseGoodItem into two grid lists. The shiYeGuiRen guiRen images become one list of
 * DecItem title/description pairs, and the xiaoRen images become another. Each list is shown
 * through its own new CauseAdapter. Each grid's span count equals its entry count, so all entries
 * sit in a single row. getDataForPosition returns the guiRen description lines for position 1 and
 * the xiaoRen lines for position 2; any other position gets an empty string.
 */
package app.bazi.chart

import app.bazi.adapter.CauseAdapter
import app.bazi.adapter.CauseAdapter.DecItem
import androidx.recyclerview.widget.GridLayoutManager
import app.base.binder.BaseBindingViewHolder
import app.binding.CauseGoodBinding
import app.multitype.binder.BaseViewHolder2
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.bean.CausePlugBean

class CauseGoodBinder : BaseBindingViewHolder<CauseGoodBinder.CauseGoodItem, CauseGoodBinding>() {

    override fun getLayoutId() = R.layout.lj_bzpp_binder_cause_good

    override fun onBindViewHolder(binding: CauseGoodBinding?, item: CauseGoodItem, holder: BaseViewHolder2) {

        binding?.cHolder = this
        binding?.bean = item.bean

        // If shiYeGuiRen, the group or its image list is null, the list stays empty, and the span
        // clamp below then gives a one-column grid.
        val goodList = ArrayList<DecItem>()
        item.bean.shiYeGuiRen?.guiRen?.img?.forEach { goodList.add(DecItem(it.title, it.dec)) }
        val badList = ArrayList<DecItem>()
        item.bean.shiYeGuiRen?.xiaoRen?.img?.forEach { badList.add(DecItem(it.title, it.dec)) }

        // One column per entry; a grid needs at least one span
        binding?.vRvGood?.layoutManager = GridLayoutManager(holder.context, goodList.size.coerceAtLeast(1))
        binding?.vRvBad?.layoutManager = GridLayoutManager(holder.context, badList.size.coerceAtLeast(1))

        // New adapters are created on every bind, and each list is handed to the binding next to
        // its own adapter.
        binding?.goodAdapter = CauseAdapter()
        binding?.goodList = goodList
        binding?.badAdapter = CauseAdapter()
        binding?.badList = badList
    }

    fun getDataForPosition(position: Int, bean: CausePlugBean?): String {
        return when (position) {
            1 -> bean?.shiYeGuiRen?.guiRen?.dec.listJointToStringExt("\n\n")
            2 -> bean?.shiYeGuiRen?.xiaoRen?.dec.listJointToStringExt("\n\n")
            else -> ""
        }
    }

    data class CauseGoodItem(
        val bean: CausePlugBean
    ) {
        override fun toString() = "Item(bean=$bean)"
    }
}
