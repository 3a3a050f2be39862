/*
 * Binds GroupLampDetailPay options into the new-year pay layout, where each row shows explain,
 * flag, introduction and a price prefixed with ¥. The chosen row gets both a checked icon and a
 * highlighted background. mChoosePosition holds the chosen index and defaults to 0, so the first
 * row starts selected. checkPosition replaces that index and rebinds all rows, so only the row at
 * the new index is drawn as chosen.
 */
package lamp.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import oms.mmc.liba_md.R
import oms.mmc.liba_md.model.GroupLampDetailPay

class GroupLampPayNewYearAdapter(context: Activity?, list: List<GroupLampDetailPay>, var mChoosePosition: Int = 0) : BaseRecyclerAdapter<GroupLampDetailPay>(context, list) {

    fun checkPosition(position: Int) {
        this.mChoosePosition = position
        notifyDataSetChanged()
    }


    override fun getLayoutId(position: Int): Int {
        return R.layout.lj_md_adapter_group_lamp_pay_newyear
    }

    @SuppressLint("SetTextI18n")
    override fun convertData(holder: ItemViewHolder?, data: GroupLampDetailPay?, position: Int) {
        data?.let {
            holder?.getTextView(R.id.vTvPayDay)?.text = it.explain
            // The fu-number view shows the flag text as it is, without the "+" prefix that
            // GroupLampPayAdapter puts before give_fude.
            holder?.getTextView(R.id.vTvPayFuNum)?.text = it.flag

            holder?.getTextView(R.id.vTvPayPrice)?.text = "¥" + it.price
            holder?.getTextView(R.id.vTvPayIntro)?.text = it.introduction

            // Icon and background are both reset in each branch because recycled rows would
            // otherwise carry the chosen look over to another position.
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
