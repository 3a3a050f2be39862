/*
 * ViewModel for a health-reading screen. It loads an encrypted chart response for the default user
 * record, decrypts and parses it into card items published through mCenterList, and tracks
 * purchase state in mIsPay. initData must run before any pay call, because it creates payHelper
 * and fills the event map. contactWrapper is assigned only in refreshPayStatus, so it stays null
 * until that runs, and goToPay and the pay check both pass it along. onPayResult forwards activity
 * results to the helper, whose success callback calls refreshPayStatus again.
 */
package oms.mmc.liba_bzpp.model

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import bazi.pay.BaziPayHelper
import com.talvavan.pay.http.JsonParser
import com.talvavan.pay.http.PayRequest
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper
import app.offering.EventKeys
import app.bazi.chart.HealthAnalyseBinder
import app.bazi.chart.NormalCardBinder
import oms.mmc.centerservice.manage.HistoryRecordManager
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.core.pay.PayCallback
import oms.mmc.fortunetelling.baselibrary.ext.AesDecryptor
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.httpString
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.adapter.BZNormalCardAdapter
import oms.mmc.liba_bzpp.bean.HealthPlugBean
import http.HttpClient

class HealthGoodModel : BaseSuperXViewModel() {

    var payHelper: BaziPayHelper? = null
    var contactWrapper: ContactWrapper? = null

    /**
     * Keeps the history upload to once per model instance, even when getChartData is called again
     * to reload.
     */
    var hasUploadedHistory = false

    val mIsPay by lazy { MutableLiveData(false) }
    val mCenterList by lazy { MutableLiveData<List<Any>?>() }

    fun getChartData(callback: (Boolean, String?) -> Unit) {
        doUILaunchX {
            val chartRecord = LJUserManage.getDefaultUserRecord()
            // The request runs inside doIOAsyncAndAwaitX, and its result is awaited before any
            // decrypting or parsing starts.
            val bean = doIOAsyncAndAwaitX {
                val record = chartRecord
                val params = HttpParams().apply {
                    put("name", record.name)
                    put("birthday", DateUtil.getFormatType(record.birthday, "yyyyMMddHHmmss", "yyyyMMddHHmm"))
                    put("gender", record.gender)
                    // 加密参数
                    put("encryption", "yes")
                }
                val headers: HttpHeaders = PlusNetManager.addCommonParams().apply {
                    // The signed header is generated for the same path as the URL below, so the
                    // two strings must change together.
                    put(PayRequest.genDefaultHeads(PayRequest.getAppHost(), "get", "/algorithm/v2/bzdjp/bazijiankang"))
                    put(PlusNetManager.addTokenParams())
                }
                var url = PayRequest.genUrl("/algorithm/v2/bzdjp/bazijiankang")
                val getRequest = HttpClient.get<String>(url)

                getRequest.httpString(params, headers, 1)
            }

            // bean.bean carries the encrypted payload. If decryption or parsing gives null, the
            // caller gets false with bean.msg instead.
            val encryptJson = bean.bean
            val json = AesDecryptor.analysisNormalData(encryptJson)
            val data = JsonParser.fromJson(json, HealthPlugBean::class.java)
            if (data != null) {
                val apiList = mutableListOf<Any>()
                // 总评
                data.jianKangZongShu?.let { normalItem ->
                    val apiItems = mutableListOf<BZNormalCardAdapter.Item>()
                    // All summary paragraphs are joined with blank lines into a single untitled
                    // item, so the summary shows as one card body.
                    apiItems.add(BZNormalCardAdapter.Item("", normalItem.dec.listJointToStringExt("\n\n")))
                    apiList.add(NormalCardBinder.Item(normalItem.title, apiItems))
                }
                // The analysis item is always appended after the optional summary card, so the
                // list holds one or two entries.
                apiList.add(HealthAnalyseBinder.Item(chartRecord.isMale, data))
                mCenterList.value = apiList

                if (!hasUploadedHistory) {
                    // The uploaded record's text is the theory paragraphs from healthAnalysis,
                    // joined by single newlines.
                    HistoryRecordManager.upLoadHistoryRecord(activity, chartRecord, 1, "3",
                        getStringForResExt(R.string.lj_bzpp_jiankangyangsheng),
                        data.healthAnalysis?.zhongYiLiLun.listJointToStringExt("\n")
                    )
                    hasUploadedHistory = true
                }
                callback(true, null)
            } else {
                callback(false, bean.msg)
            }
        }
    }

    fun goToPay() {
        EventUtils.onEvent("八字健康_图文调起支付：v1024_bazi_jkys_tuwen")
        // Does nothing if payHelper was never created, and passes a null contact if
        // refreshPayStatus has not run yet.
        payHelper?.payJiankang(contactWrapper, payEventMap)
    }

    /**
     * Maps integer keys 0, 1, 2 and -1 to the event labels the pay helper reports. Only the helper
     * gives the keys their meaning.
     */
    private val payEventMap by lazy { HashMap<Int, String>() }

    fun fillPayEventMap() {
        // Clearing first means the map holds exactly these four entries, however many times this
        // is called.
        payEventMap.clear()
        payEventMap[0] = "八字健康_弹窗选品：v1024_bazi_jkys_tcpay"
        payEventMap[1] = "八字健康_弹窗选品：v1024_bazi_jkys_tcpay"
        payEventMap[2] = "八字健康_弹窗VIP会员价：v1024_bazi_jkys_tcpay_vip"
        payEventMap[-1] = "八字健康_弹窗立即支付：v1024_bazi_jkys_tcpay_pay"
    }

    fun initData() {
        (activity as? Activity)?.let { payHelper = BaziPayHelper(it, object : PayCallback {
            override fun onFail() {
                EventUtils.onEvent(EventKeys.GROUP_BAZI_PAY, EventKeys.GROUP_BAZI_PAY_JIANKANG_FAIL)
            }

            override fun onSuccess(month: String, price: String) {
                EventUtils.onEvent("UFE_bazi_4", "支付成功")
                EventUtils.onEvent(EventKeys.GROUP_BAZI_PAY, EventKeys.GROUP_BAZI_PAY_JIANKANG_SUCCESS)
                // Refreshing after success reloads the contact and updates mIsPay, so observers
                // see the purchase without reopening the screen.
                refreshPayStatus()
            }
        }) }

        fillPayEventMap()
    }

    fun onPayResult(requestCode: Int, resultCode: Int, data: Intent?) {
        payHelper?.onActivityResult(requestCode, resultCode, data)
    }

    fun refreshPayStatus() {
        activity?.let { ac ->
            contactWrapper = LJUserManage.getDefaultPersonContactWrapper(ac, true)
            // mIsPay is left unchanged when there is no helper, so it keeps its initial false.
            payHelper?.let { this@HealthGoodModel.mIsPay.value = it.isPayJianKang(contactWrapper) }
        }
    }

}
