/*
 * Loads a love reading for the default user record from a remote algorithm endpoint and tracks
 * whether that user has paid for it. requestLoveData runs the HTTP call inside an IO coroutine and
 * turns the blocking OkGo result into a CoroutineResultBean. Back on the UI side it uploads a
 * history record, publishes the data to mBean and reports through the callback. requestPayStatus
 * has to run first, because it builds payManager and fills contactWrapper; until then goToPay and
 * onActivityResult do nothing. A successful payment calls requestPayStatus again, so mIsPay is
 * refreshed.
 */
package oms.mmc.liba_power.xzpp.model

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayRequest
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpParams
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper
import kotlin.coroutines.suspendCoroutine
import net.gardanex.ErrorUtils
import oms.mmc.centerservice.manage.ServicePayHelper
import oms.mmc.centerservice.manage.HistoryRecordManager
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.liba_power.R
import oms.mmc.liba_power.xzpp.bean.XzPPLoveBean
import oms.mmc.liba_power.xzpp.bean.XzPPLoveData

class XzPPLoveModel : BaseSuperXViewModel() {

    /**
     * Set only by requestPayStatus and null before that. It is passed as is to both the payment
     * call and the paid check.
     */
    private var contactWrapper: ContactWrapper? = null
    /**
     * Starts false and is overwritten with the helper's isPay answer on each requestPayStatus
     * call.
     */
    val mIsPay = MutableLiveData(false)


    /**
     * Created once and then kept, so every later requestPayStatus reuses the same helper and
     * callback.
     */
    private var payManager: ServicePayHelper? = null
    val mBean = MutableLiveData<XzPPLoveData>()

    fun goToPay() {
        payManager?.payXzPPLove(contactWrapper)
    }

    /**
     * Forwards the result so the helper can finish a payment flow it started; this is a no-op
     * while payManager is null.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        payManager?.onActivityResult(requestCode, resultCode, data)
    }

    fun requestLoveData(callback: (Boolean, String?) -> Unit) {
        doUILaunchX {
            // This one record feeds both the request parameters and the history upload, so the two
            // always describe the same person.
            val defaultUserRecord = LJUserManage.getDefaultUserRecord()

            val resultBean = doIOAsyncAndAwaitX {
                // The encryption parameter is always sent as the literal "no".
                val sw_multiple_times = "no"
                val gender = defaultUserRecord.gender
                val name = defaultUserRecord.name
                // The place is fixed here and is not read from the user record.
                val nativePlace = "北京市-北京市-北京市"
                // The stored birthday is reformatted between the compact and the dashed date-time
                // patterns before it is sent.
                val birthday =
                    DateUtil.getSuperFormatDateString(
                        defaultUserRecord.getBirthday(),
                        "yyyyMMddHHmmss",
                        "yyyy-MM-dd HH:mm:ss"
                    )
                val requestApi = "/algorithm/zhanxing/aiqingmofa"
                val params = HttpParams()
                params.put("name", name)
                params.put("encryption", sw_multiple_times)
                params.put("place", nativePlace)
                params.put("gender", gender)
                params.put("birthday", birthday)

                val commonParams = PlusNetManager.addCommonParams()
                val url = PayRequest.genUrl(requestApi)
                val request = OkGo.get<XzPPLoveBean>(url)
                request.params(params)
                // Headers are attached only when common params are available; otherwise the
                // request goes out without them.
                if (commonParams != null) {
                    request.headers(commonParams)
                }
                // A cached response is reused for the same day, so repeated calls that day may
                // skip the network.
                request.cacheMode(CacheMode.VALID_FOR_TODAY)
                request.cacheTime(2)
                val type = object : TypeToken<XzPPLoveBean>() {}.type
                request.converter(GsonResponseConverter<XzPPLoveBean>(type))

                // execute() blocks inside the IO block, and the continuation is resumed exactly
                // once with whichever result bean was built.
                suspendCoroutine<CoroutineResultBean<XzPPLoveBean>> { continuation ->
                    var requestResultBean: CoroutineResultBean<XzPPLoveBean>
                    try {
                        val response = request.adapt().execute()
                        // There are three outcomes: a body on success, the server's error message
                        // and code on failure, and a generic data-error message with code -1 when
                        // the response is null.
                        requestResultBean = if (response != null) {
                            if (response.isSuccessful && response.body() != null) {
                                CoroutineResultBean(response.body(), true)
                            } else {
                                val errorInfo = ErrorUtils.getErrorInfo(response)
                                CoroutineResultBean(
                                    null,
                                    false,
                                    errorInfo.msg,
                                    errorInfo.code
                                )
                            }
                        } else {
                            CoroutineResultBean(
                                null,
                                false,
                                oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error.getStringForResExt(),
                                -1
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        requestResultBean = CoroutineResultBean(
                            null,
                            false,
                            oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error.getStringForResExt(),
                            -1
                        )
                    }
                    continuation.resumeWith(Result.success(requestResultBean))
                }
            }
            // Success depends only on data being present; a successful response whose data is null
            // still takes the failure branch, where msg may be null.
            val data = resultBean.bean?.data
            if (data != null) {
                val tag = R.string.lj_service_yinyuanganqing.getStringForResExt()
                // This is the first chapter's title; it is null when article, chapters or the
                // first item is missing.
                val title = data.article?.chapters.getListItemExt(0)?.title
                HistoryRecordManager.upLoadHistoryRecord(
                    activity,
                    defaultUserRecord,
                    4,
                    "4",
                    tag,
                    title
                )
                mBean.value = data
                callback(true, null)
            } else {
                callback(false, resultBean.msg)
            }
        }
    }

    public fun requestPayStatus() {
        // When activity is not an Activity, nothing is updated and mIsPay keeps its old value.
        val layoutActivity = activity as? Activity
        if (layoutActivity != null) {
            contactWrapper =
                LJUserManage.getDefaultPersonContactWrapper(
                    this@XzPPLoveModel.activity,
                    true
                )
            if (payManager == null) {
                payManager =
                    ServicePayHelper(
                        layoutActivity,
                        object : ServicePayHelper.PayCallback {
                            override fun paySuccess(result: String?, methodName: String?) {
                                // Re-checks after a payment, so observers of mIsPay see the paid
                                // state.
                                requestPayStatus()
                            }
                        })
            }
            mIsPay.value = payManager?.isPay(contactWrapper, 3)
        }
    }
}
