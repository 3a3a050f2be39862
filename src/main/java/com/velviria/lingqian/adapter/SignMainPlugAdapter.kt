/*
 * Binds each SignDetailX to the lj_sign_adapter_main_plug layout and makes the whole row
 * clickable, forwarding that row's item to the callback supplied by the creator.
 */
package com.velviria.lingqian.adapter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.sign.binding.SignMainPlugBinding
import com.velviria.lingqian.R
import com.velviria.lingqian.bean.SignDetailX
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt

class SignMainPlugAdapter(val callback: (SignDetailX) -> Unit) :
    BaseAdapter2<SignDetailX, SignMainPlugBinding>() {
    override fun getLayoutId() = R.layout.lj_sign_adapter_main_plug

    override fun convertData(holder: ItemViewHolder?, binding: SignMainPlugBinding?, entity: SignDetailX, position: Int) {
        binding?.setItem(entity)
        // The lambda captures this bind's entity, so a recycled row reports the item it was last
        // bound to.
        holder?.itemView.dealClickExt {
            callback.invoke(entity)
        }
    }
}
