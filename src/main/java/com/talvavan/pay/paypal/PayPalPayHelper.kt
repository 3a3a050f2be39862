/*
 * Runs a PayPal payment from order creation to backend confirmation of the order. directPay
 * creates the order through PayPalPay and, on success, stores it in pendingOrder and raises
 * payInProgress. When the owner resumes, onResume shows a loading dialog and, after delayMillis,
 * starts verifyOrder. verifyOrder and checkOrderStatus then hand control back and forth through
 * mainHandler, one second apart, until the backend reports the order paid or pollCount reaches
 * maxVerifyCount, at which point a retry dialog appears. The flags payInProgress, verifyPending,
 * pollCount and retryRequested are shared by all these paths, and hideLoadingDialog resets the
 * first three.
 */
package com.talvavan.pay.paypal

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import almanac.JsonUtils
import almanac.Logger
import analytics.AnalyticsUtil
import app.callback2.StringCallback
import com.talvavan.pay.ActivityChecker
import com.talvavan.pay.LoadingDialog
import com.talvavan.pay.R
import com.talvavan.pay.ToastUtil
import com.talvavan.pay.http.PayRequest
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.PayPalOrderIdCallBackBean
import net.sydalor.HttpResult

class PayPalPayHelper(
    private val activity: Activity,
    private val delayMillis: Long = 2000L,
    private val verifyCount: Int = 15,
) : DefaultLifecycleObserver {
    //PayPal支付结果监听
    private var payPalPayListener: PayPalPayListener? = null
    /**
     * Number of checks in one polling round; with the default 15, checks run at pollCount 0
     * through 14 and the fifteenth failure leads into the timeout branch.
     */
    private var maxVerifyCount = verifyCount
    private val tag = "PayPalPayHelper"
    /**
     * Carries both the delayed first check and every one-second re-poll; onDestroy clears
     * everything it holds, so no queued poll runs after the owner is destroyed.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var loadingDialog: LoadingDialog? = null
    /**
     * Order saved from a successful creation; onResume polls only when both its v3OrderId and
     * payPalOrderId are non-empty.
     */
    private var pendingOrder = PayPalOrderIdCallBackBean()

    //true:进入了PayPal支付
    private var payInProgress = false
    /**
     * Failed checks in the current round; directPay and hideLoadingDialog set it back to 0.
     */
    private var pollCount = -1
    private val eventId = "mmc_paypal_pay_info"

    //true时重试弹框只提供刷新和联系客服
    private var skipVerifyMode = false
    /**
     * Set by the retry button and cleared only in onDestroy, so the failure analytics event and
     * reportPayFailure run on the first timeout and not on timeouts after a retry.
     */
    private var retryRequested = false
    /**
     * Keeps onResume from scheduling a second polling loop while one is already waiting or
     * running, for example when the app is resumed again during polling or after a retry.
     */
    private var verifyPending = false
    /**
     * Set when polling starts or is retried; used only to log the elapsed time.
     */
    private var startTime = 0L

    //true时点击重试只提示订阅暂不支持
    private var subscriptionUnsupported = false
    fun payInBraraTraFragment(payPayOrder: PayPalOrderIdCallBackBean, payPalPayListener: PayPalPayListener) {
        this.payPalPayListener = payPalPayListener
    }

    //订单创建后直接支付
    fun directPay(
        activity: Activity,
        payParams: PayParams,
        payPalPayListener: PayPalPayListener,
    ) {
        this.payPalPayListener = payPalPayListener
        // The listener is notified before the flags are set. payInProgress and pendingOrder then
        // let the next onResume start verification. On failure payInProgress is lowered, so
        // onResume does nothing.
        startPayPalPay(activity, payParams, { it ->
            this.payPalPayListener?.onCreateOrderSuccess(it.v3OrderId, it.payPalOrderId)
            //停留在支付界面后才会触发onResume(回到应用内)，该标识设置true对应的loadingview才会显示
            payInProgress = true
            pollCount = 0
            pendingOrder = it
        }, { it ->
            this.payPalPayListener?.getPayPalH5PayUrl(it)
        }, { payPalMsg ->
            this.payPalPayListener?.onCreateOrderFail(payPalMsg)
            payInProgress = false
            pollCount = 0
        })
    }

    //轮询验证订单结果，超过次数后弹出重试框
    fun verifyOrder(
        activity: Activity,
        orderData: PayPalOrderIdCallBackBean,
    ) {
        // Callbacks that were already queued before a success or timeout reset find payInProgress
        // false and stop here.
        if (!payInProgress) return
        // hideLoadingDialog resets pollCount to 0 and clears payInProgress, so a retry from the
        // dialog starts a fresh round of maxVerifyCount checks.
        if (pollCount >= maxVerifyCount) {
            val endTime = System.currentTimeMillis()
            val elapsedTime = endTime - startTime
            Logger.e(tag, "PayPal订单验单超时，轮训耗时时间：$elapsedTime ms")
            hideLoadingDialog()
            payPalPayListener?.onVerifyOrderFail(orderData.v3OrderId, orderData.payPalOrderId, "PayPal与后台订单验证超时")
            showRetryDialog(activity, orderData)
            if (!retryRequested) {
                AnalyticsUtil.onEvent(
                    this@PayPalPayHelper.activity,
                    eventId,
                    "校验失败：v3OrderId:${orderData.v3OrderId},paypalOrderId:${orderData.payPalOrderId}"
                )
                reportPayFailure(activity, orderData)
            }
            return
        }
        checkOrderStatus(activity, orderData)
    }

    private fun showRetryDialog(
        activity: Activity,
        orderBean: PayPalOrderIdCallBackBean,
    ) {
        // skipVerifyMode chooses between two variants: one with refresh and customer service, the
        // other with retry, cancel and customer service.
        AnalyticsUtil.onEvent(activity, eventId, if (skipVerifyMode) "跳过验证弹框" else "重试弹框")
        val builder = AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.pay_gm_retry_dialog_title))
        if (skipVerifyMode) {
            builder.setMessage(activity.getString(R.string.pay_paypal_retry_dialog_msg))
                .setNegativeButton(activity.getString(R.string.pay_gm_retry_dialog_click_refresh)) { _, _ ->
                    payPalPayListener?.onVerifyOrderFail(
                        orderBean.v3OrderId,
                        orderBean.payPalOrderId,
                        activity.getString(R.string.pay_gm_verify_order_fail)
                    )
                    AnalyticsUtil.onEvent(activity, eventId, "跳过验证弹框--点击刷新")
                }
                .setNeutralButton(activity.getString(R.string.pay_gm_retry_dialog_kefu)) { _, _ ->
                    ActivityChecker.getPayEventHandle()?.onHandleFeedBack(activity)
                    AnalyticsUtil.onEvent(activity, eventId, "跳过验证弹框--点击联系客服")
                }
        } else {
            builder.setMessage(activity.getString(R.string.pay_paypal_retry_dialog_msg))
                .setPositiveButton(activity.getString(R.string.pay_gm_retry_dialog_ok)) { _, _ ->
                    if (subscriptionUnsupported) {
                        ToastUtil.show(activity, "订阅暂不支持")
                    } else {
                        // The timeout cleared payInProgress and verifyPending, so retry sets them
                        // again; without payInProgress, verifyOrder would return at once.
                        payInProgress = true
                        verifyPending = true
                        retryRequested = true
                        loadingDialog?.show()
                        startTime = System.currentTimeMillis()
                        //PayPal接口验证订单
                        verifyOrder(activity, orderBean)
                    }
                    AnalyticsUtil.onEvent(activity, eventId, "重试弹框--点击重试")
                }
                .setNegativeButton(activity.getString(R.string.pay_gm_retry_dialog_cancel)) { _, _ ->
                    payPalPayListener?.onVerifyOrderFail(
                        orderBean.v3OrderId,
                        orderBean.payPalOrderId,
                        activity.getString(R.string.pay_gm_verify_order_fail)
                    )
                    AnalyticsUtil.onEvent(activity, eventId, "重试弹框--点击取消")
                }
                .setNeutralButton(activity.getString(R.string.pay_gm_retry_dialog_kefu)) { _, _ ->
                    ActivityChecker.getPayEventHandle()?.onHandleFeedBack(activity)
                    AnalyticsUtil.onEvent(activity, eventId, "重试弹框--点击联系客服")
                }
        }
        // Not cancellable, so the dialog closes only through one of its buttons.
        builder.setCancelable(false)
            .show()
    }

    //从PayPal支付页面回到应用时触发，延迟后开始轮询验单
    override fun onResume(owner: LifecycleOwner) {
        Logger.e(tag, "PayPal支付：onResume")
        if (!payInProgress) return
        if (pendingOrder.payPalOrderId.isNotEmpty() && pendingOrder.v3OrderId.isNotEmpty()) {
            startTime = System.currentTimeMillis()
            // Created on the first polling resume and reused afterwards; the tip tells the user
            // that PayPal confirmation can be slow.
            loadingDialog = loadingDialog ?: LoadingDialog(activity).apply {
                setCancelable(false)
                setLoadingTip("PayPal校验有延迟，请耐心等候~")
            }
            if (!activity.isFinishing) {
                if (loadingDialog?.isShowing == false) {
                    loadingDialog?.show()
                }
            }
            // The loading dialog is still re-shown on every resume, but only the first resume of a
            // round schedules verification.
            if (verifyPending) return
            verifyPending = true
            mainHandler.postDelayed({
                Logger.e(tag, "PayPal订单创建成功,支付完成。延迟${delayMillis}ms，轮训开始~~~")
                verifyOrder(activity, pendingOrder)
            }, delayMillis)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        retryRequested = false
        hideLoadingDialog()
        // Passing null removes every pending runnable, including a re-poll queued by
        // checkOrderStatus.
        mainHandler.removeCallbacksAndMessages(null)
    }

    //查询订单支付状态，未支付则1秒后再次轮询
    fun checkOrderStatus(
        activity: Activity,
        orderData: PayPalOrderIdCallBackBean,
    ) {
        PayRequest.reqPayPalCheckOrder(activity, tag, orderData.channelId, orderData.v3OrderId, orderData.payPalOrderId) {
            // true means the backend confirmed payment; hideLoadingDialog runs before
            // onPaySuccess, so the state is reset before the listener reacts.
            if (it) {
                hideLoadingDialog()
                payPalPayListener?.onPaySuccess(orderData.v3OrderId, orderData.payPalOrderId)
                Logger.e(tag, "PayPal订单验单完成")
                val endTime = System.currentTimeMillis()
                val elapsedTime = endTime - startTime
                Logger.e(tag, "PayPal订单验单完成，轮训耗时时间：$elapsedTime ms")
            } else {
                // pollCount is incremented before verifyOrder runs. With the defaults, an order
                // that never confirms times out after about 2 s plus fifteen 1 s waits plus the
                // time of fifteen requests.
                mainHandler.postDelayed({
                    Logger.e(tag, "PayPal订单验单中~~延迟：${pollCount} 次")
                    pollCount++
                    verifyOrder(activity, orderData)
                }, 1000)
            }
        }
    }

    private fun reportPayFailure(activity: Activity, orderData: PayPalOrderIdCallBackBean) {
        PayRequest.reportErrorOrder(activity, "paypal", orderData.v3OrderId, orderData.payPalOrderId, object : StringCallback() {
            override fun onError(response: HttpResult<String?>?) {
                super.onError(response)
                Logger.e(tag, "支付失败，订单号上报失败")
            }

            override fun onSuccess(response: HttpResult<String>?) {
                // Reports success only when the code field read from the response body equals 200;
                // any other value, including one from a null response, logs the same failure
                // message as onError.
                if (JsonUtils.toJson(response?.body()).optInt("code") == 200) {
                    Logger.e(tag, "支付失败，订单号上报成功")
                } else {
                    Logger.e(tag, "支付失败，订单号上报失败")
                }
            }
        })
    }

    /**
     * State is reset even when the activity is finishing; the dialog itself is dismissed only
     * while the activity is live and the dialog is showing.
     */
    fun hideLoadingDialog() {
        pollCount = 0
        payInProgress = false
        verifyPending = false
        if (!activity.isFinishing)
            if (loadingDialog != null && (loadingDialog?.isShowing == true))
                loadingDialog?.dismiss()
    }

    //创建PayPal支付订单
    fun startPayPalPay(
        activity: Activity,
        payParams: PayParams,
        onSuccessCallback: (PayPalOrderIdCallBackBean) -> Unit,
        onH5PayUrlCallback: (String) -> Unit,
        onFailCallback: (String) -> Unit,
    ) {
        // Adapts the PayPalPay callback to three lambdas; onCancel forwards to none of them.
        PayPalPay.getInstance().startPay(activity, payParams, object : PayPalCallback {
            override fun onSuccess(orderBean: PayPalOrderIdCallBackBean) {
                Logger.e(tag, "拉起payPal下单成功：支付渠道号：${orderBean.channelId}，V3订单号：${orderBean.v3OrderId} ，payPal订单号：${orderBean.payPalOrderId}")
                onSuccessCallback.invoke(orderBean)
            }

            override fun onFail(msg: String) {
                onFailCallback.invoke(msg)
                Logger.e(tag, "拉起payPal下单失败：${msg}")
            }

            override fun onCancel() {}
            override fun getPayH5PayUrl(url: String) {
                onH5PayUrlCallback.invoke(url)
            }
        })
    }

    /**
     * Callbacks to the host; onVerifyOrderFail fires on every timeout and again when the dialog's
     * refresh or cancel button is pressed.
     */
    interface PayPalPayListener {
        fun onCreateOrderSuccess(v3OrderId: String, paypalOrderId: String)
        fun onCreateOrderFail(msg: String?)
        fun getPayPalH5PayUrl(url: String)

        fun onVerifyOrderFail(orderId: String, payPalId: String, msg: String?)

        fun onPayPalFail(orderId: String, payPalId: String)
        fun onPaySuccess(orderId: String, payPalId: String)
        fun onPayCancel()
    }

}
