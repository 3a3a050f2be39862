/*
 * Loads one DreamHot entry by id over HTTP, publishes it in mBean, and can then save that entry to
 * the default user's record. Both requests run as blocking calls inside doIOAsyncAndAwaitX through
 * the private http() extension, which wraps the result in a CoroutineResultBean that the UI
 * coroutine then handles. requestAddRecord reads its dream id and keyword from mBean, so it
 * expects requestData to have succeeded first; otherwise both are sent as null.
 */
package oms.mmc.liba_power.dream.model

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.http.PayRequest
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import net.gardanex.ErrorUtils
import oms.mmc.centerservice.bean.NormalNetBean
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.liba_power.dream.bean.DreamHot
import oms.mmc.liba_power.dream.bean.DreamResultBean
import http.HttpClient
import app.offering.ApiConstants
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DreamResultModel : BaseSuperXViewModel() {
    /**
     * Set only by requestData on success, with "&nbsp;" in the description already replaced by
     * spaces.
     */
    val mBean = MutableLiveData<DreamHot>()

    /**
     * Starts false and becomes true only after a save returns code "0"; once true,
     * requestAddRecord returns without sending anything.
     */
    val mIsAddRecord = MutableLiveData<Boolean>(false)

    fun requestAddRecord() {
        doUILaunchX {
            // Checked on the UI coroutine before any request is built.
            if (mIsAddRecord.value == true) return@doUILaunchX
            val record = LJUserManage.getDefaultUserRecord()
            val resultData = doIOAsyncAndAwaitX {
                val params = HttpParams().apply {
                    put("record_id", record.id)
                    put("dream_id", mBean.value?.id)
                    put("keyword", mBean.value?.keyword)
                }
                val type = object : TypeToken<NormalNetBean>() {}.type
                val url = ApiConstants.BASE_URL_CHAT + "/v3/jiemeng/save"
                HttpClient.post<NormalNetBean>(url).apply {
                    params(params)
                    PlusNetManager.addCommonParams()?.let {
                        headers(it)
                    }
                    converter(GsonResponseConverter(type))
                }.http()

            }
            // Only a body code of "0" counts as saved; a null bean from a failed request goes to
            // the else branch.
            if (resultData.bean?.code == "0") {
                val intent = Intent("lj_action_xzpp_add_mengjian")
                SuperIntentManage.sendBroadcast(activity, intent)
                mIsAddRecord.value = true
            } else {
                // Prefers the server's message from the body, falling back to the error text
                // filled in by http().
                val msg = resultData.bean?.msg ?: resultData.msg
                showToastExt(msg)
            }
        }
    }

    fun requestData(id: String?, callback: (Int, String?) -> Unit) {
        doUILaunchX {
            val resultData = doIOAsyncAndAwaitX {
                val paramsHttp = HttpParams().apply {
                    put("encryption", "no")
                    put("id", id)
                }
                val type = object : TypeToken<DreamResultBean>() {}.type
                val paramUrl = PayRequest.genUrl("/algorithm/tool/jiemeng/info")
                HttpClient.get<DreamResultBean>(paramUrl).apply {
                    params(paramsHttp)
                    PlusNetManager.addCommonParams()?.let {
                        headers(it)
                    }
                    converter(GsonResponseConverter(type))
                }.http()
            }
            // The callback gets 1 with no message when data is present, and -1 with resultData.msg
            // otherwise. This covers both a failed request and a successful body whose data is
            // null.
            var isSuccess = false
            resultData.bean?.data?.let { data ->
                data.description = data.description?.replace("&nbsp;", " ")
                mBean.value = data
                callback.invoke(1, null)
                isSuccess = true
            }
            if (!isSuccess) {
                callback.invoke(-1, resultData.msg)
            }
        }
    }

    // Executes the request synchronously and wraps the body or the error in a CoroutineResultBean.
    private suspend fun <T> Request<T, *>.http(): CoroutineResultBean<T> = suspendCoroutine { continuation ->
        try {
            // execute() blocks the calling thread, so this extension is only called inside the IO
            // blocks above.
            val response = adapt().execute()
            if (response != null) {
                // A successful status with a null body is treated as an error and routed through
                // ErrorUtils.
                if (response.isSuccessful && response.body() != null) {
                    continuation.resume(CoroutineResultBean(response.body(), true))
                } else {
                    val errorInfo = ErrorUtils.getErrorInfo(response)
                    continuation.resume(CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code))
                }
            } else {
                // A null response gets the generic data-error string with code -1.
                continuation.resume(
                    CoroutineResultBean(null, false, getStringForResExt(R.string.lingji_data_error), -1)
                )
            }
        } catch (e: Exception) {
            // Any exception resumes with the same generic error and code -1, so callers always get
            // a result object instead of a thrown exception.
            e.printStackTrace()
            continuation.resume(
                CoroutineResultBean(null, false, getStringForResExt(R.string.lingji_data_error), -1)
            )
        }
    }
}
