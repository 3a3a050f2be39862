/*
 * Loads the default user's character-analysis data and exposes it as list items for the screen.
 * The user's name, birthday and gender are sent as query parameters on a GET request, with common,
 * default and token headers added. The encrypted response body is decrypted and parsed into a
 * CharacterBean. On success, three CharacterItem entries go to mItemList, the history record is
 * uploaded once, and the callback reports the result.
 */
package oms.mmc.liba_bzpp.model

import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.http.JsonParser
import com.talvavan.pay.http.PayRequest
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import oms.mmc.centerservice.manage.HistoryRecordManager
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.AesDecryptor
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.httpString
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.bean.CharacterBean
import oms.mmc.liba_bzpp.bean.CharacterItem
import http.HttpClient

class RealCharacterModel : BaseSuperXViewModel() {

    /**
     * Once set, it stays true for the life of this view model, so later refreshes skip the history
     * upload.
     */
    private var historyRecorded: Boolean = false
    /**
     * Every entry wraps the same bean and differs only in its int tag: 1, 2 or 3.
     */
    val mItemList = MutableLiveData<List<Any>>()

    /**
     * The callback gets (true, null) when parsing yields a bean, otherwise (false, result.msg).
     */
    fun getChartData(callback: (Boolean, String?) -> Unit) {
        doUILaunchX {
            val model = LJUserManage.getDefaultUserRecord()
            val result: CoroutineResultBean<String> = doIOAsyncAndAwaitX {
                val name = model.name
                // Drops the seconds from the stored birthday; for example, 19900101083000 becomes
                // 199001010830.
                val birthday = DateUtil.getFormatType(model.birthday, "yyyyMMddHHmmss", "yyyyMMddHHmm")
                val gender = model.gender
                val params = HttpParams()
                params.put("birthday", birthday)
                params.put("gender", gender)
                params.put("encryption", "yes")
                params.put("name", name)
                val headers = PlusNetManager.addCommonParams()
                // The method and path given here match the GET request built below, so keep the
                // two in step.
                headers.put(PayRequest.genDefaultHeads(PayRequest.getAppHost(), "get", "/algorithm/v2/bzdjp/bazimingge"))
                headers.put(PlusNetManager.addTokenParams())
                val request: GetRequest<String> = HttpClient.get(PayRequest.genUrl("/algorithm/v2/bzdjp/bazimingge"))
                request.httpString(params, headers, 1)
            }
            // The body is decrypted before JSON parsing because the request sets encryption to
            // yes.
            val bean = JsonParser.fromJson(AesDecryptor.analysisNormalData(result.bean as String), CharacterBean::class.java)
            if (bean != null) {
                val list = arrayListOf<Any>(
                    CharacterItem(bean, 1),
                    CharacterItem(bean, 2),
                    CharacterItem(bean, 3)
                )
                // The list is set before the upload and the callback, so observers already hold it
                // when callback(true) runs.
                mItemList.value = list
                // The history record is uploaded only once per model instance
                if (!historyRecorded) {
                    HistoryRecordManager.upLoadHistoryRecord(
                        activity,
                        model,
                        1,
                        "0",
                        getStringForResExt(R.string.lj_bzpp_minggefenxi),
                        bean.mingPanJieDu?.xiYongShenPart?.xiYonGShenDesc
                    )
                    // The flag is set only after the upload call returns, so a throwing upload
                    // leaves it false.
                    historyRecorded = true
                }
                callback(true, null)
            } else {
                callback(false, result.msg)
            }
        }
    }
}
