/*
 * A view model that fetches two kinds of astrology data for the default user record: a horoscope
 * chart as a list of SVG points, and a personal reading whose chart data it publishes through
 * mBean. Each request method starts on the UI side and builds its query parameters and common
 * headers inside an IO block. It then awaits the shared get helper, which runs a blocking request
 * and resumes with a result bean instead of throwing. Callers learn the outcome only through their
 * callbacks.
 */
package oms.mmc.liba_power.xzpp.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayRequest
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import http.HttpClient
import net.gardanex.ErrorUtils
import oms.mmc.centerservice.bean.AstrolabeBean
import oms.mmc.centerservice.bean.AstrolabeSvgPoint
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.liba_power.xzpp.bean.XzPPDetailBean
import oms.mmc.liba_power.xzpp.bean.XzPPDetailXingPanShuJu
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class XzPPDetailModel : BaseSuperXViewModel() {

    /**
     * Holds the chart data from the last successful requestZXData call. A failed call leaves the
     * previous value untouched.
     */
    val mBean = MutableLiveData<XzPPDetailXingPanShuJu>()

    fun requestPanData(callback: (onSuccess: Boolean, svgPointList: List<AstrolabeSvgPoint>?, msg: String?) -> Unit) {
        doUILaunchX {
            val userRecord = LJUserManage.getDefaultUserRecord()
            val resultBean = doIOAsyncAndAwaitX {
                // Reformats the stored birthday between the two given date patterns before sending
                // it. requestZXData sends the birthday exactly as stored.
                val formatTime = DateUtil.getSuperFormatDateString(
                    userRecord.birthday,
                    "yyyyMMddHHmmss",
                    "yyyyMMddHHmm"
                )
                val gender = userRecord.gender

                val params = HttpParams()
                params.put("encryption", "no")
                // Province, city and region are fixed values here; they are never read from the
                // user record.
                params.put("province", "北京市")
                params.put("city", "北京市")
                params.put("region", "北京市")
                params.put("gender", gender)
                params.put("birthday", formatTime)
                params.put("svg_type", "json")
                val headers = PlusNetManager.addCommonParams()
                return@doIOAsyncAndAwaitX get<AstrolabeBean>(PayRequest.genUrl("/algorithm/v1/xz/horoscope/svg"), params, headers, type = object : TypeToken<AstrolabeBean>() {}.type)
            }

            // Success needs a non-null svg list. A failed request, an empty body or a missing svg
            // field all go to the failure callback with the bean's message, which may be null.
            resultBean.bean?.svg?.let {
                callback(true, it, null)
            } ?: run {
                callback(false, null, resultBean.msg)
            }
        }
    }

    fun requestZXData(callback: (onSuccess: Boolean, msg: String?) -> Unit) {
        doUILaunchX {
            val userRecord = LJUserManage.getDefaultUserRecord()
            val resultBean = doIOAsyncAndAwaitX {
                val name = userRecord.name
                val birthday = userRecord.birthday
                val gender = userRecord.gender

                val params = HttpParams()
                params.put("name", name)
                params.put("encryption", "no")
                // The place is one fixed string joining three parts with dashes, rather than the
                // separate fields used by requestPanData.
                params.put("place", "北京市-北京市-北京市")
                params.put("gender", gender)
                params.put("birthday", birthday)
                val headers = PlusNetManager.addCommonParams()
                return@doIOAsyncAndAwaitX get<XzPPDetailBean>(PayRequest.genUrl("/algorithm/zhanxing/geren"), params, headers, type = object : TypeToken<XzPPDetailBean>() {}.type)
            }

            resultBean.bean?.data?.let {
                // mBean is set before the callback runs, so the callback can already read the new
                // value.
                mBean.value = it.xingPanShuJu
                callback(true, null)
            } ?: run {
                callback(false, resultBean.msg)
            }
        }
    }

    // Runs a blocking GET cached for the day and wraps the outcome in a result bean.
    private suspend fun <T> get(url: String, params: HttpParams, headers: HttpHeaders?, type: Type): CoroutineResultBean<T> =
        suspendCoroutine { continuation ->
            val request = HttpClient.get<T>(url)
            request.params(params)
            if (headers != null) {
                request.headers(headers)
            }
            // The response is cached under the library's valid-for-today mode, so repeated calls
            // may be answered from the cache.
            request.cacheMode(CacheMode.VALID_FOR_TODAY)
            request.cacheTime(2L)
            request.converter(GsonResponseConverter<T>(type))
            // Every path below resumes the continuation exactly once. Without the catch, an
            // exception from execution or conversion would never resume the coroutine.
            try {
                // execute blocks the current thread, which is why both callers invoke get inside
                // their IO block.
                val response = request.adapt().execute()
                if (response != null) {
                    // Success requires both an HTTP success status and a non-null parsed body.
                    // Otherwise ErrorUtils supplies the message and code.
                    if (response.isSuccessful && response.body() != null) {
                        continuation.resume(CoroutineResultBean(response.body(), true))
                    } else {
                        val errorInfo = ErrorUtils.getErrorInfo(response)
                        continuation.resume(CoroutineResultBean<T>(null, false, errorInfo.msg, errorInfo.code))
                    }
                } else {
                    // A null response and a caught exception both produce the same generic
                    // data-error message with code -1.
                    continuation.resume(CoroutineResultBean<T>(null, false, getStringForResExt(R.string.lingji_data_error), -1))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                continuation.resume(CoroutineResultBean<T>(null, false, getStringForResExt(R.string.lingji_data_error), -1))
            }
        }

}
