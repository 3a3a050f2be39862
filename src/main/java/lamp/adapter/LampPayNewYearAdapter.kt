/*
 * Binds LampDetailPay options into the new-year single-lamp layout. Each row shows explain, flag,
 * introduction and a price prefixed with ¥, taken straight from the item with no VIP or PayHelper
 * lookup. The chosen index is kept in mChoosePosition, 0 by default. checkPosition replaces it and
 * rebinds every row, so only that row shows the checked icon and the highlighted background.
 */
package lamp.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import oms.mmc.liba_md.R
import oms.mmc.liba_md.model.LampDetailPay

/**
 * 单盏点灯支付
 */
class LampPayNewYearAdapter(context: Activity?, list: List<LampDetailPay>, var mChoosePosition: Int = 0) : BaseRecyclerAdapter<LampDetailPay>(context, list) {

    fun checkPosition(position: Int) {
        this.mChoosePosition = position
        notifyDataSetChanged()
    }


    override fun getLayoutId(position: Int): Int {
        return R.layout.lj_md_adapter_lamp_pay_newyear
    }

    @SuppressLint("SetTextI18n")
    override fun convertData(holder: ItemViewHolder?, data: LampDetailPay?, position: Int) {
        data?.let {
            holder?.getTextView(R.id.vTvPayDay)?.text = it.explain
            holder?.getTextView(R.id.vTvPayFuNum)?.text = it.flag

            holder?.getTextView(R.id.vTvPayPrice)?.text = "¥" + it.price
            holder?.getTextView(R.id.vTvPayIntro)?.text = it.introduction

            // Each branch sets both the icon and the background, because a recycled row keeps
            // whatever was set at its last bind.
            if (position == mChoosePosition) {
                holder?.getImageView(R.id.vIvPayCheck)?.setImageResource(R.drawable.lj_md_check)
                holder?.let {
                    // If the container view is not found, the return ends convertData, after the
                    // texts and the icon are already set.
                    val vClPayParent = holder.getView(R.id.vClPayParent) as ConstraintLayout? ?: return
                    vClPayParent.setBackgroundResource(R.drawable.lj_md_shape_lamp_check_pay)
                }
            } else {
                holder?.getImageView(R.id.vIvPayCheck)?.setImageResource(R.drawable.lj_md_check_normal)
                holder?.let {
                    val vClPayParent = holder.getView(R.id.vClPayParent) as ConstraintLayout? ?: return
                    vClPayParent.setBackgroundResource(R.drawable.lj_base_shape_ffe2bf_10dp)
                }
            }
        }
    }
}
