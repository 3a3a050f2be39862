/*
 * Requests page 1 of a teacher's dynamic list, with size 20, for a uid and returns it in a
 * CoroutineResultBean. Token params are merged into the common header set, so the call carries
 * both kinds of header. The response then maps to a success, ErrorUtils' error info, or a
 * data-error result with code -1.
 */
package oms.mmc.app.chat_room.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import net.gardanex.ErrorUtils
import oms.mmc.app.chat_room.bean.MasterTrendsBean
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import app.offering.ApiConstants
import http.HttpClient

suspend fun requestMasterTrends(uid: String): CoroutineResultBean<MasterTrendsBean> {
    val commonParams = PlusNetManager.addCommonParams().apply {
        // Token params go into the same collection that is later sent as headers, so they must be
        // added before request.headers is called.
        put(PlusNetManager.addTokenParams())
    }
    val params = HttpParams().apply {
        put("uid", uid)
        put("page", 1)
        put("size", 20)
    }
    val request = HttpClient.get<MasterTrendsBean>("${ApiConstants.BASE_URL_CHAT}/v3/consult/teacher/dynamic")
    val type = object : TypeToken<MasterTrendsBean>() {}.type
    request.params(params)
    request.headers(commonParams)
    request.converter(GsonResponseConverter<MasterTrendsBean>(type))
    return try {
        val response = request.adapt().execute()
        if (response != null) {
            // Both a successful status and a non-null body are needed for success.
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
        // Exceptions are logged and turned into the generic data-error result instead of
        // propagating to the caller.
        e.printStackTrace()
        CoroutineResultBean(null, false, R.string.lingji_data_error.getStringForResExt(), -1)
    }
}
