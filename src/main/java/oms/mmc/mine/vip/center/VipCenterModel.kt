/*
 * Backs the VIP center screen by exposing user info, VIP expiry text and renewal price as
 * LiveData, starting a renewal payment, and finishing the renewal once payment returns. Control
 * runs from payVipReNew to PayHelper.goPay and comes back through onActivityResult. On success it
 * waits two seconds and calls submitVipOrder, which posts the order, refreshes the account through
 * loadUserInfo and handleUserInfo, and rebuilds the LiveData with requestUserData. Most steps read
 * the current user from LoginManager's message handler and the host from getActivity, and do
 * nothing when either is null.
 */
package oms.mmc.mine.vip.center

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.RequestApi
import analytics.AnalyticsUtil
import app.callback2.StringCallback
import com.google.gson.JsonObject
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import com.velviria.talvavan.login.http.TalvavanUserInFo
import sdk.AppSdk
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import login.core.AccountManager
import app.login.facade.LoginManager2 as LoginManager
import net.sydalor.HttpResult
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.core.pay.PayCallback
import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.lingji.plug.R

class VipCenterModel : BaseSuperXViewModel() {

    val mDefaultIcon = R.drawable.lj_service_default_user_icon
    /**
     * Filled by requestUserData with the validity label, a newline, then the user's VIP end date.
     */
    val mVipTime = MutableLiveData("")
    val mVipPriceText = MutableLiveData("")
    var mUserInfo: MutableLiveData<TalvavanUserInFo> = MutableLiveData()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        PayHelper.handlePayResult(
            requestCode,
            resultCode,
            data,
            object : PayCallback {
                override fun onSuccess(orderId: String, productId: String) {
                    // Runs in viewModelScope, so the wait and the order submission are dropped if
                    // the view model is cleared first.
                    viewModelScope.launch {
                        getActivity()?.let { ac ->
                            if (ac is BaseLoadingFragmentHelper<*> && !ac.isFinishing) {
                                // The host is checked for isFinishing before this two-second
                                // pause, not after it.
                                delay(2000)
                                submitVipOrder(orderId)
                            }
                        }

                    }
                }

                override fun onFail() {
                    showToastExt(R.string.lingji_pay_fail)
                }
            }
        )
    }

    /**
     * Syncs the SDK's VIP flag with the fetched info. Only a VIP result broadcasts the update,
     * rebuilds the LiveData through the given model and shows the renewal-success toast. A null
     * info changes nothing, and exceptions from these steps are printed rather than thrown.
     */
    private fun handleUserInfo(context: Context, model: VipCenterModel, info: TalvavanUserInFo?) {
        if (info != null) {
            try {
                AppSdk.getInstance(context).setVip(info.isVip)
                if (info.isVip) {
                    //通知会员状态已更新
                    SuperIntentManage.sendBroadcast(context, Intent("lj_action_vip_center_update"))
                    model.requestUserData()
                    showToastExt(R.string.lj_plug_renew_vip_success)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }


    /**
     * 重新初始化UI,用户信息，VIP价格等
     */
    fun requestUserData() {
        val userInfo = LoginManager.getMsgHandler()?.userInFo
        mUserInfo.value = userInfo
        mVipTime.value =
            "${getStringForResExt(R.string.lj_service_vipyouxiaoqizhi)}\n${userInfo?.vipEndDate}"
        // Looks up the store price for the second entry of V3_GOOGLE_PAY_PONIT_VIP; a null or
        // empty result falls back to the fixed price text in the else branch.
        val priceResult = PayHelper.getPrice(getActivity(), PayHelper.V3_GOOGLE_PAY_PONIT_VIP[1])
        if (!TextUtils.isEmpty(priceResult)) {
            mVipPriceText.value = getStringForResExt(R.string.lingji_format_renew_price,priceResult)
        } else {
            mVipPriceText.value = getStringForResExt(R.string.lingji_format_renew_price,"¥158")
        }
    }

    /**
     * 打开会员协议页面
     */
    fun goAgreement(){
        val pluginService = BaseLingJiApplication.getApp().pluginService
        pluginService?.openUrl(getActivity(),"https://protocol.example/agreement.html")
    }

    /**
     * vip 续费
     */
    fun payVipReNew() {
        // Without an Activity host or a logged-in user, no payment is started.
        val activity = getActivity() as? Activity
        activity?.let {
            LoginManager.getMsgHandler()?.userInFo?.let { userInfo ->
                val products: PayParams.Products = PayParams.Products()
                products.id = PayHelper.VIP_RENEWAL_POINT_V3
                val vipRenew = JsonObject()
                // 3600 × 24 × 365 = 31,536,000, the number of seconds in a 365-day year.
                vipRenew.addProperty("_duration", 3600 * 24 * 365)
                // user_center_id is added only when it is non-empty.
                if (!TextUtils.isEmpty(userInfo.userCenterId)) {
                    vipRenew.addProperty("user_center_id", userInfo.userCenterId)
                }
                products.parameters = vipRenew

                val params = PayParams.genPayParams(
                    getActivity(),
                    "10205",
                    "vip",
                    "user",
                    RecordModel(),
                    listOf(products)
                )
                // Turns on coupons for this order, using fixed rule, app id and price product
                // values.
                params.couponRule = "0716001"
                params.isUseCoupon = true
                params.couponAppId = "4"
                params.priceProductId = "vip_renew"
                PayHelper.goPay(it, params)
            }
        }
    }

    /**
     * 获取用户信息
     */
    private fun loadUserInfo() {
        // The result goes to handleUserInfo with this model, so a VIP result also triggers
        // requestUserData.
        getActivity()?.let { ac ->
            AccountManager().getUserInFo(ac) {
                handleUserInfo(ac, this, it)
            }
        }
    }

    /**
     * 支付成功后 直接走续费逻辑
     */
    private fun submitVipOrder(orderId: String) {
        // Prefers the user-center id and falls back to the handler's userId; with neither, no
        // request is sent.
        val userId = LoginManager.getMsgHandler()?.userInFo?.userCenterId
            ?: LoginManager.getMsgHandler()?.userId

        if (userId != null) {
            RequestApi.getInstance().RequestVipBug(
                orderId,
                userId,
                object : StringCallback() {
                    override fun onSuccess(result: HttpResult<String>) {
                        AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v893_huiyuan_buy")
                        (getActivity() as? BaseLoadingFragmentHelper<*>)?.let {
                            if (!it.isFinishing) {
                                it.hideLoading()
                            }
                        }
                        // loadUserInfo completes asynchronously, so requestUserData first rebuilds
                        // from the cached user, and handleUserInfo rebuilds again if the fresh
                        // info shows VIP.
                        loadUserInfo()
                        requestUserData()
                    }

                    // Shows the failure toast and hides loading but leaves VIP state and the
                    // LiveData unchanged.
                    override fun onError(result: HttpResult<String>) {
                        super.onError(result)
                        showToastExt(R.string.lingji_pay_fail)
                        (getActivity() as? BaseLoadingFragmentHelper<*>)?.let {
                            if (!it.isFinishing) {
                                it.hideLoading()
                            }
                        }
                    }
                }
            )
        }
    }


}
