/*
 * Fetches the first page of a teacher's evaluation list for a uid and wraps the outcome in a
 * CoroutineResultBean. The request gets its params, shared headers and Gson converter before it
 * runs. The response then becomes a success, the server's error info, or a data-error result with
 * code -1.
 */
package oms.mmc.app.chat_room.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import net.gardanex.ErrorUtils
import oms.mmc.app.chat_room.bean.MasterCommentBean
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import app.offering.ApiConstants
import http.HttpClient

suspend fun requestMasterComment(uid: String): CoroutineResultBean<MasterCommentBean> {
    val commonParams = PlusNetManager.addCommonParams()
    val params = HttpParams().apply {
        put("uid", uid)
        // Only page 1 is requested; there is no paging argument.
        put("page", 1)
        "".let {
            if (it.isNotEmpty()) {
                put("tag_id", it)
            }
        }
    }
    val request = HttpClient.get<MasterCommentBean>("${ApiConstants.BASE_URL_CHAT}/v3/consult/teacher/evaluate/list")
    // The anonymous subclass keeps the full generic type at runtime so the converter can parse
    // into MasterCommentBean.
    val type = object : TypeToken<MasterCommentBean>() {}.type
    request.params(params)
    commonParams?.let { request.headers(it) }
    request.converter(GsonResponseConverter<MasterCommentBean>(type))
    return try {
        val response = request.adapt().execute()
        if (response != null) {
            // A successful status with a null body still goes to the error branch.
            if (response.isSuccessful && null != response.body())
                CoroutineResultBean(response.body(), true)
            else {
                ErrorUtils.getErrorInfo(response).let {
                    CoroutineResultBean(null, false, it.msg, it.code)
                }
            }
        } else {
            CoroutineResultBean(null, false, R.string.lingji_data_error.getStringForResExt(), -1)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Any exception thrown while executing gives the same result as a missing response.
        CoroutineResultBean(null, false, R.string.lingji_data_error.getStringForResExt(), -1)
    }
}
