/*
 * Binds category titles into a list and marks as checked the single row whose position equals
 * choosePosition.
 */
package oms.mmc.aldalor.power.shop

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.wish.binding.ShopTypeBinding
import oms.mmc.aldalor.R

class WishShopTypeAdapter : BaseAdapter2<String, ShopTypeBinding>() {

    /**
     * A plain property: changing it does not redraw any rows by itself.
     */
    var choosePosition: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.lj_wish_adapter_shop_type
    }

    override fun convertData(holder: ItemViewHolder?, viewDataBinding: ShopTypeBinding?, entity: String, position: Int) {
        viewDataBinding?.setIsCheck(choosePosition == position)
        viewDataBinding?.setTitle(entity)
    }
}
