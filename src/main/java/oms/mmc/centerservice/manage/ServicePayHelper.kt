/*
 * Builds and launches payments for the star-chart, tarot and AI hand and face services, and checks
 * whether a contact already owns one. Each pay method fills a PayParams with one product id and
 * records the matching ServiceModel, contact id and module name through setServiceModels. It then
 * calls startPay, which hands off to PayHelper.goPay. The result comes back only when the host
 * forwards its onActivityResult here; on success the stored state is written with
 * PayRecordHelper.saveOrder before the caller's PayCallback is told. isPay and isPayXzPPMonth read
 * a ContactWrapper's orders and never touch that stored state.
 */
package oms.mmc.centerservice.manage

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.google.gson.JsonObject
import com.talvavan.pay.PayRecordHelper
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.ServiceModel
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper
import app.login.facade.LoginManager2
import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper
import oms.mmc.fortunetelling.baselibrary.core.pay.PayCallback as PayResultCallback
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import org.json.JSONObject

/**
 * @description 服务支付的helper
 */
class ServicePayHelper(val mActivity: Activity?, val mLjPayCallback: PayCallback?) {

    /**
     * Contact whose order is saved on the next successful payment; set by setServiceModels, and ""
     * until then or when it was given null.
     */
    private var contactId = ""
    /**
     * Module name passed to PayRecordHelper.saveOrder on success; it follows the same lifecycle as
     * contactId.
     */
    private var moduleName = ""
    /**
     * Services to record for the pending payment; null until the first setServiceModels call,
     * after which it is a list that each call empties and refills.
     */
    private var serviceModels: MutableList<ServiceModel>? = null

    /**
     * desc: 获取流月的支付参数
     */
    fun getLiuyueParams(monthData: String): JsonObject {
        // Yields a one-key object: monthData "M" gives {"month":"M"}. The key is the same one
        // isPayXzPPMonth reads from an order's extendInfo.
        val json = JsonObject()
        json.addProperty("month", monthData)
        return json
    }

    /**
     * 开始支付
     * 设置优惠券规则，如果为空则不使用优惠券支付
     * 设置支付标题，如果为空，则用默认标题
     */
    fun startPay(params: PayParams, subject: String? = null, couponRule: String? = null) {
        // With a null Activity the call does nothing: params are not modified and no payment is
        // started.
        mActivity?.let {
            // A null or empty rule leaves the coupon fields of params untouched.
            couponRule?.takeIf(String::isNotEmpty)?.let { couponRule ->
                params.setCouponRule(couponRule)
                params.setUseCoupon(true)
                // The app id is set only together with a coupon rule; every pay method in this
                // class calls startPay without a rule, so none of them reaches this branch.
                params.setCouponAppId("4")
            }
            // A null or empty subject leaves params' subject untouched.
            subject?.takeIf(String::isNotEmpty)?.let { subject ->
                params.setSubject(subject)
            }
            // The result arrives later through onActivityResult, so setServiceModels must already
            // have run for the success path to save the right order.
            PayHelper.goPay(it, params)
        }
    }

    /**
     * Stores what the next successful payment will record; null contactId or moduleName become "".
     */
    fun setServiceModels(
        serviceModels: List<ServiceModel>,
        contactId: String?,
        moduleName: String?
    ) {
        if (this.serviceModels == null) {
            this.serviceModels = arrayListOf()
        }
        // Clearing first makes each call a replacement, not an append: passing two models after an
        // earlier call with one leaves exactly two, not three.
        this.serviceModels?.clear()
        this.serviceModels?.addAll(serviceModels)
        this.contactId = contactId ?: ""
        this.moduleName = moduleName ?: ""
    }

    /**
     * 是否已购买对应服务
     * type: 1-3 星座排盘(财运/事业/婚姻)，4-7 塔罗(感情/事业/财运/生活)，8-11 AI手面相
     */
    fun isPay(contactWrapper: ContactWrapper?, type: Int): Boolean {
        // Starts false and only ever flips to true; the loop visits every order without stopping,
        // so one match among any number of orders is enough. A null contact returns false without
        // checking VIP status or the example flag.
        var isPay = false
        if (contactWrapper != null) {
            // Each type value is compared with exactly one ServiceModule name. For example, type 6
            // is true only if some order's service equals SERVICE_MODULE_TAROT_TLCY, and a type
            // outside 1..11 matches nothing here.
            contactWrapper.orders?.forEachIndexed { _, orderWrapper ->
                when (type) {
                    1 -> if (ServiceModule.SERVICE_MODULE_XZPP_CAIYUN == orderWrapper.service) {
                        isPay = true
                    }
                    2 -> if (ServiceModule.SERVICE_MODULE_XZPP_SHIYE == orderWrapper.service) {
                        isPay = true
                    }
                    3 -> if (ServiceModule.SERVICE_MODULE_XZPP_HUNYIN == orderWrapper.service) {
                        isPay = true
                    }
                    4 -> if (ServiceModule.SERVICE_MODULE_TAROT_TLGQ == orderWrapper.service) {
                        isPay = true
                    }
                    5 -> if (ServiceModule.SERVICE_MODULE_TAROT_TLSY == orderWrapper.service) {
                        isPay = true
                    }
                    6 -> if (ServiceModule.SERVICE_MODULE_TAROT_TLCY == orderWrapper.service) {
                        isPay = true
                    }
                    7 -> if (ServiceModule.SERVICE_MODULE_TAROT_TLSH == orderWrapper.service) {
                        isPay = true
                    }
                    8 -> if (ServiceModule.SERVICE_MODULE_AI_HAND_FINGER == orderWrapper.service) {
                        isPay = true
                    }
                    9 -> if (ServiceModule.SERVICE_MODULE_AI_HAND_VEINS == orderWrapper.service) {
                        isPay = true
                    }
                    10 -> if (ServiceModule.SERVICE_MODULE_AI_FACE_SENSES == orderWrapper.service) {
                        isPay = true
                    }
                    11 -> if (ServiceModule.SERVICE_MODULE_AI_FACE_ZONGHE == orderWrapper.service) {
                        isPay = true
                    }
                    else -> {
                    }
                }
            }
            // VIP 免费享有部分服务
            if (VipManager.isVip() && (type == 1 || type == 2 || type == 3 || type == 8 || type == 10)) {
                // Applied after the loop, so for types 1, 2, 3, 8 and 10 a VIP gets true even with
                // no orders; types 9 and 11 and all tarot types still need a matching order.
                isPay = true
            }
            // 示例档案除塔罗外均视为已购买
            if (contactWrapper.getIsExample() && type != 4 && type != 5 && type != 6 && type != 7) {
                // Only types 4..7 are excluded, so an example contact gets true for every other
                // value, including values outside 1..11 such as 0 or 12.
                isPay = true
            }
        }
        return isPay
    }

    /**
     * Same pattern as isPay for monthly star-chart orders. It returns true if any
     * SERVICE_MODULE_XZPP_LIUYUE order carries extendInfo JSON whose "month" string equals
     * monthData exactly, or if the contact is an example. A null contact gives false, and VIP
     * status is not consulted.
     */
    fun isPayXzPPMonth(contactWrapper: ContactWrapper?, monthData: String): Boolean {
        var isPay = false
        if (contactWrapper != null) {
            contactWrapper.orders?.forEachIndexed { _, orderWrapper ->
                if (ServiceModule.SERVICE_MODULE_XZPP_LIUYUE == orderWrapper.service) {
                    val extendInfo = orderWrapper.extendInfo
                    if (!TextUtils.isEmpty(extendInfo)) {
                        try {
                            // JSONObject throws on malformed text and getString throws when
                            // "month" is missing; either way the catch skips just that order and
                            // the loop goes on.
                            if (monthData == JSONObject(extendInfo).getString("month")) {
                                isPay = true
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // Set after the loop, so an example contact counts as paid for any month, including an
            // empty monthData.
            if (contactWrapper.getIsExample()) {
                isPay = true
            }
        }
        return isPay
    }

    /**
     * The codes and data are passed unchanged to PayHelper.handlePayResult, which reports through
     * the object below. On failure only payFail is reported and nothing is saved.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        PayHelper.handlePayResult(requestCode, resultCode, data, object : PayResultCallback {
            override fun onFail() {
                mLjPayCallback?.payFail()
            }

            override fun onSuccess(orderId: String?, payInfo: String?) {
                // Uses the fields last set by setServiceModels, so the recorded service and
                // contact are those of the most recent pay call. If no pay call ran, serviceModels
                // is null and contactId is "".
                PayRecordHelper.saveOrder(mActivity, serviceModels, orderId, contactId, moduleName)
                // Both records are written before paySuccess is called, so the callback runs only
                // after these save calls return.
                LJUserManage.paySaveRecord(mActivity, contactId)
                mLjPayCallback?.paySuccess(orderId, payInfo)
            }
        })
    }

    /**
     * Does nothing if either the Activity or the contact is null. The product id goes to the
     * payment and the ServiceModel name goes to the local order record; that name is the one isPay
     * type 10 looks for. The four AI methods differ only in these two values.
     */
    fun payAiFaceSenses(contactWrapper: ContactWrapper?) {
        val activity = mActivity
        if (activity != null && contactWrapper != null) {
            val products = PayParams.Products()
            products.id = PayPoint.POINT_AI_FACE_SENSES
            val serviceModel = ServiceModel()
            serviceModel.name = ServiceModule.SERVICE_MODULE_AI_FACE_SENSES
            val payParams = PayParams.genPayParams(
                activity, "10205", PayModule.MODULE_AI, contactWrapper.contactId, listOf(products)
            )
            setServiceModels(listOf(serviceModel), contactWrapper.contactId, PayModule.MODULE_AI)
            startPay(payParams)
        }
    }

    /**
     * Same flow as payAiFaceSenses with the ZONGHE point and service name, which isPay type 11
     * checks.
     */
    fun payAiFaceZongHe(contactWrapper: ContactWrapper?) {
        val activity = mActivity
        if (activity != null && contactWrapper != null) {
            val products = PayParams.Products()
            products.id = PayPoint.POINT_AI_FACE_ZONGHE
            val serviceModel = ServiceModel()
            serviceModel.name = ServiceModule.SERVICE_MODULE_AI_FACE_ZONGHE
            val payParams = PayParams.genPayParams(
                activity, "10205", PayModule.MODULE_AI, contactWrapper.contactId, listOf(products)
            )
            setServiceModels(listOf(serviceModel), contactWrapper.contactId, PayModule.MODULE_AI)
            startPay(payParams)
        }
    }

    /**
     * Same flow with the finger point and service name, which isPay type 8 checks.
     */
    fun payAiHandFinger(contactWrapper: ContactWrapper?) {
        val activity = mActivity
        if (activity != null && contactWrapper != null) {
            val products = PayParams.Products()
            products.id = PayPoint.POINT_AI_HAND_FINGER
            val serviceModel = ServiceModel()
            serviceModel.name = ServiceModule.SERVICE_MODULE_AI_HAND_FINGER
            val payParams = PayParams.genPayParams(
                activity, "10205", PayModule.MODULE_AI, contactWrapper.contactId, listOf(products)
            )
            setServiceModels(listOf(serviceModel), contactWrapper.contactId, PayModule.MODULE_AI)
            startPay(payParams)
        }
    }

    /**
     * Same flow with the veins point and service name, which isPay type 9 checks.
     */
    fun payAiHandVeins(contactWrapper: ContactWrapper?) {
        val activity = mActivity
        if (activity != null && contactWrapper != null) {
            val products = PayParams.Products()
            products.id = PayPoint.POINT_AI_HAND_VEINS
            val serviceModel = ServiceModel()
            serviceModel.name = ServiceModule.SERVICE_MODULE_AI_HAND_VEINS
            val payParams = PayParams.genPayParams(
                activity, "10205", PayModule.MODULE_AI, contactWrapper.contactId, listOf(products)
            )
            setServiceModels(listOf(serviceModel), contactWrapper.contactId, PayModule.MODULE_AI)
            startPay(payParams)
        }
    }

    /**
     * Buys the service checked by isPay type 6. The VIP pay point is chosen from LoginManager2's
     * user info, not from VipManager as in isPay. With no user info the regular point is used,
     * because the null check runs before isVip is read. Tarot purchases also set priceProductId,
     * which the star-chart and AI methods leave unset.
     */
    fun payTarotCaiYun(contactWrapper: ContactWrapper?) {
        val activity = mActivity
        if (activity != null && contactWrapper != null) {
            val products = PayParams.Products()
            products.id = if (LoginManager2.getMsgHandler().userInFo != null && LoginManager2.getMsgHandler().userInFo.isVip)
                PayPoint.POINT_TAROT_CAIYUN_VIP else PayPoint.POINT_TAROT_CAIYUN
            val serviceModel = ServiceModel()
            serviceModel.name = ServiceModule.SERVICE_MODULE_TAROT_TLCY
            val payParams = PayParams.genPayParams(
                activity, "10205", PayModule.MODULE_TAROT, contactWrapper.contactId, listOf(products)
            )
            payParams.priceProductId = PriceProduct.TAROT_CAIYUN
            setServiceModels(listOf(serviceModel), contactWrapper.contactId, PayModule.MODULE_TAROT)
            startPay(payParams)
        }
    }

    /**
     * Same as payTarotCaiYun with the GANQING points and price product; the recorded name matches
     * isPay type 4.
     */
    fun payTarotQanQing(contactWrapper: ContactWrapper?) {
        val activity = mActivity
        if (activity != null && contactWrapper != null) {
            val products = PayParams.Products()
            products.id = if (LoginManager2.getMsgHandler().userInFo != null && LoginManager2.getMsgHandler().userInFo.isVip)
                PayPoint.POINT_TAROT_GANQING_VIP else PayPoint.POINT_TAROT_GANQING
            val serviceModel = ServiceModel()
            serviceModel.name = ServiceModule.SERVICE_MODULE_TAROT_TLGQ
            val payParams = PayParams.genPayParams(
                activity, "10205", PayModule.MODULE_TAROT, contactWrapper.contactId, listOf(products)
            )
            payParams.priceProductId = PriceProduct.TAROT_GANQING
            setServiceModels(listOf(serviceModel), contactWrapper.contactId, PayModule.MODULE_TAROT)
            startPay(payParams)
        }
    }

    /**
     * Same as payTarotCaiYun with the SHENGHUO points and price product; the recorded name matches
     * isPay type 7.
     */
    fun payTarotShengHuo(contactWrapper: ContactWrapper?) {
        val activity = mActivity
        if (activity != null && contactWrapper != null) {
            val products = PayParams.Products()
            products.id = if (LoginManager2.getMsgHandler().userInFo != null && LoginManager2.getMsgHandler().userInFo.isVip)
                PayPoint.POINT_TAROT_SHENGHUO_VIP else PayPoint.POINT_TAROT_SHENGHUO
            val serviceModel = ServiceModel()
            serviceModel.name = ServiceModule.SERVICE_MODULE_TAROT_TLSH
            val payParams = PayParams.genPayParams(
                activity, "10205", PayModule.MODULE_TAROT, contactWrapper.contactId, listOf(products)
            )
            payParams.priceProductId = PriceProduct.TAROT_SHENGHUO
            setServiceModels(listOf(serviceModel), contactWrapper.contactId, PayModule.MODULE_TAROT)
            startPay(payParams)
        }
    }

    /**
     * Same as payTarotCaiYun with the SHIYE points and price product; the recorded name matches
     * isPay type 5.
     */
    fun payTarotShiYe(contactWrapper: ContactWrapper?) {
        val activity = mActivity
        if (activity != null && contactWrapper != null) {
            val products = PayParams.Products()
            products.id = if (LoginManager2.getMsgHandler().userInFo != null && LoginManager2.getMsgHandler().userInFo.isVip)
                PayPoint.POINT_TAROT_SHIYE_VIP else PayPoint.POINT_TAROT_SHIYE
            val serviceModel = ServiceModel()
            serviceModel.name = ServiceModule.SERVICE_MODULE_TAROT_TLSY
            val payParams = PayParams.genPayParams(
                activity, "10205", PayModule.MODULE_TAROT, contactWrapper.contactId, listOf(products)
            )
            payParams.priceProductId = PriceProduct.TAROT_SHIYE
            setServiceModels(listOf(serviceModel), contactWrapper.contactId, PayModule.MODULE_TAROT)
            startPay(payParams)
        }
    }

    /**
     * Buys the star-chart service checked by isPay type 2. Unlike the tarot methods, it has no VIP
     * point switch and sets no priceProductId.
     */
    fun payXzPPCause(contactWrapper: ContactWrapper?) {
        val activity = mActivity
        if (activity != null && contactWrapper != null) {
            val products = PayParams.Products()
            products.id = PayPoint.POINT_XZPP_SHIYE
            val serviceModel = ServiceModel()
            serviceModel.name = ServiceModule.SERVICE_MODULE_XZPP_SHIYE
            val payParams = PayParams.genPayParams(
                activity, "10205", PayModule.MODULE_XZPP, contactWrapper.contactId, listOf(products)
            )
            setServiceModels(listOf(serviceModel), contactWrapper.contactId, PayModule.MODULE_XZPP)
            startPay(payParams)
        }
    }

    /**
     * Same flow as payXzPPCause with the HUNYIN point and service name, which isPay type 3 checks.
     */
    fun payXzPPLove(contactWrapper: ContactWrapper?) {
        val activity = mActivity
        if (activity != null && contactWrapper != null) {
            val products = PayParams.Products()
            products.id = PayPoint.POINT_XZPP_HUNYIN
            val serviceModel = ServiceModel()
            serviceModel.name = ServiceModule.SERVICE_MODULE_XZPP_HUNYIN
            val payParams = PayParams.genPayParams(
                activity, "10205", PayModule.MODULE_XZPP, contactWrapper.contactId, listOf(products)
            )
            setServiceModels(listOf(serviceModel), contactWrapper.contactId, PayModule.MODULE_XZPP)
            startPay(payParams)
        }
    }

    /**
     * Same flow as payXzPPCause with the CAIYUN point and service name, which isPay type 1 checks.
     */
    fun payXzPPMoney(contactWrapper: ContactWrapper?) {
        val activity = mActivity
        if (activity != null && contactWrapper != null) {
            val products = PayParams.Products()
            products.id = PayPoint.POINT_XZPP_CAIYUN
            val serviceModel = ServiceModel()
            serviceModel.name = ServiceModule.SERVICE_MODULE_XZPP_CAIYUN
            val payParams = PayParams.genPayParams(
                activity, "10205", PayModule.MODULE_XZPP, contactWrapper.contactId, listOf(products)
            )
            setServiceModels(listOf(serviceModel), contactWrapper.contactId, PayModule.MODULE_XZPP)
            startPay(payParams)
        }
    }

    /**
     * The month is attached twice, each time from a fresh getLiuyueParams object. It goes into the
     * product parameters for the payment and into the ServiceModel params for the local record.
     * isPayXzPPMonth reads the same "month" key from orders of SERVICE_MODULE_XZPP_LIUYUE.
     */
    fun payXzPPMonth(contactWrapper: ContactWrapper?, monthData: String) {
        // Returning here happens before setServiceModels, so the previously stored payment state
        // stays intact.
        if (monthData.isEmpty()) {
            return
        }
        val activity = mActivity
        if (activity != null && contactWrapper != null) {
            val products = PayParams.Products()
            products.id = PayPoint.POINT_XZPP_LIUYUE
            products.parameters = getLiuyueParams(monthData)
            val serviceModel = ServiceModel()
            serviceModel.name = ServiceModule.SERVICE_MODULE_XZPP_LIUYUE
            serviceModel.params = getLiuyueParams(monthData)
            val payParams = PayParams.genPayParams(
                activity, "10205", PayModule.MODULE_XZPP, contactWrapper.contactId, listOf(products)
            )
            setServiceModels(listOf(serviceModel), contactWrapper.contactId, PayModule.MODULE_XZPP)
            startPay(payParams)
        }
    }

    /**
     * Both methods have empty default bodies, so an implementer may override either one. A null
     * callback passed to the constructor gets no notification.
     */
    interface PayCallback {
        fun payFail() {}

        fun paySuccess(orderId: String?, payInfo: String?) {}
    }

    /**
     * Module names passed both to genPayParams and, through setServiceModels, to
     * PayRecordHelper.saveOrder.
     */
    object PayModule {
        val MODULE_XZPP = "xingzuopaipan"
        val MODULE_AI = "shoumianxiang"
        val MODULE_TAROT = "taluozhanbu"
    }

    /**
     * Product ids sent with each payment. Each tarot service has a separate VIP id, which its pay
     * method picks.
     */
    object PayPoint {
        val POINT_XZPP_CAIYUN = "102840068"
        val POINT_XZPP_SHIYE = "102840069"
        val POINT_XZPP_HUNYIN = "102840070"
        val POINT_XZPP_LIUYUE = "102840071"
        val POINT_TAROT_GANQING = "102840072"
        val POINT_TAROT_SHIYE = "102840073"
        val POINT_TAROT_CAIYUN = "102840074"
        val POINT_TAROT_SHENGHUO = "102840075"
        val POINT_TAROT_GANQING_VIP = "102840103"
        val POINT_TAROT_SHIYE_VIP = "102840102"
        val POINT_TAROT_CAIYUN_VIP = "102840101"
        val POINT_TAROT_SHENGHUO_VIP = "102840100"
        val POINT_AI_HAND_FINGER = "102840076"
        val POINT_AI_HAND_VEINS = "102840077"
        val POINT_AI_FACE_SENSES = "102840078"
        val POINT_AI_FACE_ZONGHE = "102840079"
    }

    /**
     * Service names stored as ServiceModel.name on purchase and compared with each order's service
     * field in isPay and isPayXzPPMonth.
     */
    object ServiceModule {
        val SERVICE_MODULE_XZPP_CAIYUN = "xzpp_caiyun"
        val SERVICE_MODULE_XZPP_SHIYE = "xzpp_shiye"
        val SERVICE_MODULE_XZPP_HUNYIN = "xzpp_hunyin"
        val SERVICE_MODULE_XZPP_LIUYUE = "xzpp_liuyue"
        val SERVICE_MODULE_TAROT_TLGQ = "tarot_tlgq"
        val SERVICE_MODULE_TAROT_TLSY = "tarot_tlsy"
        val SERVICE_MODULE_TAROT_TLCY = "tarot_tlcy"
        val SERVICE_MODULE_TAROT_TLSH = "tarot_tlsh"
        val SERVICE_MODULE_AI_HAND_FINGER = "ai_hand_finger"
        val SERVICE_MODULE_AI_HAND_VEINS = "ai_hand_veins"
        val SERVICE_MODULE_AI_FACE_SENSES = "ai_face_senses"
        val SERVICE_MODULE_AI_FACE_ZONGHE = "ai_face_zonghe"
    }

    /**
     * Set as priceProductId only by the four tarot pay methods.
     */
    object PriceProduct {
        val TAROT_GANQING = "tarot_ganqing"
        val TAROT_SHIYE = "tarot_shiye"
        val TAROT_CAIYUN = "tarot_caiyun"
        val TAROT_SHENGHUO = "tarot_shenghuo"
    }
}
