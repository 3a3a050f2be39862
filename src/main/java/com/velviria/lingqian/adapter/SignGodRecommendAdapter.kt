/*
 * Binding-based adapter that hands each SignDetailX item to the lj_sign_adapter_god_recommend
 * layout through setItem, where the layout's own binding expressions decide what is shown; it adds
 * no click or selection handling.
 */
package com.velviria.lingqian.adapter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.sign.binding.SignGodRecommendBinding
import com.velviria.lingqian.R
import com.velviria.lingqian.bean.SignDetailX

class SignGodRecommendAdapter : BaseAdapter2<SignDetailX, SignGodRecommendBinding>() {
    override fun getLayoutId() = R.layout.lj_sign_adapter_god_recommend

    override fun convertData(holder: ItemViewHolder?, binding: SignGodRecommendBinding?, entity: SignDetailX, position: Int) {
        binding?.setItem(entity)
    }
}
