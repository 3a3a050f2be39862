/*
 * Binds a home-screen almanac item to a card showing four direction strings from its AlmanacData
 * and forwards taps on the card to an optional callback. Item wraps the nullable almanac data that
 * the MultiType adapter passes to onBindViewHolder for this binder.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import com.drakeet.multitype.ItemViewBinder
import com.velviria.huangli.bean.AlmanacData

import app.base.binder.ItemViewHolder

import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.corelibrary.R

class HomeFortuneAlmanacJSBinder(private val clickListener: (() -> Unit)? = null) : ItemViewBinder<HomeFortuneAlmanacJSBinder.Item, ItemViewHolder>() {

    override fun onBindViewHolder(holder: ItemViewHolder, item: Item) {
        val activity = holder.itemView.context as? Activity
        // With null almanac data, nothing is written, so the four text views keep their current
        // text.
        item.almanacData?.apply {
            holder.getTextView(R.id.vTvXi)?.text = this.xishenfwStr
            holder.getTextView(R.id.vTvCai)?.text = this.caishenfwStr
            holder.getTextView(R.id.vTvGui)?.text = this.guishenfwStr
            holder.getTextView(R.id.vTvSheng)?.text = this.shengmenfwStr

        }
        // The tap handler is attached on every bind, even with null data. A null clickListener
        // makes taps do nothing.
        holder.itemView.dealClickExt {
            clickListener?.invoke()
        }
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ItemViewHolder {
        return ItemViewHolder(layoutInflater.inflate(R.layout.lj_adapter_home_fortune_almanac_js, viewGroup, false))
    }

    data class Item(var almanacData: AlmanacData? = null)
}
