/*
 * Binds year-month items into list rows, giving each row binding the item and its selection flag.
 */
package oms.mmc.liba_power.xzpp.adapter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.databinding3.XzPPMonthDateItemBinding
import java.io.Serializable
import oms.mmc.liba_power.R

class XzPPMonthDateAdapter : BaseAdapter2<XzPPMonthDateAdapter.Item, XzPPMonthDateItemBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.lj_xzpp_adapter_month_date
    }

    override fun convertData(helper: ItemViewHolder?, binding: XzPPMonthDateItemBinding?, entity: Item, position: Int) {
        // Both binding calls are skipped when the binding is null.
        binding?.setItem(entity)
        binding?.setIsSelect(entity.isCurPosition)

    }

    /**
     * Selection lives on the item itself, and isCurPosition defaults to false.
     */
    data class Item(var year: Int, var month: Int, var isCurPosition: Boolean = false) : Serializable
}
