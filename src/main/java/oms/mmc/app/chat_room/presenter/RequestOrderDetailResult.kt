/*
 * Fetches the detail of a free chat order for one ask id and wraps the outcome in a
 * CoroutineResultBean. Inside PlusNetManager's scope it builds the query params and headers
 * (common params plus token), sets a Gson converter for the body type, then runs the GET
 * synchronously. A successful response with a body gives a success bean. Any other response gives
 * the message and code from ErrorUtils. A null response or any thrown exception gives a generic
 * data-error string with code -1.
 */
package oms.mmc.app.chat_room.presenter

import app.offering.ApiConstants
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import http.HttpClient
import net.gardanex.ErrorUtils
import oms.mmc.app.chat_room.bean.ChatFreeOrderDetailBean
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager

suspend fun requestOrderDetailResult(askId:String): CoroutineResultBean<ChatFreeOrderDetailBean> {
    PlusNetManager.run {
        val httpParams = HttpParams().apply { put("ask_id", askId) }
        // Token params are merged into the common headers, so this call is sent as an
        // authenticated request.
        val headerMap = addCommonParams().apply { put(addTokenParams()) }

        val request = HttpClient.get<ChatFreeOrderDetailBean>(ApiConstants.BASE_URL_CHAT + "/v3/consult/ask/info")
        // The anonymous TypeToken subclass keeps the generic type at runtime, so the converter can
        // parse the body into ChatFreeOrderDetailBean.
        val type = object : TypeToken<ChatFreeOrderDetailBean>() {}.type
        request.params(httpParams)
        request.headers(headerMap)
        request.converter(GsonResponseConverter(type))

        return try {
            val response = request.adapt().execute()
            if (response != null) {
                // A success status with a null body still falls to the error branch.
                if (response.isSuccessful && response.body() != null) {
                    CoroutineResultBean(response.body(), true)
                } else {
                    val errorInfo = ErrorUtils.getErrorInfo(response)
                    CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code)
                }
            } else {
                CoroutineResultBean(null, false, getStringForResExt(R.string.lingji_data_error), -1)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            CoroutineResultBean(null, false, getStringForResExt(R.string.lingji_data_error), -1)
        }
    }
}
