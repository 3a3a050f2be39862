/*
 * Binds a card with a title, content and mark. Each row receives its Item through the data
 * binding, and the layout reads the fields.
 */
package oms.mmc.liba_bzpp.adapter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.binding.AdapterDetailNormalMarkBinding
import oms.mmc.liba_bzpp.R
import java.io.Serializable

class BZNormaMarkCardAdapter :
    BaseAdapter2<BZNormaMarkCardAdapter.Item, AdapterDetailNormalMarkBinding>() {

    override fun getLayoutId() = R.layout.lj_bzpp_adapter_detail_normal_mark

    override fun convertData(
        holder: ItemViewHolder?,
        binding: AdapterDetailNormalMarkBinding?,
        entity: Item,
        position: Int
    ) {
        // When the binding is null, nothing is set for this row.
        binding?.setItem(entity)
    }

    class Item(val title: String?, val content: String?, val mark: String?) : Serializable
}
