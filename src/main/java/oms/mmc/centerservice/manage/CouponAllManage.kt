/*
 * Holds the logged-in user's coupons in one shared list. refreshCouponData starts the coupon
 * request, and CouponListCallback fills couponList on success. The other methods read that list or
 * format a single coupon.
 */
package oms.mmc.centerservice.manage

import app.login.facade.LoginManager2
import com.talvavan.pay.http.PayRequest
import com.talvavan.pay.model.CouponModel
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.math.min
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.util.DateUtil

object CouponAllManage {

    /**
     * CouponListCallback clears and refills this same instance, so any held reference sees each
     * refresh. It is null until the first load, and again after a refresh without user info.
     */
    @JvmField
    var couponList: MutableList<CouponModel>? = null

    /**
     * 查找适用于 couponKey 的优惠券
     * @param couponKey 需包含优惠券第一个适用模块的 moduleCode
     */
    fun containsCouponModel(couponKey: String): CouponModel? {
        try {
            // The first coupon in list order whose first scope's moduleCode occurs in couponKey
            // wins, e.g. key "vip_month" matches "vip".
            couponList?.forEach {
                val moduleMode = it.moduleScopes.getListItemExt(0)
                if (moduleMode != null && couponKey.contains(moduleMode.moduleCode))
                    return it
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getCouponModeData(): List<CouponModel>? {
        return couponList
    }

    /**
     * 优惠券金额或折扣
     * @param coupon CouponModel
     * @return String
     */
    fun prizeTitle(coupon: CouponModel): String {
        try {
            val type = coupon.type
            val numberFormat: NumberFormat = DecimalFormat("0.##")
            // For "random" or "save", save 12 with maxSave 9.5 shows "9.5元". For "discount", 8.5
            // becomes "0.85折". Other types, or an exception, give "".
            when {
                "random" == type -> return "${
                    numberFormat.format(min(coupon.save.toFloat(), coupon.maxSave.toFloat()).toDouble())
                }元"
                "discount" == type -> {
                    val prizeMulti = if (coupon.discount == 0.0f)
                        0f else coupon.discount / 10f
                    return "${
                        numberFormat.format(prizeMulti.toDouble())
                    }折"
                }
                "save" == type -> return "${
                    numberFormat.format(min(coupon.save.toFloat(), coupon.maxSave.toFloat()).toDouble())
                }元"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun refreshCouponData(p: ((isLoaded: Boolean, list: List<CouponModel>?) -> Unit)? = null) {
        LoginManager2.getMsgHandler().userInFo?.let { user ->
            val couponListTypToken = CouponListTypeToken().type
            // CouponListCallback receives the List<CouponModel> type and stores the result before
            // calling p.
            val request = PayRequest.getCouponReq<Any>(BaseLingJiApplication.getApp(), "prize", user.userId, "4", "", "", "")
            request.execute(CouponListCallback(couponListTypToken, p))
        } ?: let {
            // Without user info, the cached coupons are dropped and p gets (false, null) at once,
            // with no request.
            couponList = null
            p?.invoke(false, null)
        }
    }

    fun validityDay(item: CouponModel?): Int {
        return DateUtil.validityDay(item?.expiredAt, "")
    }
}
