/*
 * Loads the sign catalogue over HTTP and publishes it through LiveData. requestData wraps a
 * blocking OkGo GET in suspendCoroutine and turns every outcome into a CoroutineResultBean. It
 * then stores the new list as is and the old list flattened from its groups, before telling the
 * caller whether it succeeded. mIsOldUser is refreshed after each successful load, and goToSign
 * opens the detail screen for a sign id.
 */
package com.velviria.lingqian.model

import androidx.lifecycle.MutableLiveData
import app.offering.ApiConstants
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpParams
import com.velviria.lingqian.activity.SignDetailActivity
import com.velviria.lingqian.bean.SignBean
import com.velviria.lingqian.bean.SignDetail
import com.velviria.lingqian.bean.SignDetailX
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import net.gardanex.ErrorUtils
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import almanac2.AppUtils

class SignMainModel : BaseSuperXViewModel() {
    val mOldList = MutableLiveData<List<SignDetailX>>()
    val mNewList = MutableLiveData<List<SignDetail>>()
    val mIsOldUser = MutableLiveData(false)

    fun goToSign(signId: String?) {
        SignDetailActivity.startActivity(getActivity(), signId)
    }

    fun refreshUserData() {
        // Stores the opposite of what AppUtils.isInstallNDayTime(3) returns.
        mIsOldUser.value = !AppUtils.isInstallNDayTime(3)
    }

    fun requestData(callback: (Boolean, String?) -> Unit) {
        doUILaunchX({
            val result = doIOAsyncAndAwaitX {
                val params = HttpParams()
                params.put("version", "v4")
                val headers = PlusNetManager.addCommonParams()
                val request = OkGo.get<SignBean>(ApiConstants.LING_QIAN_LIST)
                // Each branch below resumes the continuation once, the exception path included, so
                // the coroutine cannot hang on a failed request.
                suspendCoroutine<CoroutineResultBean<SignBean>> { cont ->
                    val type = object : TypeToken<SignBean>() {}.type
                    request.params(params)
                    if (headers != null) {
                        request.headers(headers)
                    }
                    // The cache is read first and the network is used only when there is no valid
                    // entry; entries live two hours, 7,200,000 ms.
                    request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                    request.cacheTime(TimeUnit.HOURS.toMillis(2L))
                    request.converter(GsonResponseConverter<SignBean>(type))
                    try {
                        // execute is synchronous and blocks this thread until a response or an
                        // exception arrives.
                        val response = request.adapt().execute()
                        if (response != null) {
                            // A successful status with a null body still counts as a failure.
                            if (response.isSuccessful && response.body() != null) {
                                cont.resume(CoroutineResultBean<SignBean>(response.body(), true))
                            } else {
                                val errorInfo = ErrorUtils.getErrorInfo(response)
                                cont.resume(CoroutineResultBean<SignBean>(null, false, errorInfo.msg, errorInfo.code))
                            }
                        } else {
                            cont.resume(
                                CoroutineResultBean<SignBean>(
                                    null,
                                    false,
                                    getStringForResExt(R.string.lingji_data_error),
                                    -1
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        cont.resume(
                            CoroutineResultBean<SignBean>(
                                null,
                                false,
                                getStringForResExt(R.string.lingji_data_error),
                                -1
                            )
                        )
                    }
                }
            }
            // This is null both when the request failed and when the body lacks data, and both
            // cases reach the failure callback.
            val data = result.bean?.data
            if (data != null) {
                mNewList.value = data.xin
                // Each detail is tagged with its group's name and appended, so groups A:[a1,a2]
                // and B:[b1] become [a1,a2,b1] tagged A, A, B; a null group or list adds nothing.
                val sign = ArrayList<SignDetailX>()
                data.lao?.forEach {
                    it.list?.forEach { detail ->
                        detail.parentType = it.name
                        sign.add(detail)
                    }
                }
                // setValue is used here, so this block must run on the main thread.
                mOldList.value = sign
                refreshUserData()
                callback.invoke(true, null)
            } else {
                // The body's message comes first, otherwise the result's own message from
                // ErrorUtils or the data error string.
                val msg = result.bean?.msg ?: result.msg
                callback.invoke(false, msg)
            }
        })
    }
}
