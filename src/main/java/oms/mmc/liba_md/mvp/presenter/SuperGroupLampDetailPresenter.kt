/*
 * Runs a lamp-package detail screen: it loads package details, spins and bobs decorative views,
 * builds a payment with one product per lamp, and registers the lamps with the server after
 * payment succeeds. payLamp fills the shared orders list before it hands PayParams to the click
 * handler, and onActivityResult later reads that list, so payLamp must run before the payment
 * result arrives. Two countdown loops refresh the view once a minute, and each has its own flag so
 * it starts only once.
 */
package oms.mmc.liba_md.mvp.presenter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import app.event.LampApi
import app.event.EventLogger
import app.event.PayPriceHelper
import app.guide.CouponUtils
import app.guide.LampEffectDialog
import app.login.facade.LoginManager2
import app.callback2.JsonCallback
import app.callback2.StringCallback
import contract.SuperGroupLampDetailView
import com.google.gson.JsonObject
import com.talvavan.pay.ActivityChecker
import com.talvavan.pay.http.JsonParser
import com.talvavan.pay.model.CouponModel
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import kotlinx.coroutines.delay
import net.gardanex.ErrorUtils
import net.sydalor.HttpResult
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperPresenter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.liba_md.MdConfig
import oms.mmc.liba_md.R
import oms.mmc.liba_md.model.GroupDetailPayBean
import oms.mmc.liba_md.model.GroupLampDetailBean
import oms.mmc.liba_md.model.GroupLampDetailData
import oms.mmc.liba_md.model.QiFuLampOrder

class SuperGroupLampDetailPresenter : BaseSuperPresenter<SuperGroupLampDetailView>() {

    @SuppressLint("WrongConstant")
    fun doLightAnim(animView: View) {
        val anim = ObjectAnimator.ofFloat(animView, View.ROTATION, 0f, 360f)
        anim.duration = 3500
        anim.interpolator = LinearInterpolator()
        anim.repeatMode = ValueAnimator.RESTART
        anim.repeatCount = ValueAnimator.INFINITE
        anim.start()
    }

    @SuppressLint("WrongConstant")
    fun doResAnim(animView: View) {
        // Five evenly spaced keyframes split the 5 s cycle into four 1.25 s legs: up 25 px, back,
        // down 25 px, back.
        val anim = ObjectAnimator.ofFloat(
            animView,
            View.TRANSLATION_Y,
            0f, -25f, 0f, 25f, 0f
        )
        anim.duration = 5000
        anim.repeatMode = ValueAnimator.RESTART
        anim.repeatCount = ValueAnimator.INFINITE
        anim.interpolator = AccelerateDecelerateInterpolator()
        // Math.random() is in [0,1), so the delay is 0–2999 ms, which puts several views animated
        // this way out of step.
        anim.startDelay = (3000 * Math.random()).toLong()
        anim.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The payment result is handled inside doUILaunch and only while an activity is attached.
        doUILaunch({
            mActivity?.let {
                PayPriceHelper.handlePayResult(
                    requestCode,
                    resultCode,
                    data,
                    object : PayPriceHelper.PayResultListener {
                        override fun onFail() {
                        }

                        private fun onCouponPrize(couponModel: CouponModel) {
                        }

                        override fun onSuccess(orderId: String) {
                            // orders is filled by payLamp; if it is empty, a successful payment
                            // shows no loading, sends no broadcast and does not close the screen.
                            if (orders.isNotEmpty()) {
                                CouponUtils.getPrize(it) { couponModel ->
                                    onCouponPrize(couponModel)
                                }
                                // The lamp orders are sent as JSON together with the order id
                                // returned by the payment.
                                val orderJson = JsonParser.toJson(orders)
                                mView?.showLoading()
                                LampApi.createOrenewLamp(
                                    orderId, orderJson,
                                    object : StringCallback() {
                                        // Closing work is in onFinish: it hides loading,
                                        // broadcasts the update, opens the main lamp page and
                                        // finishes this activity. The toast and paySuccess are
                                        // only in onSuccess.
                                        override fun onFinish() {
                                            super.onFinish()
                                            mView?.hideLoading()
                                            it.sendBroadcast(Intent("qifumingdeng_update"))
                                            MdConfig.getInstance().goToMingDeng(it, "", 1)
                                            it.finish()
                                        }

                                        override fun onSuccess(response: HttpResult<String>) {
                                            showToastExt(R.string.md_buy_success)
                                            MdConfig.getInstance().mdClickHandler.paySuccess(it)
                                        }
                                    })
                            }
                        }
                    }
                )
            }
        })
    }

    /**
     * Holds the package most recently passed to payLamp; it is assigned just before the pay call.
     */
    var payBean: GroupDetailPayBean? = null

    /**
     * Written by payLamp, which clears it first, and read by onActivityResult after payment.
     */
    private val orders = ArrayList<QiFuLampOrder>()
    fun payLamp(detailPayLampData: GroupDetailPayBean) {
        doUILaunch({
            mActivity?.let { activity ->
                val list = ArrayList<PayParams.Products>()
                orders.clear()
                var listId = ""
                // Each lamp id gets one product and one order with a fresh list id, built from the
                // current time plus a random offset. (random*9+1)*10000 gives an offset from 10000
                // to just under 100000 ms.
                detailPayLampData.lampId.forEach { lid ->
                    listId = "MD${ActivityChecker.getNeedTime((System.currentTimeMillis() + (Math.random() * 9 + 1) * 10000).toLong())}"

                    val product = PayParams.Products()
                    product.id = detailPayLampData.groupLampDetailPay.pay_point_id

                    val jsonObj = JsonObject()
                    val order = QiFuLampOrder().apply {
                        // A lamp id that is not an integer leaves lamp_id at its default, while
                        // the JSON parameters still carry the raw string.
                        lid.toIntOrNull()?.let { this.lamp_id = it }
                        this.list_id = listId
                        this.buy_time = detailPayLampData.groupLampDetailPay.validity
                        type = "create"
                    }
                    orders.add(order)
                    jsonObj.apply {
                        addProperty("_duration", detailPayLampData.groupLampDetailPay.validity)
                        addProperty("list_id", listId)
                        addProperty("lamp_id", lid)
                        addProperty("type", "create")
                    }
                    product.parameters = jsonObj
                    list.add(product)
                }
                // The record id is the list id from the last loop pass, so it matches only the
                // final lamp's order.
                val recordModel = RecordModel().apply {
                    this.id = listId
                }
                val params: PayParams = PayParams.genPayParams(
                    activity, MdConfig.getInstance().appidV3, "mingdeng",
                    "unique", recordModel, list
                )
                val couponId = detailPayLampData.groupLampDetailPay.usable_coupon_id
                // A coupon rule is set only when a coupon id exists, but coupon use is enabled
                // either way.
                if (!couponId.isNullOrEmpty()) {
                    params.couponRule = detailPayLampData.groupLampDetailPay.usable_coupon_id
                }
                params.couponAppId = "4"
                params.isUseCoupon = true
                // Logged-in VIP users get the VIP description and price, and everyone else gets
                // the regular ones. A price of "12.5" becomes 12.5f. A missing or non-numeric
                // price such as "abc" leaves customAmount unset.
                if (LoginManager2.getMsgHandler().isLogin && LoginManager2.getMsgHandler().userInFo.isVip) {
                    params.subject = detailPayLampData.groupLampDetailPay.vip_buy_desc
                    detailPayLampData.groupLampDetailPay.vip_price?.toFloatOrNull()
                        ?.let { p ->
                            params.customAmount = p
                        }
                } else {
                    params.subject = detailPayLampData.groupLampDetailPay.buy_desc
                    detailPayLampData.groupLampDetailPay.price?.toFloatOrNull()?.let { p ->
                        params.customAmount = p
                    }
                }
                payBean = detailPayLampData
                MdConfig.getInstance().mdClickHandler.pay(
                    activity,
                    params
                )
            }
        })
    }

    /**
     * Every outcome reaches requestLampDetailFinish: the data on success, otherwise null with the
     * server message or a fallback string. Errors pass null with the parsed error message. Loading
     * is hidden in onFinish, but this method does not show it.
     */
    fun requestGroupLampDetail(packId: String) {
        LampApi.requestGroupLampDetail(packId, object : JsonCallback<GroupLampDetailBean>() {
            override fun onSuccess(response: HttpResult<GroupLampDetailBean>?) {
                val data = response?.body()?.data
                if (data != null) {
                    mView?.requestLampDetailFinish(data)
                } else {
                    mView?.requestLampDetailFinish(
                        null,
                        response?.body()?.msg
                            ?: getStringForResExt(R.string.lingji_data_error)
                    )
                }
            }

            override fun onError(response: HttpResult<GroupLampDetailBean>?) {
                super.onError(response)
                mView?.requestLampDetailFinish(null, ErrorUtils.getErrorInfo(response)?.msg)
            }

            override fun onFinish() {
                super.onFinish()
                mView?.hideLoading()
            }

        })
    }

    fun showEffectDialog(data: GroupLampDetailData?) {
        // Nothing is shown without an attached activity or with null data; the event is logged
        // only after the dialog is shown.
        mActivity?.let {
            if (data != null) {
                val dialog = LampEffectDialog(it)
                dialog.setData(data.profile, data.desc, data.effect, data.target)
                dialog.show()
                EventLogger.onEvent("明灯_灯_功效：qfmd_lamp_detail_gongxiao", "功效弹窗")
            }
        }
    }

    /**
     * These flags are never reset, so each countdown starts at most once per presenter instance.
     */
    private var downCountStarted = false
    private var godCountStarted = false
    fun startDownCountTime(endTime: Long) {
        if (!downCountStarted) {
            downCountStarted = true
            doUILaunch({
                // Sends tick indexes 0 to 59 a minute apart with the same end time, so the last
                // refresh comes about 59 minutes after the start and the view receives nothing
                // after that.
                repeat(60) {
                    mView?.refreshDownCountTime(it, endTime)
                    delay(1000 * 60)
                }
            })
        }
    }


    fun startGodCountTime(endTime: Long) {
        // Works like the countdown above, but its separate flag lets both loops run at the same
        // time.
        if (!godCountStarted) {
            godCountStarted = true
            doUILaunch({
                repeat(60) {
                    mView?.refreshGodCountTime(it, endTime)
                    delay(1000 * 60)
                }
            })
        }
    }

}
