/*
 * Loads the first 20 dynamic posts of a teacher by uid and returns them through a suspended
 * coroutine as a CoroutineResultBean. Common headers are combined with token headers, and the uid,
 * page and size parameters are set. MasterTrendsTypeToken tells the Gson converter what type to
 * build. The request executes in blocking mode. The caller resumes with the body on success, with
 * ErrorUtils' message and code on a failed response, or with a generic data-error string and code
 * -1 on a null response or any exception.
 */
package oms.mmc.app.chat_room.presenter

import app.offering.ApiConstants
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import net.gardanex.ErrorUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import oms.mmc.app.chat_room.bean.MasterTrendsBean
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager

suspend fun requestMasterTrends1(uid: String):
        CoroutineResultBean<MasterTrendsBean?> {
    // The request runs synchronously; its outcome resumes the caller
    return suspendCoroutine { continuation ->
        val mHttpParams = HttpParams()
        val mHttpHeaders = PlusNetManager.addCommonParams()
        // Token headers are merged into the common set, and the headers are attached below without
        // a null check.
        mHttpHeaders.put(PlusNetManager.addTokenParams())
        mHttpParams.put("uid", uid)
        mHttpParams.put("page", 1)
        mHttpParams.put("size", 20)
        val mRequest = OkGo.get<MasterTrendsBean>(ApiConstants.BASE_URL_CHAT + "/v3/consult/teacher/dynamic")
        val type = MasterTrendsTypeToken().type
        mRequest.params(mHttpParams)
        mRequest.headers(mHttpHeaders)
        mRequest.converter(GsonResponseConverter(type))
        try {
            val mResponse = mRequest.adapt().execute()
            val result = if (mResponse != null) {
                // Success needs both a successful status and a non-null body.
                if (mResponse.isSuccessful && mResponse.body() != null) {
                    val data = mResponse.body()
                    CoroutineResultBean<MasterTrendsBean?>(data, true)
                } else {
                    val errorInfo = ErrorUtils.getErrorInfo(mResponse)
                    CoroutineResultBean<MasterTrendsBean?>(null, false, errorInfo.msg, errorInfo.code)
                }
            } else {
                CoroutineResultBean<MasterTrendsBean?>(null, false, getStringForResExt(R.string.lingji_data_error), -1)
            }
            continuation.resume(result)
        } catch (e: Exception) {
            e.printStackTrace()
            continuation.resume(CoroutineResultBean<MasterTrendsBean?>(null, false, getStringForResExt(R.string.lingji_data_error), -1))
        }
    }
}
