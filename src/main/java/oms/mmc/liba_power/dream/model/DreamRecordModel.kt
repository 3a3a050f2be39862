/*
 * Fetches the record list on a background coroutine and hands it to the UI twice: mBean gets the
 * list, and the callback gets a result code. requestData builds a GET with the default record's id
 * and the common headers, and Gson converts the body into DreamRecordBean. Every failure is folded
 * into a CoroutineResultBean with a message, so the UI side only branches on whether data came
 * back. An error leaves mBean at its last value.
 */
package oms.mmc.liba_power.dream.model

import androidx.lifecycle.MutableLiveData
import app.offering.ApiConstants
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import http.HttpClient
import net.gardanex.ErrorUtils
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.liba_power.dream.bean.DreamRecordBean
import oms.mmc.liba_power.dream.bean.DreamRecordData

/**
 * The dream record screen: the default user record's dream interpretations, grouped as the server
 * sends them (the same /v3/jiemeng/list request as the main page's "my records").
 */
class DreamRecordModel : BaseSuperXViewModel() {
    /**
     * Only ever set with a non-null list, so observers never receive null from this model.
     */
    val mBean = MutableLiveData<List<DreamRecordData>>()

    // Callback code: 1 = records found, 0 = no records, -1 = request failed (with message)
    fun requestData(callback: ((Int, String?) -> Unit)) {
        doUILaunchX({
            // There may be no default record; record?.id then passes null as record_id instead of
            // throwing.
            val record = LJUserManage.getDefaultUserRecord()
            val result = doIOAsyncAndAwaitX<CoroutineResultBean<DreamRecordBean>> {
                val params = HttpParams().apply {
                    put("record_id", record?.id)
                }
                val commonHeaders = PlusNetManager.addCommonParams()
                val url = ApiConstants.BASE_URL_CHAT + "/v3/jiemeng/list"
                val build = HttpClient.get<DreamRecordBean>(url).apply {
                    // The TypeToken gives the Gson converter the full target type to build the
                    // body into.
                    val type = object : TypeToken<DreamRecordBean>() {}.type
                    this.params(params)
                    commonHeaders?.let { headers(it) }
                    converter(GsonResponseConverter(type))
                }
                return@doIOAsyncAndAwaitX try {
                    // Runs synchronously inside the IO block, and the UI coroutine waits for its
                    // result.
                    val execute = build.adapt().execute()
                    if (execute != null) {
                        // A successful status alone is not enough: an empty body is handled like
                        // an HTTP error and goes through ErrorUtils.
                        if (execute.isSuccessful && execute.body() != null) {
                            CoroutineResultBean(execute.body(), true)
                        } else {
                            val errorInfo = ErrorUtils.getErrorInfo(execute)
                            CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code)
                        }
                    } else {
                        // A null response gets the same generic message and code -1 as an
                        // exception.
                        CoroutineResultBean(null, false, R.string.lingji_data_error.getStringForResExt(), -1)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Network and conversion failures end here as a failed result, so they reach
                    // the callback as -1 instead of escaping the coroutine.
                    CoroutineResultBean(null, false, R.string.lingji_data_error.getStringForResExt(), -1)
                }
            }
            // A failed result has a null bean, and a successful one can still carry null data;
            // both go to the -1 branch, where result.msg is null in the second case.
            val data = result.bean?.data
            if (data != null) {
                mBean.value = data
                // Two days of records give 1 and an empty list gives 0; in both cases mBean is
                // updated before the callback runs.
                callback(if (data.isEmpty()) 0 else 1, null)
            } else {
                callback(-1, result.msg)
            }
        })
    }
}
