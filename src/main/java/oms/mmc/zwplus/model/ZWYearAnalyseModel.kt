/*
 * Fetches the yearly chart data for the default user and keeps it for lookup by position. getData
 * sends the year with the liuNianXiangPi filter, then decrypts and parses the reply. On success it
 * replaces yearDataList before passing the same lists to the callback. getDataForPosition reads
 * from that stored copy, so it returns null until a request has succeeded.
 */
package oms.mmc.zwplus.model

import com.talvavan.pay.http.JsonParser
import com.talvavan.pay.http.PayRequest
import com.lzy.okgo.model.HttpParams
import java.util.ArrayList
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.AesDecryptor
import oms.mmc.fortunetelling.baselibrary.ext.httpString
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLLiuNianXiangPi
import http.HttpClient

class ZWYearAnalyseModel : BaseSuperXViewModel() {

    /**
     * The outer index is the position used by getDataForPosition, and each entry is one list of
     * items.
     */
    private val yearDataList = ArrayList<List<ZwPPALLLiuNianXiangPi>>()
    fun getData(year: Int, callback: (Boolean, List<List<ZwPPALLLiuNianXiangPi>>?, String?) -> Unit) {
        doUILaunchX {
            val model = LJUserManage.getDefaultUserRecord()
            val httpResult = doIOAsyncAndAwaitX {
                // Converts the stored birthday from yyyyMMddHHmmss to yyyyMMddHH, dropping the
                // minutes and seconds.
                val birthday = DateUtil.getFormatType(model.birthday, "yyyyMMddHHmmss", "yyyyMMddHH")
                val netParam = HttpParams().apply {
                    put("birthday", birthday)
                    put("gender", model.gender)
                    put("name", model.name)
                    put("filter", "liuNianXiangPi")
                    put("year", year)
                    put("encryption", "yes")
                }
                val headers = PlusNetManager.addCommonParams()
                val heads =
                        PayRequest.genDefaultHeads(PayRequest.getAppHost(),"get", "/algorithm/v1/elrevan/doushu")
                headers.put(heads)

                headers.put(PlusNetManager.addTokenParams())
                HttpClient.get<String>(PayRequest.genUrl("/algorithm/v1/elrevan/doushu"))
                    .httpString(
                        netParam, headers, 1
                    )
            }
            val bean = JsonParser.fromJson<ZwPPALLBean>(
                AesDecryptor.analysisNormalData(httpResult.bean),
                ZwPPALLBean::class.java
            )
            // On a null bean or a missing list, yearDataList keeps its previous contents and the
            // callback gets the server message.
            val datas = bean?.data?.liuNianXiangPi
            if (datas == null) {
                callback(false, null, httpResult.msg)
                return@doUILaunchX
            }
            yearDataList.clear()
            yearDataList.addAll(datas)
            callback(true, datas, null)

        }

    }

    fun getDataForPosition(pos: Int): List<ZwPPALLLiuNianXiangPi>? {

        // With three stored lists, pos 2 returns the third list, while pos 3 or more returns null.
        if (yearDataList.size <= pos)
            return null

        return yearDataList[pos]
    }
}
