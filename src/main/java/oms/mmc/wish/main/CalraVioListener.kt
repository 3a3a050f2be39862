/*
 * Adapts CalraVioCallback results for WishViewModel: a non-null list is stored in the model's
 * mCSList and the optional callback gets (true, null), while failures pass their message through.
 */
package oms.mmc.wish.main

import calravio.talvavan.com.lib.model.CalraVioEntity

import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt

import oms.mmc.lingji.plug.R

import callback.CalraVioCallback

class CalraVioListener(private val callback: ((success: Boolean, msg: String?) -> Unit)?, private val model: WishViewModel): CalraVioCallback {
    override fun onFail(msg: String?) {
        callback?.invoke(false, msg)
    }

    override fun onSuccess(list: MutableList<CalraVioEntity>?) {
        list?.let {
            model.mCSList.value = it
            callback?.invoke(true, null)
        } ?: run {
            // A null list counts as a failure and reports a generic data-error message.
            callback?.invoke(false, getStringForResExt(R.string.lingji_data_error))
        }
    }
}
