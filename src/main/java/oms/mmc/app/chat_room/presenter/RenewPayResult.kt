/*
 * Posts a consultation order built from an ask result bean to the chat server and returns the
 * parsed ChatFreePayOrderBean inside a CoroutineResultBean. PlusNetManager supplies the common and
 * token headers, and caught exceptions come back as an unsuccessful bean rather than being thrown.
 */
package oms.mmc.app.chat_room.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import app.offering.ApiConstants
import net.gardanex.ErrorUtils
import http.HttpClient
import oms.mmc.app.chat_room.bean.ChatFreeAskResultBean
import oms.mmc.app.chat_room.bean.ChatFreePayOrderBean
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import java.lang.reflect.Type

/**
 * 免费子版咨询订单继续支付结果
 */
internal suspend fun renewPayResult(askResultBean: ChatFreeAskResultBean): CoroutineResultBean<ChatFreePayOrderBean> {
    // run makes PlusNetManager the receiver, so addCommonParams and addTokenParams resolve on it;
    // because run is inline, the return below exits renewPayResult itself.
    PlusNetManager.run {
        val params = HttpParams().apply {
            put("type", askResultBean.questionType)

            put("uid", askResultBean.askTeacherId)
            put("type_id", askResultBean.askQuestionTypeId)
            put("ask", askResultBean.askContent)
            put("is_public", 1)

            put("user_name", askResultBean.userName)
            put("gender", askResultBean.userGender)
            put("is_calendar", 1)
            // Divides by 1000 with integer truncation, e.g. 631152000123 becomes 631152000.
            put("bir_timestamp", askResultBean.userBirthdayTimestamp / 1000L)

            // The birth-hour flag is sent as 1 or 0, not as a boolean.
            put("is_remember_hours", if (askResultBean.isKnowUserBirthdayHour) 1 else 0)

            put("province", askResultBean.userProvince)
            put("city", askResultBean.userCity)

            put("platform", "12")
            put("channel", "1518086499")
        }

        val header = addCommonParams()
        header.put(addTokenParams())
        val request = HttpClient.post<ChatFreePayOrderBean>("${ApiConstants.BASE_URL_CHAT}/v3/consult/order/ask")
        // The anonymous TypeToken subclass keeps the generic type at runtime, so the Gson
        // converter can build a ChatFreePayOrderBean.
        val type: Type = object : TypeToken<ChatFreePayOrderBean>() {}.type
        request.params(params)
        request.headers(header)
        request.converter(GsonResponseConverter<ChatFreePayOrderBean>(type))
        return try {
            val response = request.adapt().execute()
            if (response != null) {
                // A success status with a null body is not accepted; it falls to the error branch,
                // which takes its message and code from ErrorUtils.
                if (response.isSuccessful && response.body() != null) {
                    CoroutineResultBean(response.body(), true)
                } else {
                    val errorInfo: ErrorUtils.ErrorInfo = ErrorUtils.getErrorInfo(response)
                    CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code)
                }
            } else {
                // A null response and a caught exception both yield the generic data-error string
                // with code -1.
                CoroutineResultBean(null, false, R.string.lingji_data_error.getStringForResExt(), -1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CoroutineResultBean(null, false, R.string.lingji_data_error.getStringForResExt(), -1)
        }
    }
}
