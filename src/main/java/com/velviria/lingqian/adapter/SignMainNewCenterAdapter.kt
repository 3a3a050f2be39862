/*
 * Nested adapter that SignMainNewAdapter uses for a group's items; each SignDetailX is passed to
 * the lj_sign_adapter_main_new_center layout via setItem, and taps go through the listener the
 * outer adapter registers.
 */
package com.velviria.lingqian.adapter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.sign.binding.SignMainNewCenterBinding
import com.velviria.lingqian.R
import com.velviria.lingqian.bean.SignDetailX

class SignMainNewCenterAdapter : BaseAdapter2<SignDetailX, SignMainNewCenterBinding>() {
    override fun getLayoutId() = R.layout.lj_sign_adapter_main_new_center

    override fun convertData(holder: ItemViewHolder?, binding: SignMainNewCenterBinding?, entity: SignDetailX, position: Int) {
        binding?.setItem(entity)
    }
}
