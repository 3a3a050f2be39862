/*
 * Loads the default user's yearly fortune list from the server and publishes it, along with a
 * three-year lunar year range, through LiveData. requestData runs inside doUILaunchX. It sets
 * mYearList first, then awaits the signed GET request built in the doIOAsyncAndAwaitX block, then
 * decrypts and parses the reply. Only on success does it write mList, and it reports either
 * outcome through the callback. goToDetail uses the same year arithmetic as mYearList, so index n
 * in that list opens the current lunar year plus n.
 */
package oms.mmc.liba_bzpp.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayRequest
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import com.talvavan.pay.http.JsonParser
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.AesDecryptor
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.httpString
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.activity.FortuneYearActivity
import oms.mmc.liba_bzpp.bean.FortuneYearPanBean
import http.HttpClient

class FortuneYearModel : BaseSuperXViewModel() {

    /**
     * Holds the parsed list and keeps its previous value when the request or parsing fails.
     */
    val mList = MutableLiveData<List<FortuneYearPanBean>>()
    val mYearList = MutableLiveData<List<Int>>()

    fun requestData(callback: (success: Boolean, msg: String?) -> Unit) {
        doUILaunchX {

            //初始化年份

            val list = arrayListOf<Int>()
            // Runs before the network call, so the year range is published even if the request
            // later fails.
            val curLunarYear = DateUtil.getCurLunarYear()
            list.add(curLunarYear)
            list.add(curLunarYear + 1)
            list.add(curLunarYear + 2)
            mYearList.value = list

            val recordModel = LJUserManage.getDefaultUserRecord()

            val ioAsyncAndAwaitX = doIOAsyncAndAwaitX {
                // Drops the seconds field from the stored birthday, so a 14-digit value becomes
                // its first 12 digits.
                val birthday = DateUtil.getFormatType(recordModel.birthday, "yyyyMMddHHmmss", "yyyyMMddHHmm")
                val gender = recordModel.gender
                val params = HttpParams()
                params.put("birthday", birthday)
                params.put("gender", gender)
                params.put("encryption", "yes")
                val headers = PlusNetManager.addCommonParams()
                // The signing headers are generated for the same method and path as the URL below,
                // so the two must change together.
                headers.put(PayRequest.genDefaultHeads(PayRequest.getAppHost(), "get", "/algorithm/v2/bazi/changsheng"))
                headers.put(PlusNetManager.addTokenParams())
                val request: GetRequest<String> = HttpClient.get(PayRequest.genUrl("/algorithm/v2/bazi/changsheng"))
                httpString(request, params, headers, 0)
            }

            // A decryption or parsing exception or a missing Gson instance ends here as null,
            // which takes the failure branch below.
            var bean = try {
                JsonParser.getGson()?.fromJson<List<FortuneYearPanBean>>(
                    AesDecryptor.analysisNormalData(ioAsyncAndAwaitX.bean),
                    object : TypeToken<List<FortuneYearPanBean>>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            // On failure the server message is preferred, with a generic localized error string as
            // the fallback.
            bean?.let {
                mList.value = it
                callback.invoke(true, null)
            } ?: callback.invoke(false, ioAsyncAndAwaitX.msg ?: R.string.lingji_data_error.getStringForResExt())
        }
    }

    fun goToDetail(position: Int) {
        // Position 0 opens the current lunar year and each later position adds one year.
        FortuneYearActivity.startActivity(activity, DateUtil.getCurLunarYear() + position)
    }
}
