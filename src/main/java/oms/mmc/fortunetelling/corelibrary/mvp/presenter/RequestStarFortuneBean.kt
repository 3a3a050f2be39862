/*
 * Fetches the fortune data for one star sign and always returns a CoroutineResultBean instead of
 * throwing. Gson parses the body through StarFortuneBeanTypeToken. A successful response with a
 * body gives a success result. Any other response gives the message and code from ErrorUtils. A
 * null response or any exception gives the lingji_data_error string with code -1.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import com.lzy.okgo.model.HttpParams

import net.gardanex.ErrorUtils

import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.corelibrary.bean.StarFortuneBean

import http.HttpClient

/**
 *  获得运势数据
 *
 *  @return CoroutineResultBean<T> 返回一个协程的结果
 */
internal suspend fun requestStarFortuneBean(starid: Int): CoroutineResultBean<StarFortuneBean> {
    val params = HttpParams()
    // The id is sent one higher than given: starid 0 is sent as "1".
    params.put("star_id", (starid + 1).toString())
    //获取公共参数
    val headers = PlusNetManager.addCommonParams()
    val request = HttpClient.get<StarFortuneBean>("https://api.horoscope.example/constellation/all/fortune")
    val resultType = StarFortuneBeanTypeToken().type
    request.params(params)
    // When addCommonParams returns null, the request goes out with no extra headers.
    headers?.run { request.headers(this) }
    request.converter(GsonResponseConverter<StarFortuneBean>(resultType))
    return try {
        // execute() runs the call synchronously on the calling thread, because this function does
        // not switch dispatcher itself.
        val response = request.adapt().execute()

        if (response != null) {
            if (response.isSuccessful && response.body() != null) {
                CoroutineResultBean(response.body(), true)
            } else {
                //获得错误信息
                val errorInfo = ErrorUtils.getErrorInfo(response)
                CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code)
            }
        } else {
            CoroutineResultBean(null, false, R.string.lingji_data_error.getStringForResExt(), -1)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // This gives the same result as a null response, so callers cannot tell the two cases
        // apart.
        CoroutineResultBean(null, false, R.string.lingji_data_error.getStringForResExt(), -1)
    }
}
