/*
 * Binds a list of GroupLampDetailPay options into pay rows that show the explain text, a price
 * prefixed with ¥ and a give_fude count prefixed with "+", and marks one row as chosen. The chosen
 * index is held in mChoosePosition, which starts at 0 so the first row starts chosen, and
 * checkPosition changes it and rebinds every row.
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

class GroupLampPayAdapter(context: Activity?, list: List<GroupLampDetailPay>, var mChoosePosition: Int = 0) : BaseRecyclerAdapter<GroupLampDetailPay>(context, list) {

    /**
     * There is no bounds check, so an index outside the list leaves no row highlighted.
     * notifyDataSetChanged is needed so the previously chosen row is rebound and loses its
     * highlight.
     */
    fun checkPosition(position: Int) {
        this.mChoosePosition = position
        notifyDataSetChanged()
    }


    override fun getLayoutId(position: Int): Int {
        return R.layout.lj_md_adapter_group_lamp_pay
    }

    @SuppressLint("SetTextI18n")
    override fun convertData(holder: ItemViewHolder?, data: GroupLampDetailPay?, position: Int) {
        data?.let {
            holder?.getTextView(R.id.vTvPayDay)?.text = it.explain

            holder?.getTextView(R.id.vTvPayPrice)?.text = "¥" + it.price
            holder?.getTextView(R.id.vTvPayFuNum)?.text = "+" + it.give_fude

            // Both branches set the background because rows are recycled, and a row once drawn as
            // chosen would otherwise keep that drawable at another position.
            if (position == mChoosePosition) {
                holder?.let {
                    val vClPayParent = holder.getView(R.id.vClPayParent) as ConstraintLayout? ?: return
                    vClPayParent.setBackgroundResource(R.drawable.lj_md_shape_lamp_check_pay)
                }
            } else {
                holder?.let {
                    val vClPayParent = holder.getView(R.id.vClPayParent) as ConstraintLayout? ?: return
                    vClPayParent.setBackgroundResource(R.drawable.lj_base_shape_ffe2bf_10dp)
                }
            }
        }
    }
}
