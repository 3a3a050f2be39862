package oms.mmc.aldalor.power.shop

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.wish.binding.ShopAdapterBinding
import oms.mmc.aldalor.R
import oms.mmc.aldalor.bean.AldaLorData

class WishShopAdapter : BaseAdapter2<AldaLorData, ShopAdapterBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.lj_wish_adapter_shop
    }

    /**
     * Binds the whole entity, including blank padding cards, so the layout must tolerate empty
     * AldaLorData.
     */
    override fun convertData(holder: ItemViewHolder?, viewDataBinding: ShopAdapterBinding?, entity: AldaLorData, position: Int) {
        viewDataBinding?.setBean(entity)
    }
}
