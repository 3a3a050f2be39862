/*
 * Fetches the default user's full chart from the paipan endpoint and publishes only its
 * ming_gong_xiang_jie section. getChartData runs the request in an IO coroutine inside a UI
 * launch, then decrypts and parses the reply back on the UI side. It writes the section to
 * mBzPPALLMingGongXiangJie before it calls the callback, so observers get the new value before the
 * caller learns the outcome.
 */
package oms.mmc.liba_bzpp.model

import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.http.JsonParser
import com.talvavan.pay.http.PayRequest
import com.lzy.okgo.model.HttpParams
import java.util.Calendar
import http.HttpClient
import oms.mmc.centerservice.bean.BzPPALLBean
import oms.mmc.centerservice.bean.BzPPALLMingGongXiangJie
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.AesDecryptor
import oms.mmc.fortunetelling.baselibrary.ext.httpString
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage

class LifeExplainModel : BaseSuperXViewModel() {


    private val mingGongXiangJieData = MutableLiveData<BzPPALLMingGongXiangJie>()

    /**
     * Returns the private LiveData object itself, so callers can observe it and can also set it.
     */
    val mBzPPALLMingGongXiangJie: MutableLiveData<BzPPALLMingGongXiangJie>
        get() = mingGongXiangJieData

    /**
     * 获取排盘数据
     */
    fun getChartData(callback: ((Boolean, String?) -> Unit)) {
        doUILaunchX {
            val mRecordModel = LJUserManage.getDefaultUserRecord()
            //网络请求，获取排盘数据
            val baZiRespond = doIOAsyncAndAwaitX {
                val name = mRecordModel.name
                val birthday = mRecordModel.birthday
                val gender = mRecordModel.gender
                // The year parameter is the current Gregorian year, read from the device clock.
                val year = Calendar.getInstance().get(Calendar.YEAR)
                val params = HttpParams()
                params.put("name", name)
                params.put("birthday", birthday)
                params.put("gender", gender)
                params.put("year", year)
                params.put("type", "All")
                // Encryption is requested here, so the reply body goes through AesDecryptor before
                // it is parsed as JSON.
                params.put("encryption", "yes")
                val headers = PlusNetManager.addCommonParams()
                headers.put(
                    PayRequest.genDefaultHeads(
                        PayRequest.getAppHost(),
                        "get",
                        "/algorithm/v1/bazi/paipan"
                    )
                )
                headers.put(PlusNetManager.addTokenParams())
                HttpClient.get<String>(PayRequest.genUrl("/algorithm/v1/bazi/paipan"))
                    .httpString(params, headers, 1)
            }
            //解析排盘json
            val chartJson = AesDecryptor.analysisNormalData(baZiRespond.bean as String)
            val chart = JsonParser.fromJson(chartJson, BzPPALLBean::class.java)
            // A null parse result is reported as failure with the server's msg, and the LiveData
            // keeps its previous value.
            if (chart != null) {
                mBzPPALLMingGongXiangJie.value = chart.ming_gong_xiang_jie
                callback(true, null)
            } else {
                callback(false, baZiRespond.msg)
            }

        }

    }

}
