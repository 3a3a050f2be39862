/*
 * Fetches a master's comment tags for a uid with one GET and turns every outcome into a
 * CoroutineResultBean instead of throwing. Query and optional headers are set before the Gson
 * converter, and the request is executed last. Success carries the body, a server error carries
 * the message and code from ErrorUtils, and anything else carries a generic data-error string with
 * code -1.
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
import oms.mmc.app.chat_room.bean.MasterCommentTagBean
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager

/**
 *  获取大师评论标签
 */
suspend fun requestMasterCommentTag(uid: String): CoroutineResultBean<MasterCommentTagBean> {
    val params = HttpParams()
    val tokenInfo: HttpHeaders? = PlusNetManager.addCommonParams()
    params.put("uid", uid)
    val request = HttpClient.get<MasterCommentTagBean>(ApiConstants.BASE_URL_CHAT + "/v3/consult/teacher/evaluate/tags")
    // The anonymous subclass keeps the generic argument at runtime, so the converter can build
    // MasterCommentTagBean objects.
    val type = object : TypeToken<MasterCommentTagBean>() {}.type
    request.params(params)
    // When addCommonParams returns null, the request is sent with no extra headers.
    if (tokenInfo != null) {
        request.headers(tokenInfo)
    }
    request.converter(GsonResponseConverter(type))
    return try {
        // There is no dispatcher switch here, so the call runs on the caller's coroutine context.
        val response: HttpResult<MasterCommentTagBean>? = request.adapt().execute()
        if (response != null) {
            // A successful status with a null body still counts as failure and goes through
            // ErrorUtils.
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
        // Parse and network exceptions give the same code -1 result as a null response, so callers
        // cannot tell them apart by code.
        CoroutineResultBean(null, false, R.string.lingji_data_error.getStringForResExt(), -1)
    }
}
