/*
 * Fills one grid cell per DecItem. The name goes into vTvName, and a null name shows as empty
 * text. The image URL goes to ImageLoader2 together with the adapter's context when that context
 * is an Activity, and null otherwise.
 */
package app.bazi.adapter

import android.app.Activity
import app.base.binder.BaseListAdapter
import app.base.binder.ItemViewHolder
import image.ImageLoader2
import oms.mmc.liba_bzpp.R

/**
 * A grid of suggestions (good or bad ways, trades, ...): an icon over its name.
 */
class CauseAdapter : BaseListAdapter<CauseAdapter.DecItem>() {
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.lj_bzpp_adapter_cause
    }

    override fun convertData(holder: ItemViewHolder?, entity: DecItem, position: Int) {
        holder?.getTextView(R.id.vTvName)?.text = entity.name ?: ""
        ImageLoader2.getInstance().loadUrlImage(context as? Activity, entity.img, holder?.getImageView(R.id.vIvImg), 0)
    }

    data class DecItem(
        val name: String?,
        val img: String?
    )
}
