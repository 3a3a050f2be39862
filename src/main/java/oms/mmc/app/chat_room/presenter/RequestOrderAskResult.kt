/*
 * Sends a follow-up question, with optional image ids, for an existing ask to the chat server and
 * returns the parsed ChatNormalBean inside a CoroutineResultBean. The request carries
 * PlusNetManager's common and token headers, and caught exceptions are returned as an unsuccessful
 * bean instead of propagating.
 */
package oms.mmc.app.chat_room.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import app.offering.ApiConstants
import net.gardanex.ErrorUtils
import http.HttpClient
import oms.mmc.app.chat_room.bean.ChatNormalBean
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import java.lang.reflect.Type

/**
 * 免费子版获取追问结果
 */
internal suspend fun requestOrderAskResult(askId: String, question: String, imageIds: String?): CoroutineResultBean<ChatNormalBean> {
    PlusNetManager.run {
        val params = HttpParams().apply {
            put("ask_id", askId)
            put("question", question)
            // imageIds may be null and is handed to HttpParams unchanged.
            put("image_ids", imageIds)
        }

        val header = addCommonParams()
        header.put(addTokenParams())
        val request = HttpClient.post<ChatNormalBean>("${ApiConstants.BASE_URL_CHAT}/v3/consult/order/ask/press")
        val type: Type = object : TypeToken<ChatNormalBean>() {}.type
        request.params(params)
        request.headers(header)
        request.converter(GsonResponseConverter<ChatNormalBean>(type))
        // Outcomes: a success status with a body gives a successful bean; an error status or an
        // empty body takes its message and code from ErrorUtils; a null response or a caught
        // exception gives the data-error string with code -1.
        return try {
            val response = request.adapt().execute()
            if (response != null) {
                if (response.isSuccessful && response.body() != null) {
                    CoroutineResultBean(response.body(), true)
                } else {
                    val errorInfo: ErrorUtils.ErrorInfo = ErrorUtils.getErrorInfo(response)
                    CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code)
                }
            } else {
                CoroutineResultBean(null, false, R.string.lingji_data_error.getStringForResExt(), -1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CoroutineResultBean(null, false, R.string.lingji_data_error.getStringForResExt(), -1)
        }
    }
}
