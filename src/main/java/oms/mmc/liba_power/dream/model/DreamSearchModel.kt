/*
 * Searches dream entries by a keyword and publishes the matches. requestData builds a GET request
 * with the keyword as the title parameter and the common headers, then runs it inside
 * doIOAsyncAndAwaitX. The result is wrapped in a CoroutineResultBean. Back in doUILaunchX, a
 * non-null result list is stored in mBean, and the caller learns the outcome through the callback.
 */
package oms.mmc.liba_power.dream.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayRequest
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import net.gardanex.ErrorUtils
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.liba_power.dream.bean.DreamHot
import oms.mmc.liba_power.dream.bean.DreamSearchBean
import http.HttpClient

class  DreamSearchModel: BaseSuperXViewModel() {
    /**
     * Holds the last non-null list of matches. It is also set when that list is empty, and it is
     * left unchanged when a request fails.
     */
    val mBean = MutableLiveData<List<DreamHot>>()

    // Callback code: 1 = results found, 0 = no results, -1 = request failed (with message)
    fun requestData(key: String?, callback: ((Int, String?) -> Unit)) {
        doUILaunchX {
            val res = doIOAsyncAndAwaitX {
                val params = HttpParams().apply {
                    put("encryption", "no")
                    put("title", key)
                }
                val header: HttpHeaders? = PlusNetManager.addCommonParams()
                val type: java.lang.reflect.Type = object : TypeToken<DreamSearchBean>() {
                }.type
                val request: Request<DreamSearchBean, *> = HttpClient.get(PayRequest.genUrl("/algorithm/tool/jiemeng/search"))
                request.params(params)
                // The common headers may be null, so they are attached only when present.
                header?.let { request.headers(it) }
                // The TypeToken type lets the Gson converter parse the body straight into
                // DreamSearchBean.
                request.converter(GsonResponseConverter(type))
                try {
                    // execute() returns the response synchronously.
                    val response = request.adapt().execute()
                    if (response != null) {
                        if (response.isSuccessful && response.body()!=null){
                            CoroutineResultBean(response.body(), true)
                        }else{
                            // A failed status or an empty body takes its message and code from
                            // ErrorUtils.
                            val errorInfo = ErrorUtils.getErrorInfo(response)
                            CoroutineResultBean<DreamSearchBean>(
                                null,
                                false,
                                errorInfo.msg,
                                errorInfo.code
                            )
                        }
                    }else{
                        CoroutineResultBean(
                            null,
                            false,
                            getStringForResExt(R.string.lingji_data_error),
                            -1
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CoroutineResultBean(
                        null,
                        false,
                        getStringForResExt(R.string.lingji_data_error),
                        -1
                    )
                }
            }

            // Example: data = [] sets mBean to an empty list and calls back (0, null). A null bean
            // or null data calls back (-1, res.msg).
            val data = res.bean?.data
            if (data!=null) {
                mBean.value=data
                callback(if (data.isEmpty()) 0 else 1,null)
            }else{
                callback(-1,res.msg)
            }
        }
    }
}
