/*
 * Backs the dream-interpretation main screen. requestData stores the default user record in
 * mUserRecord and fetches title data over HTTP into mBean, reporting the outcome through its
 * callback. It then starts requestMyRecordData, which sends that record's id and flattens the
 * returned groups into mMyRecordList. clickUi maps numeric UI action codes to screens, and codes
 * 10–12 open the result screen for the first three entries of mMyRecordList. requestMyRecordData
 * reads mUserRecord.value when its IO block runs, so the id it sends is whatever record has been
 * stored by that time.
 */
package oms.mmc.liba_power.dream.model

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.offering.ApiConstants
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayRequest
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpParams
import http.HttpClient
import net.gardanex.ErrorUtils
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.liba_power.dream.activity.DreamRecordActivity
import oms.mmc.liba_power.dream.activity.DreamResultActivity
import oms.mmc.liba_power.dream.bean.DreamBean
import oms.mmc.liba_power.dream.bean.DreamData
import oms.mmc.liba_power.dream.bean.DreamHot
import oms.mmc.liba_power.dream.bean.DreamRecordBean
import almanac2.CalendarTextUtils

class DreamMainModel : BaseSuperXViewModel() {
    /**
     * Set at the start of requestData's coroutine. requestMyRecordData reads its id as the
     * record_id parameter.
     */
    val mUserRecord = MutableLiveData<RecordModel>()
    val mBean = MutableLiveData<DreamData>()
    val mMyRecordList = MutableLiveData<List<DreamHot>>()

    /**
     * Action 1 opens DreamRecordActivity, and action 2 asks the plugin service to open the
     * record-choice module. Actions 10, 11 and 12 open DreamResultActivity for the item at index
     * action minus 10. Any other code does nothing. The null-safe call passes a null dream_id when
     * getListItemExt yields no item.
     */
    fun clickUi(action: Int) {
        when (action) {
            1 -> activity?.startActivity(
                Intent(
                    activity,
                    DreamRecordActivity::class.java
                )
            )
            2 -> BaseLingJiApplication.getApp().pluginService?.openModule(
                activity,
                ActionConstants.ACTION_BZ_CHOICE_RECORD,
                ""
            )
            10 -> DreamResultActivity.startActivity(
                activity,
                mMyRecordList.value.getListItemExt(0)?.dream_id
            )
            11 -> DreamResultActivity.startActivity(
                activity,
                mMyRecordList.value.getListItemExt(1)?.dream_id
            )
            12 -> DreamResultActivity.startActivity(
                activity,
                mMyRecordList.value.getListItemExt(2)?.dream_id
            )
            else -> {
            }
        }
    }

    /**
     * Returns an empty string for a null record. Otherwise it returns text built from the record's
     * birthday and defaultHour().
     */
    fun getBirthdayData(record: RecordModel?): String {
        return if (record != null) {
            CalendarTextUtils.getGongliStr(activity, record.birthday, record.defaultHour())
        } else {
            ""
        }
    }

    fun requestData(callback: (Boolean, String?) -> Unit) {
        doUILaunchX({
            val record = LJUserManage.getDefaultUserRecord()
            mUserRecord.value = record
            // Every outcome is folded into a CoroutineResultBean. A successful response with a
            // body carries that body. A failed response carries the message and code from
            // ErrorUtils. A null response or any thrown Exception carries the data-error string
            // with code -1. So nothing escapes this block as an exception.
            val result = doIOAsyncAndAwaitX<CoroutineResultBean<DreamBean>> {
                val params = HttpParams().apply {
                    put("encryption", "no")
                }
                val commonHeaders = PlusNetManager.addCommonParams()
                val url = PayRequest.genUrl("/algorithm/tool/jiemeng/title")
                val build = HttpClient.get<DreamBean>(url).apply {
                    val type = object : TypeToken<DreamBean>() {}.type
                    this.params(params)
                    commonHeaders?.let { headers(it) }
                    // This request uses OkGo's VALID_FOR_TODAY cache mode. The list request in
                    // requestMyRecordData sets no cache mode.
                    cacheMode(CacheMode.VALID_FOR_TODAY)
                    cacheTime(2)
                    converter(GsonResponseConverter(type))
                }
                return@doIOAsyncAndAwaitX try {
                    val execute = build.adapt().execute()
                    if (execute != null) {
                        if (execute.isSuccessful && execute.body() != null) {
                            CoroutineResultBean(execute.body(), true)
                        } else {
                            val errorInfo = ErrorUtils.getErrorInfo(execute)
                            CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code)
                        }
                    } else {
                        CoroutineResultBean(null, false, R.string.lingji_data_error.getStringForResExt(), -1)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CoroutineResultBean(null, false, R.string.lingji_data_error.getStringForResExt(), -1)
                }
            }
            val bean = result.bean
            // Tracks whether the success callback fired, so the callback runs exactly once.
            // Success needs both bean and bean.data to be non-null. For example, a successful
            // response whose data is null ends in callback(false, result.msg), and that msg may be
            // null because the success path builds the result without one.
            var b = false
            if (null != bean) {
                val data = bean.data
                if (null != data) {
                    mBean.value = data
                    b = true
                    callback(true, null)
                }
            }
            if (!b) {
                callback(false, result.msg)
            }
        })
        // 我的解梦纪录
        requestMyRecordData()
    }

    fun requestMyRecordData() {
        doUILaunchX({
            val result = doIOAsyncAndAwaitX<CoroutineResultBean<DreamRecordBean>> {
                val params = HttpParams().apply {
                    // Uses the stored record's id, or null if no record has been stored yet.
                    put("record_id", mUserRecord.value?.id)
                }
                val commonHeaders = PlusNetManager.addCommonParams()
                val url = ApiConstants.BASE_URL_CHAT + "/v3/jiemeng/list"
                val build = HttpClient.get<DreamRecordBean>(url).apply {
                    val type = object : TypeToken<DreamRecordBean>() {}.type
                    this.params(params)
                    commonHeaders?.let { headers(it) }
                    converter(GsonResponseConverter(type))
                }
                return@doIOAsyncAndAwaitX try {
                    val execute = build.adapt().execute()
                    if (execute != null) {
                        if (execute.isSuccessful && execute.body() != null) {
                            CoroutineResultBean(execute.body(), true)
                        } else {
                            val errorInfo = ErrorUtils.getErrorInfo(execute)
                            CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code)
                        }
                    } else {
                        CoroutineResultBean(null, false, R.string.lingji_data_error.getStringForResExt(), -1)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CoroutineResultBean(null, false, R.string.lingji_data_error.getStringForResExt(), -1)
                }
            }
            val bean = result.bean
            if (null != bean) {
                val data = bean.data
                if (null != data) {
                    // Concatenates each group's list in order and skips groups whose list is null.
                    // For example, groups holding 2 and 1 items give a 3-item list. A failed
                    // request or null data leaves the previous mMyRecordList value untouched.
                    val dreamHots = ArrayList<DreamHot>()
                    data.forEach {
                        it.list?.let(dreamHots::addAll)
                    }
                    mMyRecordList.value = dreamHots
                }
            }
        })
    }


}
