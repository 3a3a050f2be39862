/*
 * Builds PayParams for an order id under FortunePay.APP_ID_V3 and starts payment through the base
 * library's PayHelper, with coupon options set.
 */
package app.chatroom

import android.app.Activity
import android.text.TextUtils
import android.widget.Toast
import com.talvavan.pay.model.PayParams
import app.fortune.pay.FortunePayFragment as FortunePay
import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper as PayLauncher

/**
 * 功能:pay帮助类
 */
object PayHelper {
    fun startPay(orderId: String, context: Activity) {
        // An empty orderId shows a toast and returns before any params are built.
        if (TextUtils.isEmpty(orderId)) {
            Toast.makeText(context, "下单失败", Toast.LENGTH_SHORT).show()
            return
        }
        val params = PayParams.genPayParams(FortunePay.APP_ID_V3, orderId)
        var couponToggle = 1
        if (!TextUtils.isEmpty("")) {
            try {
                couponToggle = ("").toInt()
            } catch (e: Exception) {
            }
        }
        if (!TextUtils.isEmpty("")) {
            try {
                couponToggle = ("").toInt()
            } catch (e: Exception) {
            }
        }
        // When couponToggle is 1, coupons are enabled with a fixed couponAppId and couponRule and
        // empty extend fields.
        if (couponToggle == 1) {
            params.setUseCoupon(true)
            params.couponAppId = "4"
            params.couponRule = "0101001"
            params.couponExtend = ""
            params.couponExtend2 = ""
        }
        PayLauncher.goPay(context, params)
    }
}
