/*
 * Nested adapter that SignMainNewAdapter fills with the one-character strings of a group name,
 * binding each string to one cell of the lj_sign_adapter_main_new_top layout.
 */
package com.velviria.lingqian.adapter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.sign.binding.SignMainNewTopBinding
import com.velviria.lingqian.R

class SignMainNewTopAdapter : BaseAdapter2<String, SignMainNewTopBinding>() {
    override fun getLayoutId() = R.layout.lj_sign_adapter_main_new_top

    override fun convertData(holder: ItemViewHolder?, binding: SignMainNewTopBinding?, entity: String, position: Int) {
        binding?.setName(entity)
    }
}
