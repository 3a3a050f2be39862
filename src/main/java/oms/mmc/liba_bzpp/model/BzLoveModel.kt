/*
 * Loads love and marriage chart data for the default user record, turns it into display items and
 * tracks whether that content has been paid for. getChartData builds a signed GET request off the
 * main thread, decrypts and parses the reply, publishes the items through mCenterList and uploads
 * a history record once per instance. initData creates the pay helper and fills the product code
 * map, so goToPay and onPayResult do nothing before it has run with an Activity host.
 * refreshPayStatus loads the contact wrapper that goToPay passes on and sets mIsPay; it also runs
 * after each successful payment.
 */
package oms.mmc.liba_bzpp.model

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.talvavan.pay.http.JsonParser
import com.talvavan.pay.http.PayRequest
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper

import app.bazi.chart.LoveAnalyseBinder
import app.bazi.chart.LoveCharacterBinder
import app.bazi.chart.LoveFeelBinder
import app.bazi.chart.LovePeachBinder
import app.bazi.chart.LovePlugLuckBinder
import app.bazi.chart.NormalCardMarkBinder

import app.offering.EventKeys

import bazi.pay.BaziPayHelper

import oms.mmc.centerservice.manage.HistoryRecordManager
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.core.pay.PayCallback
import oms.mmc.fortunetelling.baselibrary.ext.AesDecryptor
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.httpString
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.bean.LovePlugBean

class BzLoveModel : BaseSuperXViewModel() {

    val mIsPay = MutableLiveData(false)
    /**
     * Keeps repeated successful loads on the same instance from uploading the history record more
     * than once.
     */
    private var historyRecorded = false

    /**
     * Filled by initPayProductCodes and handed unchanged to payHunlian on every goToPay call.
     */
    private val payProductCodes = HashMap<Int, String>()
    private var contactWrapper: ContactWrapper? = null
    private var payManager: BaziPayHelper? = null
    val mCenterList = MutableLiveData<List<Any>>()

    /**
     * The callback gets true and null when the reply parses, or false and the server message when
     * it does not.
     */
    fun getChartData(callback: (Boolean, String?) -> Unit) {
        doUILaunchX {
            val model = LJUserManage.getDefaultUserRecord()
            val bean = doIOAsyncAndAwaitX {
                val name = model.name
                // Drops the seconds, so 20000101083015 becomes 200001010830.
                val birthday = DateUtil.getFormatType(model.birthday, "yyyyMMddHHmmss", "yyyyMMddHHmm")
                val gender = model.gender

                val params = HttpParams()
                params.put("name", name)
                params.put("birthday", birthday)
                params.put("gender", gender)
                params.put("encryption", "yes")

                // The signed default headers are built for GET on the same path as the request
                // URL, followed by the token headers.
                val headers: HttpHeaders = PlusNetManager.addCommonParams().apply {
                    put(
                        PayRequest.genDefaultHeads(
                            PayRequest.getAppHost(),
                            "get",
                            "/algorithm/v2/bzdjp/baziyinyuan"
                        )
                    )
                    put(PlusNetManager.addTokenParams())
                }

                val request = OkGo.get<String>(PayRequest.genUrl("/algorithm/v2/bzdjp/baziyinyuan"))

                return@doIOAsyncAndAwaitX httpString(request, params, headers, 1)
            }

            // The body is AES-decoded before JSON parsing; a null result takes the failure branch.
            val netBean =
                JsonParser.fromJson(AesDecryptor.analysisNormalData(bean.bean), LovePlugBean::class.java)
            if (netBean != null) {
                val list = mutableListOf<Any>()
                // The summary card is added only when jieDu is present, so the list holds five or
                // six items.
                netBean.yinYuan?.jieDu?.apply {
                    list.add(NormalCardMarkBinder.MarkCardItem(title, null, dec))
                }

                list.add(LoveAnalyseBinder.Item(netBean))
                list.add(LoveCharacterBinder.Item(netBean))
                list.add(LoveFeelBinder.Item(netBean))
                list.add(LovePeachBinder.Item(netBean))
                list.add(LovePlugLuckBinder.Item(netBean, model.name, model.isMale))
                mCenterList.value = list

                if (historyRecorded.not()) {
                    val name = getStringForResExt(R.string.lj_bzpp_hunlianjianyi)
                    // Takes the first year description entry and falls back to an empty string
                    // below when it is absent.
                    val dec = netBean.zhengYuan?.year?.dec.getListItemExt(0)
                    HistoryRecordManager.upLoadHistoryRecord(
                        activity, model, 1, "1", name, dec ?: "")
                    historyRecorded = true
                }
                callback.invoke(true, null)
            } else {
                callback.invoke(false, bean.msg)
            }
        }
    }

    fun goToPay() {
        payManager?.payHunlian(contactWrapper, payProductCodes)
    }

    fun initPayProductCodes() {
        payProductCodes.clear()
        // Keys 0 and 1 share the same label, while -1 holds the immediate-pay label.
        payProductCodes.put(0, "八字婚恋_弹窗选品：v1024_bazi_hljy_tcpay")

        payProductCodes.put(1, "八字婚恋_弹窗选品：v1024_bazi_hljy_tcpay")
        payProductCodes.put(2, "八字婚恋_弹窗VIP会员价：v1024_bazi_hljy_tcpay_vip")
        payProductCodes.put(-1, "八字婚恋_弹窗立即支付：v1024_bazi_hljy_tcpay_pay")
    }

    fun initData() {
        (activity as? Activity)?.let { host ->
            payManager = BaziPayHelper(host, object : PayCallback {
                override fun onSuccess(payResult: String?, message: String?) {
                    EventUtils.onEvent("UFE_bazi_4", "支付成功")
                    EventUtils.onEvent(EventKeys.GROUP_BAZI_PAY, EventKeys.GROUP_BAZI_PAY_HUNLIAN_SUCCESS)
                    // Re-queries the purchase so mIsPay reflects the completed payment.
                    refreshPayStatus()
                }

                override fun onFail() {
                    EventUtils.onEvent(EventKeys.GROUP_BAZI_PAY, EventKeys.GROUP_BAZI_PAY_HUNLIAN_FAIL)
                }
            })
        }

        initPayProductCodes()
    }

    fun onPayResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards activity results so the helper can complete its pay flow.
        payManager?.onActivityResult(requestCode, resultCode, data)
    }

    fun refreshPayStatus() {
        activity?.let { activity ->
            contactWrapper = LJUserManage.getDefaultPersonContactWrapper(activity, true)
            // mIsPay keeps its previous value when the helper is missing or returns null.
            payManager?.isPayHunYin(contactWrapper)?.let {
                mIsPay.value = it
            }
        }
    }
}
