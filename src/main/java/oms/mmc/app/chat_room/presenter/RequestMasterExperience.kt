/*
 * Loads the star_seniority data for a master uid with a single GET and returns a
 * CoroutineResultBean on every path. The uid and any common headers are attached first, then a
 * Gson converter for MasterExperienceBean, and then the request runs. Callers check the success
 * flag. On failure, the message and code come either from ErrorUtils or from the generic
 * lingji_data_error string with -1.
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
import oms.mmc.app.chat_room.bean.MasterExperienceBean
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager

/**
 *  获取大师星级和从业年限
 */
suspend fun requestMasterExperience(uid: String): CoroutineResultBean<MasterExperienceBean> {
    val params = HttpParams()
    val tokenInfo: HttpHeaders? = PlusNetManager.addCommonParams()
    params.put("uid", uid)
    val request = HttpClient.get<MasterExperienceBean>(ApiConstants.BASE_URL_CHAT + "/v3/consult/teacher/star_seniority")
    // An anonymous TypeToken subclass is needed because plain generics are erased and the
    // converter would lose MasterExperienceBean.
    val type = object : TypeToken<MasterExperienceBean>() {}.type
    request.params(params)
    // Headers are optional, and a null result from addCommonParams simply skips them.
    if (tokenInfo != null) {
        request.headers(tokenInfo)
    }
    request.converter(GsonResponseConverter(type))
    return try {
        // Executes synchronously inside the suspend function, and no context switch happens here.
        val response: HttpResult<MasterExperienceBean>? = request.adapt().execute()
        if (response != null) {
            // Both checks must pass. An empty body on a successful status is reported through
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
        // Any exception ends up here with the same code -1 result as a null response.
        CoroutineResultBean(null, false, R.string.lingji_data_error.getStringForResExt(), -1)
    }
}
