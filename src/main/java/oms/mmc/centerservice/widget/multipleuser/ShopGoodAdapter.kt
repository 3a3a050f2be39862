package oms.mmc.centerservice.widget.multipleuser

import oms.mmc.centerservice.R
import oms.mmc.centerservice.bean.ShopGoodDataX
import app.base.binder.BaseListAdapter
import app.base.binder.ItemViewHolder
import android.app.Activity
import image.ImageLoader2

/**
 * The goods of the shop item in the user block: picture, name and price per cell.
 */
class ShopGoodAdapter : BaseListAdapter<ShopGoodDataX>() {

    override fun getLayoutRes(viewType: Int): Int = R.layout.lj_service_item_user_shop

    override fun convertData(holder: ItemViewHolder?, entity: ShopGoodDataX, position: Int) {
        holder ?: return
        holder.getTextView(R.id.vTvTitle)?.text = entity.title
        holder.getTextView(R.id.vTvPrice)?.text = entity.price
        ImageLoader2.getInstance().loadUrlImage(context as? Activity, entity.img, holder.getImageView(R.id.vIvImg), 0)
    }
}
