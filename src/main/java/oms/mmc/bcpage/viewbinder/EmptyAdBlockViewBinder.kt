/*
 * Binds an EmptyAdBlockModel to its own empty-block layout and does nothing on bind, so the row's
 * look comes entirely from that layout resource.
 */
package oms.mmc.bcpage.viewbinder

import admodel.EmptyAdBlockModel
import app.multitype.binder.BaseViewHolder2
import app.multitype.binder.ViewItemBinder
import oms.mmc.bcpage.R

open class EmptyAdBlockViewBinder : ViewItemBinder<EmptyAdBlockModel>() {

    override fun getLayoutId(): Int {
        return R.layout.item_ad_empty_block
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder2,
        item: EmptyAdBlockModel
    ) {
    }
}
