/*
 * Binds a plain title-and-content card. Each row's Item goes straight into its data binding, and
 * the layout displays the fields.
 */
package oms.mmc.liba_bzpp.adapter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.binding.NormalCardDetailBinding
import oms.mmc.liba_bzpp.R
import java.io.Serializable

class BZNormalCardAdapter : BaseAdapter2<BZNormalCardAdapter.Item, NormalCardDetailBinding>() {

    override fun getLayoutId() = R.layout.lj_bzpp_adapter_detail_normal

    override fun convertData(
        holder: ItemViewHolder?,
        binding: NormalCardDetailBinding?,
        entity: Item,
        position: Int
    ) {
        // The safe call skips rows whose binding is null.
        binding?.item = entity
    }

    class Item(
        val title: String?,
        val content: String?
    ) : Serializable
}
