/*
 * Loads the tarot question list for mType through PlusNetManager and parses the JSON body into a
 * TarotListBean. It passes the dec entries to ListViewModel.handleData, with a DividerBean placed
 * before them and a TarotListBottomBean after them.
 */
package oms.mmc.liba_power.tarot.viewmodel

import com.talvavan.pay.http.JsonParser
import net.sydalor.HttpResult
import app.callback2.StringCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.liba_power.tarot.bean.DividerBean
import oms.mmc.liba_power.tarot.bean.TarotListBean
import oms.mmc.liba_power.tarot.bean.TarotListBottomBean
import viewmodel.ListViewModel

class TarotFateViewModel : ListViewModel() {
    /**
     * Sent as the request type, so it must be set before the first load.
     */
    var mType: Int = 0

    /**
     * Every load sends the same request, whatever loadType is, and the list is rebuilt as a whole.
     */
    override fun onLoadData(refreshLayout: RefreshLayout, loadType: Int) {
        doUILaunch {
            PlusNetManager.requestTaLuoQuestion(
                mType,
                object : StringCallback(){
                    override fun onError(response: HttpResult<String>?) {
                        // Only delegates to the base class, so handleData is not called on error.
                        super.onError(response)
                    }

                    override fun onSuccess(response: HttpResult<String>?) {
                        response?.body()?.let {
                            val detailBean = JsonParser.fromJson(it, TarotListBean::class.java)
                            val decs = detailBean?.data?.dec
                            // A missing or empty dec list leaves the list without a call to
                            // handleData.
                            if (decs != null && decs.size > 0) {
                                // For example, three dec entries give five items: the divider, the
                                // three entries, then the bottom bean.
                                val list = ArrayList<Any>()
                                list.add(0, DividerBean())
                                list.addAll(decs)
                                list.add(TarotListBottomBean())
                                handleData(list)
                            }
                        }
                    }
                }
            )
        }
    }

}
