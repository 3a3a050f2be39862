/*
 * ViewModel behind a master's-advice section that exposes pay status, a list of person entries and
 * lucky-way data to the screen through LiveData. requestData reads the default user record, sends
 * a signed GET on an IO coroutine, decrypts and parses the reply, and then fills mCenterList and
 * reports through the callback. It also starts requestLuckyWay, which builds a chart from the
 * default contact and computes KaiYunInfo off the main thread. The pay methods act only when the
 * host activity is a ZWLifeAnalyseActivity.
 */
package oms.mmc.zwplus.model

import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.http.JsonParser
import com.talvavan.pay.http.PayRequest
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import app.profile.ContactProfile
import kaiyun.KaiYunFactory
import http.HttpClient
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.AesDecryptor
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.httpString
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLPersonInfo
import oms.mmc.fortunetelling.independent.elrevan.data.MingGongFactory
import oms.mmc.zwplus.activity.ZWLifeAnalyseActivity
import oms.mmc.zwplus.bean.KaiYunInfo

class ZWMasterSuggestModel : BaseSuperXViewModel() {

    /**
     * Stays false until refreshPayStatus reads the status from the host activity.
     */
    val mIsPay = MutableLiveData(false)

    /**
     * Set only when a requestData reply contains daShiZengYan. A failed request leaves the
     * previous list in place.
     */
    val mCenterList = MutableLiveData<List<ZwPPALLPersonInfo>>()

    /**
     * Receives whatever bean the IO step returned, which may be null.
     */
    val mLuckyData = MutableLiveData<KaiYunInfo>()


    /**
     * 跳转支付
     */
    fun goToPay() {
        // Copied into a local so the type check below can smart-cast it.
        val activity = activity
        if (activity is ZWLifeAnalyseActivity) {
            EventUtils.onEvent("紫微命盘分析_大师赠言支付：v1024_elrevan_mpfx_detail_dszy_tpay")
            activity.requestPay(-1)
        }
    }

    fun requestLuckyWay() {
        // Does nothing when there is no activity or no default contact wrapper.
        activity?.let {
            LJUserManage.getDefaultPersonContactWrapper(it, true)?.let { wrapper ->
                val contactProfile = ContactProfile(wrapper)
                MingGongFactory.getInstance(it).getMingPan(
                    activity,
                    contactProfile.lunar,
                    contactProfile.gender
                ).let { mingInfo ->
                    doUILaunchX({
                        // Only the KaiYun computation runs on IO. The chart is built before the
                        // launch, and the LiveData is set back in the UI coroutine.
                        val kaiYunInfo: CoroutineResultBean<KaiYunInfo?> = doIOLaunchX {
                            KaiYunFactory.createKaiYunInfo(mingInfo)
                        }
                        mLuckyData.value = kaiYunInfo.bean
                    })
                }
            }
        }
    }

    fun refreshPayStatus() {
        val activity = activity
        if (activity is ZWLifeAnalyseActivity) {
            mIsPay.value = activity.requestIsPay(-1)
        }
    }

    /**
     * 请求数据
     */
    fun requestData(callback: (isSuccess: Boolean, error: String?) -> Unit) {
        doUILaunchX({
            LJUserManage.getDefaultUserRecord().let { recordModel ->
                val result: CoroutineResultBean<String> = doIOAsyncAndAwaitX {
                    val name = recordModel.name
                    // Drops minutes and seconds. For example, 20000101083000 becomes 2000010108.
                    val birthday = DateUtil.getFormatType(
                        recordModel.birthday,
                        "yyyyMMddHHmmss",
                        "yyyyMMddHH"
                    )
                    val gender = recordModel.gender
                    val params = HttpParams()
                    params.put("birthday", birthday)
                    params.put("gender", gender)
                    params.put("name", name)
                    params.put("filter", "daShiZengYan")
                    params.put("encryption", "yes")
                    // Common params come first, then default heads signed for the same GET path,
                    // then the token params.
                    val headers = PlusNetManager.addCommonParams()
                    headers.put(
                        PayRequest.genDefaultHeads(
                            PayRequest.getAppHost(),
                            "get",
                            "/algorithm/v1/elrevan/doushu"
                        )
                    )
                    headers.put(PlusNetManager.addTokenParams())
                    val request: GetRequest<String> =
                        HttpClient.get(PayRequest.genUrl("/algorithm/v1/elrevan/doushu"))
                    request.httpString(params, headers, 1)
                }
                // The reply is decrypted before it is parsed, to match the encryption=yes
                // parameter.
                val bean = JsonParser.fromJson(
                    AesDecryptor.analysisNormalData(result.bean),
                    ZwPPALLBean::class.java
                )
                val daShiZengYan = bean?.data?.daShiZengYan
                // A null bean, data or daShiZengYan counts as a failure. The error passed on is
                // the result message, which may itself be null.
                if (daShiZengYan == null) {
                    callback.invoke(false, result.msg)
                } else {
                    mCenterList.value = daShiZengYan.personInfo
                    callback.invoke(true, null)
                }
            }
        })
        // Runs as soon as the request is launched, without waiting for it to finish, and whether
        // or not it succeeds.
        requestLuckyWay()
    }
}
