/*
 * Binds a card with a title and content. For each row, convertData puts the Item into the row's
 * data binding, and the layout reads its two fields.
 */
package oms.mmc.liba_bzpp.adapter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.binding.AdapterDetailCardBinding
import oms.mmc.liba_bzpp.R
import java.io.Serializable

class BZDetailCardAdapter : BaseAdapter2<BZDetailCardAdapter.Item, AdapterDetailCardBinding>() {

    override fun getLayoutId() = R.layout.lj_bzpp_adapter_detail_card

    override fun convertData(
        holder: ItemViewHolder?,
        binding: AdapterDetailCardBinding?,
        entity: Item,
        position: Int
    ) {
        // When the binding is null, the row is left unbound.
        binding?.apply {
            item = entity
        }
    }

    class Item(
        val title: String?,
        val content: String?
    ) : Serializable
}
