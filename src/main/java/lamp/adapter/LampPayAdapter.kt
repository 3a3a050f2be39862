/*
 * Binds LampDetailPay options for a single lamp into pay rows that show explain, a price and a
 * give_fude count prefixed with "+", with one row highlighted as chosen. The price depends on
 * login state. Logged-in VIP users see a VIP price and everyone else sees the normal price. Each
 * is looked up through PayHelper by a service id that FortunePayFragment derives from the item's
 * pay point id, and falls back to the item's own price field. mChoosePosition, 0 by default, marks
 * the chosen row and is changed through checkPosition.
 */
package lamp.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import app.fortune.pay.FortunePayFragment
import app.login.facade.LoginManager2
import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper
import oms.mmc.liba_md.R
import oms.mmc.liba_md.model.LampDetailPay

/**
 * 单盏点灯支付
 */
class LampPayAdapter(context: Activity?, list: List<LampDetailPay>, var mChoosePosition: Int = 0) : BaseRecyclerAdapter<LampDetailPay>(context, list) {

    fun checkPosition(position: Int) {
        this.mChoosePosition = position
        notifyDataSetChanged()
    }


    override fun getLayoutId(position: Int): Int {
        return R.layout.lj_md_adapter_lamp_pay
    }

    @SuppressLint("SetTextI18n")
    override fun convertData(holder: ItemViewHolder?, data: LampDetailPay?, position: Int) {
        data?.let {
            holder?.getTextView(R.id.vTvPayDay)?.text = it.explain
            // A null user info makes isVip() == true evaluate to false, so a logged-in user
            // without info is priced as non-VIP.
            if (LoginManager2.getMsgHandler().isLogin() && LoginManager2.getMsgHandler().getUserInFo()?.isVip() == true) {
                val vipPrice = PayHelper.getVipPrice(mContext, FortunePayFragment.getV1MingDengServiceIdVipForV3(it.vip_pay_point_id))
                // TextUtils.isEmpty covers both null and "", so either result falls back to the
                // item's vip_price prefixed with "$".
                if (!TextUtils.isEmpty(vipPrice)) {
                    holder?.getTextView(R.id.vTvPayPrice)?.text = vipPrice
                } else {
                    holder?.getTextView(R.id.vTvPayPrice)?.text = "$" + it.vip_price
                }
            } else {
                // The non-VIP path mirrors the VIP one but uses pay_point_id for the lookup and
                // the item's price for the fallback.
                val price = PayHelper.getPrice(mContext, FortunePayFragment.getV1MingDengServiceIdForV3(it.pay_point_id))
                if (!TextUtils.isEmpty(price)) {
                    holder?.getTextView(R.id.vTvPayPrice)?.text = price
                } else {
                    holder?.getTextView(R.id.vTvPayPrice)?.text = "$" + it.price
                }
            }
            holder?.getTextView(R.id.vTvPayFuNum)?.text = "+" + it.give_fude

            // The background is set in both branches so that recycled rows don't keep the chosen
            // drawable.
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
