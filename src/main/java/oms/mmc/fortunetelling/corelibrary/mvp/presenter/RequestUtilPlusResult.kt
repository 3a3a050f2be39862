/*
 * Fetches the home tool menu as a HomeUtilBean and wraps the outcome in a CoroutineResultBean. It
 * builds a GET to ApiConstants.BASE_URL_CHAT plus "/v3/tool/menu" with version "gm", the common
 * headers and the token headers. The response is cached for two hours, executed synchronously and
 * converted by Gson. Success returns the body with true, a failed response returns the ErrorUtils
 * message and code, and a null response or a thrown exception returns the lingji_data_error string
 * with code -1.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import net.gardanex.ErrorUtils
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.corelibrary.bean.HomeUtilBean
import app.offering.ApiConstants
import java.util.concurrent.TimeUnit

suspend fun requestUtilPlusResult(): CoroutineResultBean<HomeUtilBean?> {
    val versionPlus = "gm"
    val paramsPlus = HttpParams()
    paramsPlus.put("version", versionPlus)
    val requestUrlPlus: String = ApiConstants.BASE_URL_CHAT + "/v3/tool/menu"
    val headers: HttpHeaders = PlusNetManager.addCommonParams()
    // Token headers are merged on top of the common ones.
    headers.put(PlusNetManager.addTokenParams())

    val request = OkGo.get<HomeUtilBean>(requestUrlPlus)
    val type = object : TypeToken<HomeUtilBean>() {}.type
    request.params(paramsPlus)
    request.headers(headers)

    // Uses the stored response while one exists; otherwise it goes to the network.
    request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
    // 2 hours = 7,200,000 ms.
    request.cacheTime(TimeUnit.HOURS.toMillis(2))
    request.converter(GsonResponseConverter(type))

    try {
        val response = request.adapt().execute()
        if (response != null) {
            // A successful status with a null body counts as a failure and goes to ErrorUtils.
            if (response.isSuccessful && response.body() != null) {
                return CoroutineResultBean(response.body(), true)
            } else {
                val error = ErrorUtils.getErrorInfo(response)
                return CoroutineResultBean(null, false, error.msg, error.code)
            }
        } else {
            return CoroutineResultBean(null, false, R.string.lingji_data_error.getStringForResExt(), -1)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return CoroutineResultBean(null, false, R.string.lingji_data_error.getStringForResExt(), -1)
    }
}
