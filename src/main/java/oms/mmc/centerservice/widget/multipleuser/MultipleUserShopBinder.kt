/*
 * Shows a ShopItem as a two-column grid of goods with a "show more" label below it. The label's
 * text and whether tapping it calls the callback both depend on loadType. The first bind on a
 * holder creates the grid and its ShopGoodAdapter; later binds on a recycled holder only call
 * upData on that adapter. The item click listener is set again on every bind so that it reads the
 * current item's list, and a tapped good's url is opened through the application's plugin service.
 */
package oms.mmc.centerservice.widget.multipleuser

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import oms.mmc.centerservice.R
import oms.mmc.centerservice.bean.ShopGoodDataX
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import app.base.binder.ItemViewHolder

class MultipleUserShopBinder(val callback: (() -> Unit)? = null) :
    ItemViewBinder<MultipleUserShopBinder.ShopItem, ItemViewHolder>() {

    data class ShopItem(
        var list: MutableList<ShopGoodDataX> = arrayListOf(),
        var loadType: Int = 0
    )

    companion object {
        /**
         * If getListItemExt gives null for the position, nothing is opened; the view argument is
         * not used.
         */
        private fun openItemUrl(item: ShopItem, context: Context, view: View, position: Int) {
            (item.list.getListItemExt(position))?.run {
                BaseLingJiApplication.getApp().pluginService.openUrl(context, url)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        return ItemViewHolder(
            inflater.inflate(R.layout.lj_service_binder_user_shop, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, item: ShopItem) {
        val context = holder.itemView.context

        val recyclerView = holder.getView<RecyclerView>(R.id.vRv)
        // A null adapter marks the first bind of this holder, so the grid is set up only once and
        // later binds just refresh the data.
        if (recyclerView?.adapter == null) {
            recyclerView?.layoutManager = GridLayoutManager(context, 2)
            val shopAdapter = ShopGoodAdapter().apply {
                upData(item.list, false)
            }
            recyclerView?.adapter = shopAdapter
        } else {
            (recyclerView.adapter as? ShopGoodAdapter)?.upData(item.list)
        }
        (recyclerView.adapter as? ShopGoodAdapter)?.setAdapterItemOnClickListener { view, i ->
            openItemUrl(item, context, view, i)
        }
        // Only -1, 0, 1 and 2 have a text; any other value leaves the label as the previous bind
        // of this recycled holder set it.
        when (item.loadType) {
            -1 -> holder.getTextView(R.id.vTvShowMore)?.text =
                getStringForResExt(R.string.lj_service_click_see_shop_fail)
            0 -> holder.getTextView(R.id.vTvShowMore)?.text =
                getStringForResExt(R.string.lj_service_loading_data)
            1 -> holder.getTextView(R.id.vTvShowMore)?.text =
                getStringForResExt(R.string.lj_service_click_see_shop)
            2 -> holder.getTextView(R.id.vTvShowMore)?.text =
                getStringForResExt(R.string.lj_service_see_shop_over)
        }
        holder.getTextView(R.id.vTvShowMore).dealClickExt {
            // Taps call the callback only in states 1 and -1; in states 0 and 2 they do nothing,
            // as they do when callback is null.
            if (item.loadType == 1 || item.loadType == -1) {
                callback?.invoke()
            }
        }
    }
}
