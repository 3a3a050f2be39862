/*
 * Binds user wish-tree rows and hands itself to each row's binding so the row can reach getCardImg
 * and clickCard. A card is picked by a tier type (0 high, 1 middle, 2 low) and an index into that
 * tier's treeData list. getCardImg yields the tier's image URL, and clickCard packs the card into
 * an AldaLorShowBean for the constructor callback.
 */
package oms.mmc.aldalor.power.main

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.wish.binding.AldaLorAdapterBinding
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.aldalor.R
import oms.mmc.aldalor.bean.AldaLorShowBean
import oms.mmc.aldalor.bean.WishUserTreeBeanItem

class WishUserTreeAdapter(val clickCardCallback: (AldaLorShowBean?) -> Unit) : BaseAdapter2<WishUserTreeBeanItem,AldaLorAdapterBinding>() {

    override fun getLayoutId(): Int = R.layout.lj_wish_adapter_main_tree

    override fun convertData(
        holder: ItemViewHolder?,
        binding: AldaLorAdapterBinding?,
        entity: WishUserTreeBeanItem,
        position: Int
    ) {
        binding?.setBean(entity)
        binding?.setAdapter(this)

    }
    fun getCardImg(item: WishUserTreeBeanItem?, type: Int, position: Int): String {

        val bean = when (type) {
            0 -> {
                item?.treeData?.high.getListItemExt(position)
            }
            1 -> {
                item?.treeData?.middle.getListItemExt(position)
            }
            2 -> {
                item?.treeData?.low.getListItemExt(position)
            }
            else -> {
               null

            }
        }

        // bean is null for a type outside 0–2 or when no item comes back for the position, and
        // both cases give an empty string.
        if (bean == null) return "" else {
            // Each tier reads its own URL field; for example, type 1 with position 3 yields
            // middle[3].normal_show_url, and type 2 falls to free_show_url.
            return when (type) {
                0 -> {
                    bean.vip_show_url ?: ""
                }
                1 -> {
                    bean.normal_show_url ?: ""
                }
                else->{
                    bean.free_show_url ?: ""
                }
            }
        }
    }


    /**
     * With no card at that slot the callback gets null; otherwise it gets a filled
     * AldaLorShowBean.
     */
    fun clickCard(item: WishUserTreeBeanItem?, type: Int, position: Int) {

        val bean = when (type) {
            0 -> {
                item?.treeData?.high.getListItemExt(position)
            }
            1 -> {
                item?.treeData?.middle.getListItemExt(position)
            }
            2 -> {
                item?.treeData?.low.getListItemExt(position)
            }
            else -> {
                null
            }
        }
        if (null == bean) clickCardCallback(null)
        else {
            val seeCardBean = AldaLorShowBean()
            when (type) {
                0 ->seeCardBean.showUrlA = bean.vip_show_url
                1 ->seeCardBean.showUrlA = bean.normal_show_url
                else->seeCardBean.showUrlA = bean.free_show_url
            }
            // Only tier 0 uses back_show_url for the back image; tiers 1 and 2 use
            // back_show_normal_url.
            seeCardBean.showUrlB = if (type==0) bean.back_show_url else bean.back_show_normal_url
            seeCardBean.wishName = bean.wish_name
            seeCardBean.wishContent = bean.wish_content
            seeCardBean.wishNum = bean.praise_num
            clickCardCallback(seeCardBean)
            // A second call with null follows, so the callback sees the filled bean and then null.
            clickCardCallback(null)
        }
    }
}
