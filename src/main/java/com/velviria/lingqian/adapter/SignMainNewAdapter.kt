/*
 * Outer adapter for SignDetail groups, where each row hosts two nested adapters. The top one shows
 * the group name one character per cell, and the center one lists the group's SignDetailX items. A
 * tap in the center list is resolved back to its SignDetailX and passed to callback.
 */
package com.velviria.lingqian.adapter

import android.view.View
import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.sign.binding.SignMainNewBinding
import com.velviria.lingqian.R
import com.velviria.lingqian.bean.SignDetail
import com.velviria.lingqian.bean.SignDetailX

class SignMainNewAdapter(val callback: (SignDetailX) -> Unit) :
    BaseAdapter2<SignDetail, SignMainNewBinding>() {
    override fun getLayoutId() = R.layout.lj_sign_adapter_main_new
    override fun convertData(holder: ItemViewHolder?, binding: SignMainNewBinding?, entity: SignDetail, position: Int) {
        binding?.setTopAdapter(SignMainNewTopAdapter())
        // Splits name into single-character strings, so "abc" becomes ["a","b","c"]; a null name
        // gives an empty list.
        binding?.setTopList(ArrayList<String>().apply {
            entity.name?.toCharArray()?.forEach {
                add(it.toString())
            }
        })
        val centerAdapter = SignMainNewCenterAdapter()
        binding?.setCenterAdapter(centerAdapter)
        centerAdapter.setAdapterItemOnClickListener { view, pos ->
            onChildClick(entity, view, pos)
        }
        binding?.setCenterList(entity.list)
    }

    private fun onChildClick(entity: SignDetail, view: View, pos: Int) {
        // Nothing is reported when list is null or the element at pos is null.
        entity.list?.get(pos)?.let {
            callback.invoke(it)
        }
    }
}
