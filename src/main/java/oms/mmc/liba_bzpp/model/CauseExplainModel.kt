/*
 * Fetches the default user's chart analysis from a remote algorithm endpoint, decrypts and parses
 * it, and publishes an ordered list of card items through mCenterList. Payment state is shared in
 * payHelper, contactWrapper and payEventMap. initData builds the helper and the event map, and
 * refreshPayStatus loads the contact wrapper and sets mIsPay. goToPay then hands both to the
 * helper, and onPayResult forwards activity results back to it. Until initData has created the
 * helper, goToPay, onPayResult and the pay check in refreshPayStatus do nothing.
 */
package oms.mmc.liba_bzpp.model

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.bazi.chart.CauseAnalyseBinder
import app.bazi.chart.CauseBusinessBinder
import app.bazi.chart.CauseCreateBinder
import app.bazi.chart.CauseGeJuBinder
import app.bazi.chart.CauseGoodBinder
import app.bazi.chart.CauseNextDayBinder
import app.bazi.chart.CausePowerBinder
import app.bazi.chart.NormalCardBinder
import app.offering.EventKeys
import bazi.pay.BaziPayHelper
import com.talvavan.pay.http.JsonParser
import com.talvavan.pay.http.PayRequest
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper
import com.lzy.okgo.model.HttpParams
import oms.mmc.centerservice.manage.HistoryRecordManager
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.core.pay.PayCallback
import oms.mmc.fortunetelling.baselibrary.ext.AesDecryptor
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.httpString
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.adapter.BZNormalCardAdapter
import oms.mmc.liba_bzpp.bean.CausePlugBean
import http.HttpClient

class CauseExplainModel : BaseSuperXViewModel() {
    /**
     * Ensures the history record is uploaded at most once per view model instance, even when
     * getChartData runs again.
     */
    private var hasUploadedHistory = false
    val mIsPay = MutableLiveData<Boolean>(false)
    /**
     * Null until refreshPayStatus runs; goToPay passes whatever is held, possibly null.
     */
    private var contactWrapper: ContactWrapper? = null
    private var payHelper: BaziPayHelper? = null
    /**
     * Keyed 0, 1, 2 and -1 by fillPayEvents and passed unchanged to payShiye.
     */
    private val payEventMap = HashMap<Int, String>()

    /**
     * Replaced as a whole list on each successful load, so observers always receive the full card
     * set.
     */
    val mCenterList = MutableLiveData<MutableList<Any>>()


    /**
     * Reports true with a null message when the response parses into a bean, otherwise false with
     * the server's message.
     */
    fun getChartData(callback: (Boolean, String?) -> Unit) {
        doUILaunchX({
            val model = LJUserManage.getDefaultUserRecord()
            // The birthday is reformatted from yyyyMMddHHmmss to yyyyMMddHHmm, dropping seconds,
            // so 19900101083015 becomes 199001010830. The same path string is used both to
            // generate the default headers and to build the URL.
            val returnData =
                doIOAsyncAndAwaitX(block = {
                    var name = model.name
                    var birth = DateUtil.getFormatType(model.birthday, "yyyyMMddHHmmss", "yyyyMMddHHmm")
                    val params = HttpParams()
                    params.put("name", name)
                    params.put("birthday", birth)
                    params.put("gender", model.gender)
                    params.put("encryption", "yes")

                    val headers = PlusNetManager.addCommonParams()
                    headers.put(
                        PayRequest.genDefaultHeads(
                            PayRequest.getAppHost(),
                            "get", "/algorithm/v2/bzdjp/bazishiye"
                        )
                    )
                    headers.put(PlusNetManager.addTokenParams())

                    val request = HttpClient.get<String>(PayRequest.genUrl("/algorithm/v2/bzdjp/bazishiye"))
                    request.httpString(params, headers, 1)
                })


            val shiyeJson = returnData.bean
            // The body is run through AesDecryptor before JSON parsing, matching the encryption
            // flag sent in the request.
            val decryptJson =
                AesDecryptor.analysisNormalData(shiyeJson)
            val bean = JsonParser.fromJson(decryptJson, CausePlugBean::class.java)

            // A null bean, such as one from failed parsing, skips all list building and the
            // history upload.
            if (bean != null) {
                val moudleList = ArrayList<Any>()
                //解读部分
                if (bean.baZi?.jieDu != null) {
                    // This card is added only when jieDu exists; its dec paragraphs are joined
                    // with blank lines into a single untitled item.
                    val decList = ArrayList<BZNormalCardAdapter.Item>()
                    decList.add(
                        BZNormalCardAdapter.Item(
                            "",
                            listJointToStringExt(
                                list = bean.baZi?.jieDu?.dec,
                                jointFormat = "\n\n"
                            )
                        )
                    )
                    moudleList.add(
                        NormalCardBinder.Item(
                            bean.baZi?.jieDu?.title,
                            decList
                        )
                    )
                }
                // These cards are appended unconditionally in a fixed order, and list order is
                // display order; only the GeJu card also receives the user's name.
                moudleList.add(CauseAnalyseBinder.Item(bean))

                moudleList.add(CauseGeJuBinder.CauseGeJuItem(model.name, bean))
                moudleList.add(CausePowerBinder.Item(bean))
                moudleList.add(CauseNextDayBinder.Item(bean))
                moudleList.add(CauseBusinessBinder.Item(bean))

                moudleList.add(CauseCreateBinder.Item(bean))
                moudleList.add(CauseGoodBinder.CauseGoodItem(bean))

                // Uses the value setter rather than postValue, so this assignment relies on the
                // dispatcher that doUILaunchX runs it on.
                mCenterList.value = moudleList

                // The summary text sent is the first shiYe.dec entry's own dec list joined by
                // newlines; if that entry is absent, getListItemExt supplies what is joined.
                if (!hasUploadedHistory) {
                    HistoryRecordManager.upLoadHistoryRecord(
                        getActivity(),
                        model,
                        1,
                        "2",
                        getStringForResExt(R.string.lj_bzpp_cause_explain),
                        listJointToStringExt(
                            list = getListItemExt(
                                bean.baZi?.shiYe?.dec,
                                0
                            )?.dec,
                            jointFormat = "\n"
                        )
                    )
                    hasUploadedHistory = true
                }

                callback(true, null)
            } else {
                callback(false, returnData?.msg)
            }
        })
    }

    /**
     * Logs the event first, then requests payment; nothing happens if initData has not created the
     * helper.
     */
    fun goToPay() {
        EventUtils.onEvent("\u516b\u5b57\u4e8b\u4e1a_\u56fe\u6587\u8c03\u8d77\u652f\u4ed8\uff1av1024_bazi_syfx_tuwen")
        payHelper?.payShiye(contactWrapper, payEventMap)
    }

    /**
     * Clearing first keeps repeated initData calls from leaving stale entries; keys 0 and 1 map to
     * the same event string.
     */
    private fun fillPayEvents() {
        payEventMap.clear()
        payEventMap[0] = "\u516b\u5b57\u4e8b\u4e1a_\u5f39\u7a97\u9009\u54c1\uff1av1024_bazi_syfx_tcpay"
        payEventMap[1] = "\u516b\u5b57\u4e8b\u4e1a_\u5f39\u7a97\u9009\u54c1\uff1av1024_bazi_syfx_tcpay"
        payEventMap[2] = "\u516b\u5b57\u4e8b\u4e1a_\u5f39\u7a97VIP\u4f1a\u5458\u4ef7\uff1av1024_bazi_syfx_tcpay_vip"
        payEventMap[-1] = "\u516b\u5b57\u4e8b\u4e1a_\u5f39\u7a97\u7acb\u5373\u652f\u4ed8\uff1av1024_bazi_syfx_tcpay_pay"
    }

    /**
     * The helper is created only when getActivity returns an Activity, while fillPayEvents runs
     * either way.
     */
    fun initData() {
        (getActivity() as? Activity)?.run {
            payHelper = BaziPayHelper(
                mActivity = this,
                payCallback = object : PayCallback {
                    // After logging, refreshPayStatus re-reads the contact and updates mIsPay so
                    // observers see the purchase.
                    override fun onSuccess(status: String, message: String) {
                        EventUtils.onEvent("UFE_bazi_4", "\u652f\u4ed8\u6210\u529f")
                        EventUtils.onEvent(EventKeys.GROUP_BAZI_PAY, EventKeys.GROUP_BAZI_PAY_SHIYE_SUCCESS)
                        refreshPayStatus()
                    }

                    // Failure is only logged; mIsPay keeps its previous value.
                    override fun onFail() {
                        EventUtils.onEvent(EventKeys.GROUP_BAZI_PAY, EventKeys.GROUP_BAZI_PAY_SHIYE_FAIL)
                    }
                })
        }
        fillPayEvents()
    }

    fun onPayResult(requestCode: Int, resultCode: Int, data: Intent?) {
        payHelper?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Reloads contactWrapper on every call, so goToPay uses the latest contact; mIsPay changes
     * only when the helper exists.
     */
    fun refreshPayStatus() {
        getActivity()?.run {
            contactWrapper = LJUserManage.getDefaultPersonContactWrapper(this, true)
            payHelper?.run {
                mIsPay.value = isPayShiYe(contactWrapper)
            }
        }
    }

}
