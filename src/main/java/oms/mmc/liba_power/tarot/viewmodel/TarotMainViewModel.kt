/*
 * Loads the tarot home screen. requestHomeData reads the default user record and publishes it,
 * then awaits requestTarotMainData and publishes its data or reports the failure to the callback.
 * requestTarotMainData sends a GET with the user's name, birthday and gender plus common headers
 * and parses the reply with Gson. It turns each outcome it handles (HTTP success, HTTP error, null
 * response, exception) into a CoroutineResultBean rather than throwing. getBirthdayData turns a
 * record's birthday and default hour into text via CalendarTextUtils and returns "" for a null
 * record.
 */
package oms.mmc.liba_power.tarot.viewmodel

import androidx.lifecycle.MutableLiveData
import almanac2.CalendarTextUtils
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpParams
import app.offering.ApiConstants
import net.gardanex.ErrorUtils
import http.HttpClient
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.liba_power.tarot.bean.TarotMainBean
import oms.mmc.liba_power.tarot.bean.TarotMainBeanData

class TarotMainViewModel : BaseSuperXViewModel() {
    /**
     * Set before the request starts, so observers get the user record even when the request later
     * fails.
     */
    val mUserRecord = MutableLiveData<RecordModel>()
    val mTarotMainBeanDataLiveData = MutableLiveData<TarotMainBeanData?>()

    fun getBirthdayData(userRecord: RecordModel?): String {
        return if (userRecord != null) CalendarTextUtils.getGongliStr(activity, userRecord.birthday, userRecord.defaultHour()) else ""
    }

    fun requestHomeData(callback: ((Boolean, String?) -> Unit)) {
        doUILaunchX {
            val defaultUserRecord = LJUserManage.getDefaultUserRecord()
            mUserRecord.value = defaultUserRecord
            // The result is awaited here, so the LiveData update and the callback below happen
            // only after the request returns.
            val tarotMainData = doIOAsyncAndAwaitX { requestTarotMainData(defaultUserRecord) }
            val data = tarotMainData.bean?.data
            // Success depends on the body's data, not on the HTTP status: a successful response
            // whose data is null still reports false.
            if (data != null) {
                mTarotMainBeanDataLiveData.value = data
                callback.invoke(true, null)
            } else {
                // The server's message in the body wins; otherwise the result's own msg is used,
                // which comes from ErrorUtils or the data-error string.
                val errr = tarotMainData.bean?.msg ?: tarotMainData.msg
                callback.invoke(false, errr)
            }
        }

    }

    private suspend fun requestTarotMainData(defaultUserRecord: RecordModel): CoroutineResultBean<TarotMainBean?> {
        val name = defaultUserRecord.name
        // The server expects the birthday without seconds
        val birthday = DateUtil.getSuperFormatDateString(defaultUserRecord.birthday, "yyyyMMddHHmmss", "yyyyMMddHHmm")
        var gender = defaultUserRecord.gender
        val params = HttpParams()
        params.put("name", name)
        params.put("birthday", birthday)
        params.put("gender", gender)
        val headers = PlusNetManager.addCommonParams()
        val request = HttpClient.get<TarotMainBean>(ApiConstants.BASE_URL_CHAT + "/v3/taluo/index")
        request.params(params)
        // Headers are attached only when addCommonParams returns something.
        if (headers != null) {
            request.headers(headers)
        }
        // The anonymous TypeToken subclass keeps the generic type, so Gson can build a
        // TarotMainBean.
        val type = object : TypeToken<TarotMainBean?>() {}.type
        request.converter(GsonResponseConverter(type))
        return try {
            val response = request.adapt().execute()
            if (response != null) {
                // Both conditions must hold; any other response takes its message and code from
                // ErrorUtils.
                if (response.isSuccessful && response.body() != null) {
                    CoroutineResultBean(response.body(), true)
                } else {
                    val errrInfo = ErrorUtils.getErrorInfo(response)
                    CoroutineResultBean(null, false, errrInfo.msg, errrInfo.code)
                }
            } else CoroutineResultBean(null, false, getStringForResExt(R.string.lingji_data_error), -1)
        } catch (e: Exception) {
            e.printStackTrace()
            // A thrown exception gets the same message and -1 code as a null response, so callers
            // never see it thrown.
            CoroutineResultBean(null, false, getStringForResExt(R.string.lingji_data_error), -1)
        }
    }
}
