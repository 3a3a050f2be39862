/*
 * Completes a coupon request started by CouponAllManage.refreshCouponData. Success replaces the
 * contents of the shared couponList, and both outcomes report to the optional callback.
 */
package oms.mmc.centerservice.manage

import com.talvavan.pay.http.JsonCallback
import com.talvavan.pay.model.CouponModel
import java.lang.reflect.Type
import net.sydalor.HttpResult

class CouponListCallback(type: Type?, private val callback: ((isHaveCouponl: Boolean, list: List<CouponModel>?) -> Unit)?) : JsonCallback<Any>(type) {

    override fun onError(response: HttpResult<Any>?) {
        super.onError(response)
        callback?.invoke(false, null)
    }


    override fun onSuccess(response: HttpResult<Any>?) {
        // The list is emptied before the body is read, so a null response or body leaves an empty
        // list rather than stale coupons and reports (false, null).
        if (CouponAllManage.couponList == null) {
            CouponAllManage.couponList = mutableListOf<CouponModel>()
        } else {
            CouponAllManage.couponList?.clear()
        }
        response?.run {
            (body() as List<CouponModel>?)?.let {
                CouponAllManage.couponList?.addAll(it)
                callback?.invoke(true, CouponAllManage.couponList)
                return
            }
        }
        callback?.invoke(false, null)
    }
}
