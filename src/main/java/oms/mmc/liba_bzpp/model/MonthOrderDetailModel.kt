/*
 * Checks a person's details and a target year and month, builds a page title, fetches encrypted
 * chart data on an IO coroutine, then decrypts and parses it into five text cards for that month.
 * getChartData drives this flow and reports back through its callback. formatCardText turns one
 * section of the chosen month's entry into display text. mTitle is set before the request is sent,
 * while mCenterList changes only when the response holds an entry for the month.
 */
package oms.mmc.liba_bzpp.model

import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.http.JsonParser
import com.talvavan.pay.http.PayRequest
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import http.HttpClient
import oms.mmc.centerservice.bean.BzPPALLBean
import oms.mmc.centerservice.bean.BzPPALLYunChengX
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.AesDecryptor
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.httpString
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.adapter.BZDetailCardAdapter

class MonthOrderDetailModel : BaseSuperXViewModel() {
    /**
     * Cards observed by the UI. They keep their previous value when the parsed response has no
     * entry for the requested month.
     */
    val mCenterList = MutableLiveData<List<BZDetailCardAdapter.Item>>()
    /**
     * Starts empty and is filled only after all inputs pass validation.
     */
    val mTitle = MutableLiveData<String>("")

    /**
     * Every validation failure ends early with the same generic error text. Success is reported
     * whenever the response parses, even if no cards were built.
     */
    fun getChartData(
        year: Int,
        month: Int,
        name: String?,
        birthDay: String?,
        gender: String?,
        callback: (isSuccess: Boolean, errorMsg: String?) -> Unit
    ) {
        doUILaunchX {
            // Only positive values are required here. No upper bound is checked for month.
            if (year <= 0 || month <= 0) {
                return@doUILaunchX callback(
                    false,
                    getStringForResExt(R.string.lingji_data_error)  // 数据错误
                )
            }
            if (name.isNullOrEmpty()) {
                return@doUILaunchX callback(
                    false,
                    getStringForResExt(R.string.lingji_data_error)  // 数据错误
                )
            }
            if (birthDay.isNullOrEmpty()) {
                return@doUILaunchX callback(
                    false,
                    getStringForResExt(R.string.lingji_data_error)  // 数据错误
                )
            }
            if (gender.isNullOrEmpty()) {
                return@doUILaunchX callback(
                    false,
                    getStringForResExt(R.string.lingji_data_error)  // 数据错误
                )
            }
            // Built before the request so the title appears whatever the network outcome. The
            // name, year and month are joined with resource strings between them.
            mTitle.value =
                name + getStringForResExt(R.string.lj_service_de) +
                        year + getStringForResExt(R.string.lj_bzpp_year) + getStringForResExt(R.string.lj_bzpp_nongli) + month + getStringForResExt(
                    R.string.lj_bzpp_month
                ) +
                        getStringForResExt(R.string.lj_bzpp_liuyueyunshi)

            // Suspends until the IO block finishes. result.bean carries the raw body, and
            // result.msg carries the message used on failure.
            val result: CoroutineResultBean<String> = doIOAsyncAndAwaitX {
                // 请求八字排盘数据
                val params = HttpParams()
                params.put("name", name)
                params.put("birthday", birthDay)
                params.put("gender", gender)
                // The month is not sent. The response lists every month, and one is picked by
                // index below.
                params.put("year", year)
                params.put("type", "All")
                // Requests an encrypted body, which is why AesDecryptor runs before parsing.
                params.put("encryption", "yes")
                val headers = PlusNetManager.addCommonParams()
                // The default heads are generated for the same GET method and path as the request
                // URL below.
                headers.put(PayRequest.genDefaultHeads(PayRequest.getAppHost(), "get", "/algorithm/v1/bazi/paipan"))
                headers.put(PlusNetManager.addTokenParams())
                val request: GetRequest<String> = HttpClient.get(PayRequest.genUrl("/algorithm/v1/bazi/paipan"))
                request.httpString(params, headers, 1)
            }

            // A null bean here means decryption or parsing yielded nothing usable.
            val bean = JsonParser
                .fromJson(
                    AesDecryptor.analysisNormalData(result.bean),
                    BzPPALLBean::class.java
                )
            if (bean != null) {
                if (!bean.liu_yue_yun_cheng.isNullOrEmpty()) {
                    // Only the first liu_yue_yun_cheng entry is read. month is 1-based, so month 3
                    // reads item 2.
                    val list = bean.liu_yue_yun_cheng?.get(0)?.yun_cheng.getListItemExt(month - 1)
                    if (list != null) {
                        // Card order follows indexes 0 to 4 in formatCardText, so titles and
                        // bodies must stay paired in this order.
                        val arrays = ArrayList<BZDetailCardAdapter.Item>()
                        arrays.add(
                            BZDetailCardAdapter.Item(
                                getStringForResExt(R.string.lj_bzpp_zongtiyuncheng),
                                formatCardText(list, 0)
                            )
                        )
                        arrays.add(
                            BZDetailCardAdapter.Item(
                                getStringForResExt(R.string.lj_bzpp_caiyunfenxi),
                                formatCardText(list, 1)
                            )
                        )
                        arrays.add(
                            BZDetailCardAdapter.Item(
                                getStringForResExt(R.string.lj_bzpp_ganqinghunyinqingkuang),
                                formatCardText(list, 2)
                            )
                        )
                        arrays.add(
                            BZDetailCardAdapter.Item(
                                getStringForResExt(R.string.lj_bzpp_zhangbeishangsiguanxi),
                                formatCardText(list, 3)
                            )
                        )
                        arrays.add(
                            BZDetailCardAdapter.Item(
                                getStringForResExt(R.string.lj_bzpp_zinvxiashuguanxi),
                                formatCardText(list, 4)
                            )
                        )
                        mCenterList.value = arrays
                    }
                }
                // Reported as success even when mCenterList was left unchanged.
                return@doUILaunchX callback(true, null)
            } else {
                // Passes the message from the IO result to the caller.
                return@doUILaunchX callback(false, result.msg)
            }
        }
    }

    /**
     * Maps indexes 0 to 4 to one section list of the month entry, joined with newlines. Any other
     * index gives an empty string. A null bean still reaches the join extension with a null
     * receiver.
     */
    fun formatCardText(bean: BzPPALLYunChengX?, index: Int): String {
        when (index) {
            0 -> {    //  总体运程
                return bean?.zhong_ti_yun_cheng.listJointToStringExt("\n")
            }
            1 -> {    //  财运分析
                return bean?.cai_yun_fen_xi.listJointToStringExt("\n")
            }
            2 -> {    //   感情婚姻情况
                return bean?.gan_qing_hun_yin_qing_kuang.listJointToStringExt("\n")
            }
            3 -> {    //  长辈上司关系
                return bean?.zhang_bei_shang_si_guan_xi.listJointToStringExt("\n")
            }
            4 -> {    //  子女下属关系
                return bean?.zi_nv_xia_shu_guan_xi.listJointToStringExt("\n")
            }
            else -> {
                return ""
            }
        }
    }

}
