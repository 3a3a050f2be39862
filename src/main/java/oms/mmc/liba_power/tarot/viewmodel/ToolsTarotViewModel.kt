/*
 * Loads the list of tarot card meanings for a ListViewModel screen. Each load requests a string
 * from PlusNetManager, decodes it with RequestCrypto and parses it with Gson into
 * TarotMeanListData items. The items are then passed to handleData. Cached and network responses
 * take the same path.
 */
package oms.mmc.liba_power.tarot.viewmodel

import viewmodel.ListViewModel
import app.callback2.StringCallback
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.JsonParser
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.RequestCrypto
import oms.mmc.liba_power.tarot.bean.TarotMeanListData
import net.sydalor.HttpResult
import com.scwang.smart.refresh.layout.api.RefreshLayout

class ToolsTarotViewModel : ListViewModel() {

    override fun onLoadData(refreshLayout: RefreshLayout, page: Int) {
        doUILaunch {
            PlusNetManager.getTarotMeanList(object : StringCallback() {
                override fun onCacheSuccess(response: HttpResult<String?>?) {
                    super.onCacheSuccess(response)
                    // The cached body takes the same decoding and parsing path, so handleData may
                    // run twice for one load.
                    onSuccess(response)
                }

                override fun onSuccess(response: HttpResult<String?>?) {
                    val s = response?.body()
                    val analysisNormalData = RequestCrypto.analysisNormalData(s)
                    val listData: MutableList<TarotMeanListData>? = JsonParser.fromJson(analysisNormalData, object : TypeToken<List<TarotMeanListData>>() {}.type)
                    // A null or empty parse result becomes an empty list, so handleData never
                    // receives null.
                    val dataLists = mutableListOf<TarotMeanListData>()
                    if (!listData.isNullOrEmpty()) {
                        dataLists.addAll(listData)
                    }
                    handleData(dataLists)
                }
            })
        }
    }

}
