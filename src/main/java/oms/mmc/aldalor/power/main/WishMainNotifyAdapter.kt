/*
 * Binds notification rows for a wish screen, turning each row's type and status codes into a
 * button label. Bean, clickability and label go into the data binding, and a button tap reports
 * the row position and bean to the optional constructor callback.
 */
package oms.mmc.aldalor.power.main

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.wish.binding.WishNotifyItemBinding
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.aldalor.R
import oms.mmc.aldalor.bean.WishNotifyBeanItem

class WishMainNotifyAdapter(private val itemClickCallback: ((Int, WishNotifyBeanItem) -> Unit)? = null) :
    BaseAdapter2<WishNotifyBeanItem, WishNotifyItemBinding>() {

    override fun getLayoutId(): Int = R.layout.lj_wish_adapter_main_notify

    override fun convertData(
        holder: ItemViewHolder?,
        binding: WishNotifyItemBinding?,
        entity: WishNotifyBeanItem,
        position: Int
    ) {
        binding?.setBean(entity)
        // Any status other than "1", null included, leaves the row clickable.
        binding?.setCanClick(entity.status != "1")
        //1已领取
        binding?.setBtnText(when (entity.type) {
            "1" -> {
                getStringForResExt(if (entity.status == "1") R.string.lj_wish_get_already else R.string.lj_wish_click_get)
            }
            "2" -> {
                getStringForResExt(if (entity.status == "1") R.string.lj_wish_yihuizeng else R.string.lj_wish_huizengzhufu)
            }
            "3" -> {
                // Type "3" uses one label whatever the status; unknown types get an empty label.
                getStringForResExt(R.string.lj_wish_chongxinguashang)
            }
            else -> ""
        })
        binding?.vTvGo.dealClickExt { itemClickCallback?.invoke(position, entity) }

    }


}
