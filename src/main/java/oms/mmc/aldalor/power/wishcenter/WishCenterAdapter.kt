/*
 * Binds each wish item, together with the adapter itself, into the data-binding layout, so the
 * layout can call back into the adapter for the default user icon and for the avatar URL of a
 * praising user at a given index.
 */
package oms.mmc.aldalor.power.wishcenter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.wish.binding.WishCenterItemBinding
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.aldalor.R
import oms.mmc.aldalor.bean.WishCenterBeanItem

class WishCenterAdapter : BaseAdapter2<WishCenterBeanItem, WishCenterItemBinding>() {
    override fun getLayoutId(): Int = R.layout.lj_wish_adapter_center
    override fun convertData(holder: ItemViewHolder?, binding: WishCenterItemBinding?, entity: WishCenterBeanItem, position: Int) {
        binding?.setMAdapter(this)
        binding?.setBean(entity)
    }
    fun getDefaultIcon(): Int {
        return R.drawable.talvavan_login_user_img
    }

    /**
     * Returns the avatar of the praising user at position; the result is an empty string when that
     * user has no avatar, and "empty" when bean is null or getListItemExt yields no item.
     */
    fun getFuImgUrl(bean: WishCenterBeanItem?, position: Int): String {
        return bean?.praiseUser.getListItemExt(position)?.let {
            it.avatar ?: ""
        } ?: "empty"
    }
}
