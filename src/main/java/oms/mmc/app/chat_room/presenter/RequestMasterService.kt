/*
 * Retrieves a master's service description for a uid with one GET and reports the result as a
 * CoroutineResultBean rather than an exception. The request gets its uid parameter and optional
 * common headers, then a Gson converter typed to MasterServiceBean, and is executed only after
 * that. A body comes back only on success. Server errors carry ErrorUtils' message and code, and a
 * null response or exception carries code -1.
 */
package oms.mmc.app.chat_room.presenter

import app.offering.ApiConstants
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import net.gardanex.ErrorUtils
import net.gardanex.ErrorUtils.ErrorInfo
import http.HttpClient
import net.sydalor.HttpResult
import oms.mmc.app.chat_room.bean.MasterServiceBean
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager

/**
 *  获取大师服务介绍
 */
suspend fun requestMasterService(uid: String): CoroutineResultBean<MasterServiceBean> {
    val params = HttpParams()
    val tokenInfo: HttpHeaders? = PlusNetManager.addCommonParams()
    params.put("uid", uid)
    val request = HttpClient.get<MasterServiceBean>(ApiConstants.BASE_URL_CHAT + "/v3/consult/teacher/serve")
    // Subclassing TypeToken anonymously keeps the MasterServiceBean type for the converter after
    // erasure.
    val type = object : TypeToken<MasterServiceBean>() {}.type
    request.params(params)
    // If addCommonParams returns null, no headers are added and the request still runs.
    if (tokenInfo != null) {
        request.headers(tokenInfo)
    }
    request.converter(GsonResponseConverter(type))
    return try {
        // This is a synchronous execute with no dispatcher change, so it runs in the caller's
        // context.
        val response: HttpResult<MasterServiceBean>? = request.adapt().execute()
        if (response != null) {
            // A null body on a successful status is still treated as an error.
            if (response.isSuccessful() && response.body() != null) {
                //请求数据成功
                CoroutineResultBean(response.body(), true)
            } else {
                //请求数据失败
                val error: ErrorInfo = ErrorUtils.getErrorInfo(response)
                CoroutineResultBean(null, false, error.msg, error.code)
            }
        } else {
            //未获取数据或者数据解析失败
            CoroutineResultBean(null, false, R.string.lingji_data_error.getStringForResExt(), -1)
        }
    } catch (e: Exception) {
        //数据解析异常
        e.printStackTrace()
        // Every exception, parse failure included, maps to the same generic message and code -1.
        CoroutineResultBean(null, false, R.string.lingji_data_error.getStringForResExt(), -1)
    }
}
