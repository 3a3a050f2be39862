/*
 * Loads a teacher's profile info for a uid from the chat server and returns it in a
 * CoroutineResultBean. Headers and the Gson converter must be attached before adapt().execute()
 * runs the request. A usable body gives a success result, and other responses carry ErrorUtils'
 * message and code. A null response or an exception gives the localized data-error text with code
 * -1.
 */
package oms.mmc.app.chat_room.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import net.gardanex.ErrorUtils
import oms.mmc.app.chat_room.bean.MasterDescBean
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import app.offering.ApiConstants
import http.HttpClient

suspend fun requestMasterDesc(uid: String): CoroutineResultBean<MasterDescBean> {
    val commonParams = PlusNetManager.addCommonParams()
    val params = HttpParams().apply {
        put("uid", uid)
    }
    val request = HttpClient.get<MasterDescBean>("${ApiConstants.BASE_URL_CHAT}/v3/consult/teacher/info")
    // The anonymous subclass keeps MasterDescBean's type at runtime for the converter.
    val type = object : TypeToken<MasterDescBean>() {}.type
    request.params(params)
    // Shared headers are added only when addCommonParams returns a non-null value.
    commonParams?.let { request.headers(it) }
    request.converter(GsonResponseConverter<MasterDescBean>(type))
    return try {
        val response = request.adapt().execute()
        if (response != null) {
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
        CoroutineResultBean(null, false, R.string.lingji_data_error.getStringForResExt(), -1)
    }
}
