/*
 * Binds ranking rows and gives the row layout helpers through the binding: a medal drawable for
 * rank strings "1" to "3", a default user icon, and avatar URLs of users who praised an entry.
 */
package oms.mmc.aldalor.power.ranking

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.wish.binding.RankingItemBinding
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.aldalor.R
import oms.mmc.aldalor.bean.WishRankingBeanItem

class WishRankingAdapter : BaseAdapter2<WishRankingBeanItem, RankingItemBinding>() {

    override fun getLayoutId(): Int = R.layout.lj_wish_adapter_ranking

    override fun convertData(
        holder: ItemViewHolder?,
        binding: RankingItemBinding?,
        entity: WishRankingBeanItem,
        position: Int
    ) {
        binding?.setMAdapter(this)
        binding?.setBean(entity)
    }


    /**
     * Any other rank, null included, gets the transparent shape.
     */
    fun getRankingImg(rank:String?) =when(rank){
        "1"-> R.drawable.lj_wish_ranking1
        "2"-> R.drawable.lj_wish_ranking2
        "3"-> R.drawable.lj_wish_ranking3
        else-> R.drawable.lj_service_shape_transparent
    }

    fun getDefaultIcon(): Int {
        return R.drawable.talvavan_login_user_img
    }

    fun getFuImgUrl(bean: WishRankingBeanItem?, pos: Int): String {
        val item = bean?.praiseUser.getListItemExt(pos)
        // No item at pos gives the literal "empty"; an item without an avatar gives an empty
        // string.
        return if (item == null) "empty" else item.avatar ?: ""
    }

}
