/*
 * Loads a bazi chart for the love-timing section and handles paying to unlock it. getChartData
 * fetches the chart for the default user record on an IO coroutine, decrypts and parses it, and
 * publishes the love-timing part in mBean. initData must run first for payment: it builds the pay
 * helper, whose success callback calls refreshPayStatus to reload the default contact into
 * contactWrapper and write the paid flag to mIsPay. goToPay sends that contact and the eventIds
 * map to the helper, and onPayResult forwards the host's activity result to it.
 */
package oms.mmc.liba_bzpp.model

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import bazi.pay.BaziPayHelper
import app.offering.EventKeys
import com.talvavan.pay.http.JsonParser
import com.talvavan.pay.http.PayRequest
import com.lzy.okgo.model.HttpParams
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper
import oms.mmc.centerservice.bean.BzPPALLBean
import oms.mmc.centerservice.bean.BzPPALLLianAiShiJi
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
import http.HttpClient

class LoveTimeModel : BaseSuperXViewModel() {

    /**
     * Stays null until initData finds an Activity, so goToPay, onPayResult and refreshPayStatus
     * skip their helper calls before that.
     */
    var payManager: BaziPayHelper? = null
    /**
     * Set by refreshPayStatus; goToPay passes it as it is, so it is still null if refreshPayStatus
     * has not run.
     */
    var contactWrapper: ContactWrapper? = null
    val mIsPay = MutableLiveData(false)
    val mBean = MutableLiveData<BzPPALLLianAiShiJi>()

    /**
     * The callback gets true with no message when parsing yields a bean, otherwise false with the
     * response message.
     */
    fun getChartData(callback: (Boolean, String?) -> Unit) {
        doUILaunchX {
            //获取默认用户信息
            val record = LJUserManage.getDefaultUserRecord()
            val result = doIOAsyncAndAwaitX {
                val name = record.name
                val birthday = record.birthday
                val gender = record.gender
                val year = DateUtil.getCurLunar().lunarYear
                val params = HttpParams().apply {
                    put("name", name)
                    put("birthday", birthday)
                    put("gender", gender)
                    put("year", year)
                    put("type", "All")
                    put("encryption", "yes")
                }
                // The headers combine the common parameters, default heads built for a GET on the
                // same path as the URL, and the token parameters.
                val heads = PlusNetManager.addCommonParams()
                heads.put(
                    PayRequest.genDefaultHeads(
                        PayRequest.getAppHost(),
                        "get",
                        "/algorithm/v1/bazi/paipan"
                    )
                )
                heads.put(PlusNetManager.addTokenParams())
                val request = HttpClient.get<String>(PayRequest.genUrl("/algorithm/v1/bazi/paipan"))
                request.httpString(params, heads, 1)
            }
            // The response body is read as an encrypted string and decrypted before JSON parsing.
            val resultBean = AesDecryptor.analysisNormalData(result.bean as String)
            val bean =
                JsonParser.fromJson(resultBean, BzPPALLBean::class.java)
            if (bean != null) {
                // Only the love-timing part under hun_lian_jian_yi is kept, and it can be null
                // even when the callback reports success.
                mBean.value = bean?.hun_lian_jian_yi?.lian_ai_shi_ji
                callback(true, null)
            } else {
                callback(false, result.msg)
            }
        }
    }

    /**
     * Types 0 to 2 give fixed resource texts, 3 and 4 give one of the two year lists of data
     * joined with "、" and followed by "...", and any other type gives an empty string.
     */
    fun getDataForType(data: BzPPALLLianAiShiJi?, type: Int): String {
        return when (type) {
            0 -> getStringForResExt(R.string.lj_bzpp_lianaishiji_start)
            1 -> getStringForResExt(R.string.lj_bzpp_lianaishiji_end_1)
            2 -> getStringForResExt(R.string.lj_bzpp_lianaishiji_end_2)
            3 -> (data?.jiao_hao_nian_fen).listJointToStringExt("、") + "..."
            4 -> (data?.yi_ban_nian_fen).listJointToStringExt("、") + "..."
            else -> ""
        }
    }

    fun initData() {
        (getActivity() as? Activity)?.let {
            //初始化支付helper
            payManager = BaziPayHelper(it, object : PayCallback {
                override fun onSuccess(orderNo: String, msg: String) {
                    // 支付成功
                    EventUtils.onEvent("UFE_bazi_4", "支付成功")
                    EventUtils.onEvent(
                        EventKeys.GROUP_BAZI_PAY,
                        EventKeys.GROUP_BAZI_PAY_HUNLIAN_SUCCESS
                    )
                    // Re-checks the paid state so that mIsPay can turn true after a successful
                    // payment.
                    this@LoveTimeModel.refreshPayStatus()
                }

                override fun onFail() {
                    EventUtils.onEvent(
                        EventKeys.GROUP_BAZI_PAY,
                        EventKeys.GROUP_BAZI_PAY_HUNLIAN_FAIL
                    )
                }
            })
        }

        // 初始化支付事件
        initPayEvents()
    }

    fun onPayResult(requestCode: Int, resultCode: Int, data: Intent?) {
        payManager?.onActivityResult(requestCode, resultCode, data)
    }

    fun goToPay() {
        payManager?.payHunlian(contactWrapper, eventIds)
    }

    /**
     * Needs an Activity, and mIsPay is only updated when the pay helper exists.
     */
    fun refreshPayStatus() {
        getActivity()?.let {
            contactWrapper =
                LJUserManage.getDefaultPersonContactWrapper(it, true)
            payManager?.let { manager ->
                mIsPay.value = manager.isPayHunYin(contactWrapper)
            }
        }
    }

    // 支付事件
    private val eventIds = HashMap<Int, String>()

    // 初始化支付贩卖事件
    private fun initPayEvents() {
        // Clearing first means repeated initData calls rebuild the map without leftover keys.
        eventIds.clear()

        // 弹窗
        eventIds[0] = "八字婚恋_弹窗选品：v1024_bazi_hljy_tcpay"
        eventIds[1] = "八字婚恋_弹窗选品：v1024_bazi_hljy_tcpay"
        // 弹窗VIP
        eventIds[2] = "八字婚恋_弹窗VIP会员价：v1024_bazi_hljy_tcpay_vip"

        // 立即支付
        eventIds[-1] = "八字婚恋_弹窗立即支付：v1024_bazi_hljy_tcpay_pay"
    }
}
