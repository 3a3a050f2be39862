/*
 * Forwards each LiveData emission to the adapter's setNewData, casting it unchecked to a nullable
 * list.
 */
package oms.mmc.wish.main

import androidx.lifecycle.Observer

import calravio.talvavan.com.lib.adapter.CalraVioAdapter

class WishListObserver<T>(private val adapter: CalraVioAdapter) : Observer<T> {
    override fun onChanged(data: T) {
        @Suppress("UNCHECKED_CAST")
        adapter.setNewData(data as List<Nothing>?)
    }
}
