/*
 * Sends a POST that sets the like state of a teacher dynamic and wraps the outcome in a
 * CoroutineResultBean instead of throwing. The URL, form body and headers are built first. The
 * blocking call then runs inside suspendCoroutine. Every outcome resumes it, either with the
 * parsed body and true or with null, false, a message and a code.
 */
package oms.mmc.app.chat_room.presenter

import com.lzy.okgo.model.HttpParams
import net.gardanex.ErrorUtils
import oms.mmc.app.chat_room.bean.ChatMakeGoodBean
import oms.mmc.app.chat_room.bean.TrendsItem
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import http.HttpClient
import app.offering.ApiConstants
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MasterDescPresenterRequestMakeGoodBean(private val isLike:Boolean,private val trendsItem: TrendsItem) {
    suspend operator fun invoke(): CoroutineResultBean<ChatMakeGoodBean?> {
        // The {id} placeholder is replaced with the item's id, so id 42 gives .../dynamic/42/like.
        val url = ApiConstants.BASE_URL_CHAT + "/v3/consult/teacher/dynamic/{id}/like".replace(
            "{id}",
            trendsItem.id.toString()
        )
        val bodyParam = HttpParams()
        // The form field like is 1 to like and 0 to cancel, matching isLike.
        if (isLike) {
            bodyParam.put("like", 1)
        } else {
            bodyParam.put("like", 0)
        }
        // The header set starts from the common params, and the token params are merged into it.
        val headers = PlusNetManager.addCommonParams()
        headers.put(PlusNetManager.addTokenParams())
        val request = HttpClient.post<ChatMakeGoodBean>(url)

        // The request is executed synchronously; the caller runs this on the IO dispatcher
        val resultBean = suspendCoroutine<CoroutineResultBean<ChatMakeGoodBean?>> { continuation ->
            val type = MasterDescPresenterRequestMakeGoodTypeToken()
            request.params(bodyParam)
            request.headers(headers)
            // Gson parses the body using the nullable ChatMakeGoodBean type held by the token
            // class.
            request.converter(GsonResponseConverter(type.type))
            try {
                // The call blocks the current thread, and each branch below resumes the
                // continuation once.
                val response = request.adapt().execute()
                if (response != null) {
                    if (response.isSuccessful && response.body() != null) {
                        continuation.resume(CoroutineResultBean(response.body(), true))
                    } else {
                        // When the status is unsuccessful or the body is empty, ErrorUtils
                        // supplies the message and code.
                        val errorInfo = ErrorUtils.getErrorInfo(response)
                        continuation.resume(
                            CoroutineResultBean(
                                null,
                                false,
                                errorInfo.msg,
                                errorInfo.code
                            )
                        )
                    }
                } else {
                    // A null response maps to the generic data-error text with code -1, the same
                    // result as an exception.
                    continuation.resume(
                        CoroutineResultBean(
                            null,
                            false,
                            getStringForResExt(R.string.lingji_data_error),
                            -1
                        )
                    )
                }
            } catch (e: Exception) {
                // The exception is printed and swallowed, so the caller always gets a result bean
                // and must check its flag.
                e.printStackTrace()
                continuation.resume(
                    CoroutineResultBean(
                        null,
                        false,
                        getStringForResExt(R.string.lingji_data_error),
                        -1
                    )
                )
            }
        }

        return resultBean
    }
}
