/*
 * Fetches the first page of a teacher's evaluation list for a given uid and passes the parsed
 * result back to a suspended caller. Inside suspendCoroutine, it builds a GET request from common
 * headers, the uid and page parameters, and a Gson converter typed by MasterCommentTypeToken, then
 * executes it in blocking mode. Each path resumes once with a CoroutineResultBean. That holds the
 * body on success, the server's message and code on a failed response, or a generic data-error
 * string with code -1 on a null response or exception.
 */
package oms.mmc.app.chat_room.presenter

import app.offering.ApiConstants
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import net.gardanex.ErrorUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import oms.mmc.app.chat_room.bean.MasterCommentBean
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager

suspend fun requestMasterComment1(uid: String):
        CoroutineResultBean<MasterCommentBean?> {
    // The request runs synchronously; its outcome resumes the caller
    return suspendCoroutine { continuation ->
        val mHttpParams = HttpParams()
        // These headers may be null, so they are attached further down only when present.
        val mHttpHeaders: HttpHeaders? = PlusNetManager.addCommonParams()
        mHttpParams.put("uid", uid)
        mHttpParams.put("page", 1)
        if ("".isNotEmpty()) {
            mHttpParams.put("tag_id", "")
        }
        val mRequest = OkGo.get<MasterCommentBean>(ApiConstants.BASE_URL_CHAT + "/v3/consult/teacher/evaluate/list")
        val type = MasterCommentTypeToken().type
        mRequest.params(mHttpParams)
        if (mHttpHeaders != null) {
            mRequest.headers(mHttpHeaders)
        }
        mRequest.converter(GsonResponseConverter(type))
        try {
            // execute() blocks the current thread until the reply arrives.
            val mResponse = mRequest.adapt().execute()
            val result = if (mResponse != null) {
                // A successful status with a null body still goes to the error branch.
                if (mResponse.isSuccessful && mResponse.body() != null) {
                    val data = mResponse.body()
                    CoroutineResultBean<MasterCommentBean?>(data, true)
                } else {
                    val errorInfo = ErrorUtils.getErrorInfo(mResponse)
                    CoroutineResultBean<MasterCommentBean?>(null, false, errorInfo.msg, errorInfo.code)
                }
            } else {
                // Code -1 marks a failure that carries no server error information.
                CoroutineResultBean<MasterCommentBean?>(null, false, getStringForResExt(R.string.lingji_data_error), -1)
            }
            continuation.resume(result)
        } catch (e: Exception) {
            e.printStackTrace()
            continuation.resume(CoroutineResultBean<MasterCommentBean?>(null, false, getStringForResExt(R.string.lingji_data_error), -1))
        }
    }
}
