/*
 * Loads a drawn sign result and a list of recommended signs from the server, decides whether the
 * result is unlocked, and starts and receives payment for it. requestData fills mBean and mTopList
 * and reports through its callback. checkIsPay and goToPay both read mBean, so they do nothing
 * until a requestData call has succeeded. mIsPay is the shared unlock flag: checkIsPay sets it
 * from the result type or purchase records, and onActivityResult sets it after a successful
 * payment. requestSignList is independent and only fills mRecommendList.
 */
package com.velviria.lingqian.model

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayRequest
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.model.ResultModel
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpParams
import com.velviria.lingqian.R
import com.velviria.lingqian.bean.SignBean
import com.velviria.lingqian.bean.SignDetailX
import com.velviria.lingqian.bean.SignResultBean
import com.velviria.lingqian.bean.SignResultData
import almanac.DeviceUtils
import app.login.facade.LoginManager2
import app.offering.ApiConstants
import net.gardanex.ErrorUtils
import oms.mmc.centerservice.manage.HistoryRecordManager
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.core.pay.PayCallback
import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import almanac2.AppUtils
import java.util.concurrent.TimeUnit

class SignResultModel : BaseSuperXViewModel() {
    /**
     * Starts false. It becomes true for free or vip-free results, for a matching purchase record,
     * or after a successful payment. handleRecordsResult also sets it back to false when no record
     * matches.
     */
    val mIsPay = MutableLiveData<Boolean>(false)

    /**
     * Holds the last successfully loaded result. The payment methods stay silent while it is null.
     */
    val mBean = MutableLiveData<SignResultData>()
    val mTopList = MutableLiveData<List<String>>()
    val mRecommendList = MutableLiveData<List<SignDetailX>>()
    /**
     * Limits the history upload to once per ViewModel instance, even if requestData runs several
     * times.
     */
    private var hasRecorded = false

    companion object {
        /**
         * Checks every service in every record for a serviceId equal to the result's service_id.
         * For example, records holding ids [a, b] with service_id b give true. A null model, list
         * or services list leaves hasPay false, so an empty or failed response marks the result as
         * locked.
         */
        private fun handleRecordsResult(viewModel: SignResultModel, signResultData: SignResultData, model: ResultModel<RecordModel>?) {
            var hasPay = false
            model?.list?.let { list ->
                list.forEach { item ->
                    item.services?.list?.let { lis ->
                        lis.forEach { pro ->
                            if (pro.serviceId == signResultData.service_id) {
                                hasPay = true
                            }
                        }
                    }
                }
            }
            // Overwrites whatever value was there before, including a true set earlier.
            viewModel.mIsPay.value = hasPay
        }
    }

    /**
     * 检测是否已支付
     */
    fun checkIsPay() {
        // With no loaded result nothing happens, and mIsPay keeps its current value.
        mBean.value?.let { bean ->
            if (bean.type == "free" || (bean.type == "vip" && PayHelper.isVipFree())) {
                // Free results, and vip results while PayHelper.isVipFree() is true, count as
                // unlocked without querying records.
                mIsPay.value = true
                return
            }

            // Otherwise it queries purchase records for this device's UUID and the current user
            // id. The bean captured here, not a later mBean, is what the records are matched
            // against.
            PayRequest.reqRecords(getActivity(), "lingqian", DeviceUtils.getUUID(getActivity()), LoginManager2.getMsgHandler().userId, "tools", "user",
                    1, 100
            ) {
                handleRecordsResult(this, bean, it)
            }
        }

    }

    /**
     * 跳转支付
     */
    fun goToPay() {
        // This is a no-op when no result is loaded or when getActivity() is not an Activity.
        mBean.value?.let { bean ->
            (getActivity() as? Activity)?.let { activity ->
                EventUtils.onEvent("灵签_解锁签筒：v1024_qian_jiesuo")

                val product = PayParams.Products().apply {
                    // Vip users (userInFo non-null and isVip) are charged against
                    // vip_pay_point_id, and everyone else against pay_point_id.
                    id = if (LoginManager2.getMsgHandler().userInFo != null && LoginManager2.getMsgHandler().userInFo.isVip) {
                        bean.vip_pay_point_id
                    } else {
                        bean.pay_point_id
                    }
                    parameters = JsonObject()
                }

                // The order carries an empty RecordModel and this single product. priceProductId
                // is replaced only when vip_price_product_id is non-empty; otherwise genPayParams'
                // own value stays.
                val orderParams = PayParams.genPayParams(getActivity(), "10205", "tools", "user", RecordModel(), listOf(product)).apply {
                    if (!bean.vip_price_product_id.isNullOrEmpty()) {
                        priceProductId = bean.vip_price_product_id
                    }
                }
                // The outcome comes back through onActivityResult, so the host screen must forward
                // its activity results there.
                PayHelper.goPay(activity, orderParams)
            }
        }
    }

    /**
     * 支付结果
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only onSuccess unlocks the result. onFail shows a toast and leaves mIsPay unchanged.
        PayHelper.handlePayResult(requestCode, resultCode, data, object : PayCallback {
            override fun onSuccess(table_name: String?, order_id: String?) {
                showToastExt(getStringForResExt(R.string.lingji_pay_success))
                mIsPay.value = true
            }

            override fun onFail() {
                showToastExt(getStringForResExt(R.string.lingji_pay_fail))
            }
        })
    }

    /**
     * The callback runs exactly once on each path. It gets false with a message for invalid input
     * or a failed request, and true only after mBean and mTopList have been updated.
     */
    fun requestData(signPosition: Int, signType: String?, callback: (success: Boolean, msg: String?) -> Unit) {
        doUILaunchX {
            // A negative position or a null or empty type is rejected before any network call.
            if (signPosition < 0) {
                callback(false, getStringForResExt(R.string.lingji_data_error))
                return@doUILaunchX
            }
            if (signType.isNullOrEmpty()) {
                callback(false, getStringForResExt(R.string.lingji_data_error))
                return@doUILaunchX
            }

            // Every outcome, including a null response or an exception, is turned into a
            // CoroutineResultBean, so awaiting this block yields a value instead of throwing.
            val netResult = doIOAsyncAndAwaitX<CoroutineResultBean<SignResultBean>> {
                val params = HttpParams()
                params.put("draw", signPosition)
                params.put("product_id", signType)
                params.put("version", "v4")
                val commonParams = PlusNetManager.addCommonParams()
                val request = OkGo.get<SignResultBean>(ApiConstants.LING_QIAN_RESULT)
                    .apply {
                        val type = object : TypeToken<SignResultBean>() {}.type
                        params(params)
                        commonParams?.let { headers(it) }
                        // A valid cached entry is served if one exists, and the server is called
                        // only otherwise. Entries live for 2 hours, which is 7,200,000 ms.
                        cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                        cacheTime(TimeUnit.HOURS.toMillis(2))
                        converter(GsonResponseConverter<SignResultBean>(type))
                    }
                try {
                    request.adapt()
                        .execute()
                        ?.let {
                            // A successful status with a non-null body counts as success even if
                            // the body's data is null. That case ends in the failure callback,
                            // using the body's msg.
                            if (it.isSuccessful && it.body() != null) {
                                CoroutineResultBean(it.body(), true)
                            } else {
                                // Error message and code are taken from the failed response for
                                // the caller's message.
                                val errorInfo = ErrorUtils.getErrorInfo(it)
                                CoroutineResultBean<SignResultBean>(null, false,
                                    errorInfo.msg,
                                    errorInfo.code
                                )
                            }
                        }
                        ?: CoroutineResultBean<SignResultBean>(null, false,
                            getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error), -1)
                } catch (e: Exception) {
                    // Network or parsing exceptions become the generic data-error result with code
                    // -1.
                    e.printStackTrace()
                    CoroutineResultBean<SignResultBean>(null, false,
                        getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error), -1)
                }
            }


            // Only a body with data counts as a usable result.
            netResult.bean?.data?.let { data ->
                if (!hasRecorded) {
                    // Uploads a history entry whose title falls back to the service name when
                    // data.title is null, and whose text is the number and property on two lines.
                    HistoryRecordManager.upLoadHistoryRecord(
                            getActivity(),
                            LJUserManage.getDefaultUserRecord(),
                            3, "1",
                            data.title ?: getStringForResExt(R.string.lj_service_lingqian),
                            "${data.num}\n${data.property}"
                    )
                    hasRecorded = true
                }

                // mBean is set before the callback, so a caller can run checkIsPay from a success
                // callback.
                mBean.value = data
                val topList = mutableListOf<String>()
                // Spaces are removed and each remaining character becomes one entry, so "ab c"
                // gives ["a", "b", "c"]. A null property gives an empty list.
                data.property?.replace(" ", "")?.toCharArray()?.forEach {
                    topList.add(it.toString())
                }
                this@SignResultModel.mTopList.value = topList
                callback(true, null)
            } ?: run {
                // The body's own message takes precedence; the request-level message is used when
                // there is no body or no body message.
                callback(false, netResult.bean?.msg ?: netResult.msg)
            }
        }
    }

    //获取推荐签列表
    fun requestSignList() {
        doUILaunchX {
            // Uses the same request, cache and error-folding pattern as requestData, but with no
            // sign-specific parameters.
            val bean = doIOAsyncAndAwaitX<CoroutineResultBean<SignBean>> {
                val params = HttpParams()
                params.put("version", "v4")
                val commonParams = PlusNetManager.addCommonParams()
                val request = OkGo.get<SignBean>(ApiConstants.LING_QIAN_LIST)
                    .apply {
                        val type = object : TypeToken<SignBean>() {}.type
                        params(params)
                        commonParams?.let { headers(it) }
                        cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                        cacheTime(TimeUnit.HOURS.toMillis(2))
                        converter(GsonResponseConverter<SignBean>(type))
                    }
                try {
                    request.adapt()
                        .execute()
                        ?.let {
                            if (it.isSuccessful && it.body() != null) {
                                CoroutineResultBean(it.body(), true)
                            } else {
                                val errorInfo = ErrorUtils.getErrorInfo(it)
                                CoroutineResultBean<SignBean>(null, false,
                                        errorInfo.msg,
                                        errorInfo.code
                                )
                            }
                        }
                        ?: CoroutineResultBean<SignBean>(null, false,
                            getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error), -1)
                } catch (e: Exception) {
                    e.printStackTrace()
                    CoroutineResultBean<SignBean>(null, false,
                        getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error), -1)
                }
            }

            // When no data arrives, mRecommendList keeps its previous value, and there is no error
            // callback.
            bean.bean?.data?.let { data ->
                val laoList = mutableListOf<SignDetailX>()
                // Flattens every group's list into one list in order, skipping null groups or
                // lists. The xin groups below are handled the same way.
                data.lao?.forEach {
                    it.list?.let { li ->
                        laoList.addAll(li)
                    }
                }
                val xinList = mutableListOf<SignDetailX>()
                data.xin?.forEach {
                    it.list?.let { li ->
                        xinList.addAll(li)
                    }
                }

                // 安装满3天后推荐 xin 列表，否则推荐 lao 列表
                mRecommendList.value =
                        if (AppUtils.isInstallNDayTime(3)) xinList
                        else laoList
            }
        }
    }
}
