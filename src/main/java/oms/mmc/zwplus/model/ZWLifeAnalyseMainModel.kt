/*
 * Fetches the default user's encrypted chart details from the server, caches them, and checks or
 * buys access to each analysis category. getData runs the GET request off the UI thread, then
 * decrypts and parses the reply and fills mAllList. getMPDataForType searches that list, so it
 * returns null until a getData call has succeeded. requestIsPay and requestPay both read purchase
 * state through getPayStatus. requestPay creates the pay manager on first use, and
 * onActivityResult must forward activity results to it.
 */
package oms.mmc.zwplus.model

import android.app.Activity
import android.content.Intent
import com.talvavan.pay.http.JsonParser
import com.talvavan.pay.http.PayRequest
import com.lzy.okgo.model.HttpParams
import http.HttpClient
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.core.pay.PayCallback
import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper
import oms.mmc.fortunetelling.baselibrary.ext.AesDecryptor
import oms.mmc.fortunetelling.baselibrary.ext.httpString
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLMingPanDetail
import elrevan.pay.ElrevanPayManager
import app.profile.ContactProfile

class ZWLifeAnalyseMainModel : BaseSuperXViewModel() {

    /**
     * Replaced in full on each successful getData and read by getMPDataForType.
     */
    val mAllList = ArrayList<ZwPPALLMingPanDetail>()

    fun getData(callback: (success: Boolean, list: List<ZwPPALLMingPanDetail>?, errorMsg: String?) -> Unit) {
        doUILaunchX {
            val record = LJUserManage.getDefaultUserRecord()
            val result = doIOAsyncAndAwaitX {
                val userName = record.name
                // Converts the 14-digit birthday to 10 digits, dropping minutes and seconds, so
                // 19900102030405 becomes 1990010203.
                val userBirthday = DateUtil.getFormatType(record.birthday, "yyyyMMddHHmmss" ,"yyyyMMddHH")
                val sex = record.gender
                val params = HttpParams()
                params.put("birthday", userBirthday)
                params.put("gender", sex)
                params.put("name", userName)
                params.put("filter", "mingPanDetail")
                params.put("encryption", "yes")
                val headers = PlusNetManager.addCommonParams()
                headers.put(PayRequest.genDefaultHeads(PayRequest.getAppHost(), "get", "/algorithm/v1/elrevan/doushu"))
                headers.put(PlusNetManager.addTokenParams())
                val request = HttpClient.get<String>(PayRequest.genUrl("/algorithm/v1/elrevan/doushu"))
                request.httpString(params, headers, 1)
            }
            // The response body is decrypted before parsing, and a null at any step leads to the
            // failure branch with the server message.
            val allBean = JsonParser.fromJson(AesDecryptor.analysisNormalData(result.bean), ZwPPALLBean::class.java)?.data?.mingPanDetail
            if (allBean != null) {
                // Clearing first keeps repeated loads from stacking duplicate entries.
                mAllList.clear()
                mAllList.addAll(allBean)
                callback.invoke(true, allBean, null)
            } else {
                callback.invoke(false, null, result.msg)
            }
        }
    }

    fun getMPDataForType(type: Int): ZwPPALLMingPanDetail? {
        mAllList.forEach {
            // gong_position is text, and a non-numeric value turns into null, so it never matches.
            // The first matching entry is returned.
            if (it.gong_position?.toIntOrNull() == type) {
                return it
            }
        }
        return null
    }

    fun getPayStatus(): ContactProfile? {
        // Returns null when no activity is attached or when no default contact exists.
        activity?.let { context ->
            val record = LJUserManage.getDefaultPersonContactWrapper(context, true)
            if (record != null) {
                val profile = ContactProfile(record)
                return profile
            }
        }
        return null
    }

    private var payHelper: ElrevanPayManager? = null

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Has no effect before the first requestPay, because payHelper is still null.
        payHelper?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Types not listed here return true, so they count as unlocked. Types 4 and 5 are also
     * unlocked for VIP-free users.
     */
    fun requestIsPay(type: Int): Boolean {
        when(type) {
            2 -> {
                // 婚姻
                return getPayStatus()?.isPayHunyin() ?: false
            }
            8 -> {
                return getPayStatus()?.isPayShiye() ?: false
            }
            4 -> {
                return (getPayStatus()?.isPayCaiyun() ?: false) || PayHelper.isVipFree()
            }
            -1 -> {
                return getPayStatus()?.isPayDashi() ?: false
            }
            5 -> {
                return (getPayStatus()?.isPayJiankang() ?: false) || PayHelper.isVipFree()
            }
        }
        return true
    }

    fun requestPay(type: Int, callback: (success: Boolean, type: Int) -> Unit) {
        if (payHelper == null) {
            // Built only once, so the callback and type captured on the first call are the ones
            // reported for every later payment.
            payHelper = ElrevanPayManager(activity as Activity, object : PayCallback {
                override fun onSuccess(orderNo: String?, orderId: String?) {
                    callback.invoke(true, type)
                }

                override fun onFail() {
                    callback.invoke(false, type)
                }
            })
        }
        if (type == 2) {
            // Type 2 goes straight to pay item 2 without the mapping below.
            getPayStatus()?.let { payHelper?.payMingPanItem(it, 2) }
        } else {
            // Maps the analysis type to its pay item; unknown types pay nothing
            var payType = 12
            // For example, type 8 pays item 4, type 4 pays item 6, and type 5 pays item 9.
            when(type) {
                8 -> {
                    payType = 4
                }
                4 -> {
                    payType = 6
                }
                5 -> {
                    payType = 9
                }
                -1 -> {
                    payType = 12
                }
                else -> return
            }
            // With no contact profile or pay manager the method returns silently, and the callback
            // never fires.
            val status = getPayStatus() ?: return
            val helper = payHelper ?: return
            helper.payMingPanItem(status, payType)
        }
    }
}
