/*
 * Fetches the wish notice for this device and, when logged in, for the user. Every outcome becomes
 * a CoroutineResultBean instead of an exception. Success carries the parsed WishNotifyBean. Any
 * failure carries a null bean, a message and an error code.
 */
package oms.mmc.aldalor.power.main

import app.login.facade.LoginManager2
import app.offering.ApiConstants
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import almanac.DeviceUtils
import net.gardanex.ErrorUtils
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.aldalor.bean.WishNotifyBean
import http.HttpClient

internal suspend fun requestWishNotifyBean(): CoroutineResultBean<WishNotifyBean> {
    val params = HttpParams().apply {
        // The version value is fixed at v5, independent of the v4 path.
        put("version", "v5")
        put("device_id", DeviceUtils.getUUID(BaseLingJiApplication.getContext()))
        if (!LoginManager2.getMsgHandler().userId.isNullOrEmpty()) {
            put("user_id", LoginManager2.getMsgHandler().userId)
        }
    }
    val commonParams = PlusNetManager.addCommonParams()
    val client = HttpClient.get<WishNotifyBean>("${ApiConstants.ALDALOR_BASE_URL}/api/v4/wish/getNotice").apply {
        this.params(params)
        commonParams?.let {
            this.headers(it)
        }
        // The TypeToken keeps the full WishNotifyBean type so Gson can parse the body into it.
        converter(GsonResponseConverter<WishNotifyBean>(object : TypeToken<WishNotifyBean>() {}.type))
    }
    return try {
        // execute() runs the request synchronously on the calling thread, and this function does
        // not switch threads itself.
        val result = client.adapt().execute()
        if (result != null) { //http调用成功
            // Success needs both a successful status and a non-null body, so a successful response
            // without a body takes the ErrorUtils path.
            if (result.isSuccessful && result.body() != null) { //후반적으로 데이터가 있는지 확인한다.
                CoroutineResultBean(result.body(), true)
            } else {
                val errorBean = ErrorUtils.getErrorInfo(result)
                CoroutineResultBean(null, false, msg = errorBean.msg, errorCode = errorBean.code)
            }
        } else {
            // A null response gets the generic data-error text and code -1.
            CoroutineResultBean(null, false, msg = getStringForResExt(R.string.lingji_data_error), errorCode = -1)
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
        // Any exception, including a parse failure, yields the same -1 result as a null response,
        // so callers cannot tell the two apart.
        CoroutineResultBean(null, false, msg = getStringForResExt(R.string.lingji_data_error), errorCode = -1)
    }
}
