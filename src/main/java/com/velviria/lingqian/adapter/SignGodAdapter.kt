/*
 * Binds SignDetailX items to the lj_sign_adapter_god layout and marks as selected the one row
 * whose position equals mSelectPosition.
 */
package com.velviria.lingqian.adapter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.sign.binding.SignGodItemBinding
import com.velviria.lingqian.R
import com.velviria.lingqian.bean.SignDetailX

class SignGodAdapter : BaseAdapter2<SignDetailX, SignGodItemBinding>() {
    /**
     * Defaults to 0, so the first row starts selected; assigning it does not rebind any rows by
     * itself.
     */
    var mSelectPosition: Int = 0
    override fun getLayoutId() = R.layout.lj_sign_adapter_god

    override fun convertData(holder: ItemViewHolder?, binding: SignGodItemBinding?, entity: SignDetailX, position: Int) {
        binding?.setItem(entity)
        binding?.setIsSelect(mSelectPosition == position)
    }
}
