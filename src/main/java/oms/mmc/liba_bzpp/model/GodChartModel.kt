/*
 * Fetches the default user's full chart for the current lunar year and publishes it through
 * mBzPPALLBean. getChartData follows the same pattern as the yearly fortune loader. A doUILaunchX
 * coroutine awaits a signed GET built inside doIOAsyncAndAwaitX, decrypts the encrypted reply,
 * parses it, and reports the outcome through the callback.
 */
package oms.mmc.liba_bzpp.model

import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.http.JsonParser
import com.talvavan.pay.http.PayRequest
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import oms.mmc.centerservice.bean.BzPPALLBean
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.AesDecryptor
import oms.mmc.fortunetelling.baselibrary.ext.httpString
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import http.HttpClient

class GodChartModel : BaseSuperXViewModel() {

    val mBzPPALLBean = MutableLiveData<BzPPALLBean>()

    fun getChartData(callback: (success: Boolean, msg: String?) -> Unit) {
        doUILaunchX {
            val recordModel = LJUserManage.getDefaultUserRecord()

            val ioAsyncAndAwaitX = doIOAsyncAndAwaitX {
                val name = recordModel.name
                // Unlike the yearly fortune request, the birthday is sent in its stored format
                // with no reformatting.
                val birthday = recordModel.birthday
                val gender = recordModel.gender
                val lunarYear = DateUtil.getCurLunar().lunarYear
                val params = HttpParams()
                params.put("name", name)
                params.put("birthday", birthday)
                params.put("gender", gender)
                params.put("year", lunarYear)
                params.put("type", "All")
                params.put("encryption", "yes")
                val headers = PlusNetManager.addCommonParams()
                // The header signing uses the same path as the request URL below, so the two must
                // be changed together.
                headers.put(PayRequest.genDefaultHeads(PayRequest.getAppHost(), "get", "/algorithm/v1/bazi/paipan"))
                headers.put(PlusNetManager.addTokenParams())
                val request: GetRequest<String> = HttpClient.get(PayRequest.genUrl("/algorithm/v1/bazi/paipan"))
                httpString(request, params, headers, 1)
            }

            // A null parse result leads to the failure callback. That callback passes the server
            // message as it is, with no fallback text.
            val bean = JsonParser.fromJson(
                AesDecryptor.analysisNormalData(ioAsyncAndAwaitX.bean),
                BzPPALLBean::class.java
            )

            bean?.let {
                mBzPPALLBean.value = it
                callback.invoke(true, null)
            } ?: callback.invoke(false, ioAsyncAndAwaitX.msg)
        }
    }
}
