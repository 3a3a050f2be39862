/*
 * Lists months for choosing one. Each row binds its Item and a selected flag taken from
 * isCurPosition, so the caller marks the chosen month by setting that flag.
 */
package oms.mmc.liba_bzpp.adapter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.binding.MonthChooseItemBinding
import oms.mmc.liba_bzpp.R
import java.io.Serializable

class MonthChooseAdapter : BaseAdapter2<MonthChooseAdapter.Item, MonthChooseItemBinding>() {

    override fun getLayoutId() = R.layout.lj_bzpp_adapter_month_choose

    override fun convertData(
        holder: ItemViewHolder?,
        binding: MonthChooseItemBinding?,
        entity: Item,
        position: Int
    ) {
        binding?.let {
            it.item = entity
            // isSelect copies isCurPosition at bind time. A changed flag is therefore shown only
            // after the row is bound again.
            it.isSelect = entity.isCurPosition
        }
    }

    /**
     * isCurPosition defaults to false, so new items start unselected. Data-class equality compares
     * all four fields, including the selection flag.
     */
    data class Item(
        var month: Int,
        var title: String?,
        var dateTitle: String?,
        var isCurPosition: Boolean = false
    ):Serializable
}
