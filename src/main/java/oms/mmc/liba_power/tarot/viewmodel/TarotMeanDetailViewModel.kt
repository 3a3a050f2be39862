/*
 * Fetches the meaning of one tarot card and shows it as a list of sections. requestToratMeanDetail
 * passes a callback to PlusNetManager. Cached and network successes both go through onSuccess,
 * which publishes the raw data, tags each section with a type from 0 to 5, fills the adapter owned
 * by this class and posts 1. Errors post 0. setAdapter attaches that same adapter and a vertical
 * layout to a RecyclerView.
 */
package oms.mmc.liba_power.tarot.viewmodel

import app.multitype.binder.ContentAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback2.JsonCallback
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.liba_power.tarot.adapter.holder.TarotMeanHolder
import oms.mmc.liba_power.tarot.bean.TarotMeanData
import oms.mmc.liba_power.tarot.bean.TarotMeanItem
import oms.mmc.liba_power.tarot.bean.TarotMeanResult
import net.sydalor.HttpResult

class TarotMeanDetailViewModel : BaseSuperXViewModel() {
    private val adapter: ContentAdapter =
            ContentAdapter()
    var mTarotMeanDetailLiveData: MutableLiveData<TarotMeanData> = MutableLiveData()
    /**
     * Receives 1 after each onSuccess and 0 after an error, so it can fire more than once per
     * request.
     */
    var mNetLiveData: MutableLiveData<Int> = MutableLiveData()

    fun requestToratMeanDetail(cardId: String) {
        doUILaunchX {
            PlusNetManager.requestTarotMean(cardId, object : JsonCallback<TarotMeanResult?>() {
                override fun onCacheSuccess(response: HttpResult<TarotMeanResult?>?) {
                    super.onCacheSuccess(response)
                    // The cached body is routed through onSuccess, so the list may be rebuilt
                    // twice when both the cache and the network answer.
                    onSuccess(response)
                }

                override fun onError(response: HttpResult<TarotMeanResult?>?) {
                    super.onError(response)
                    mNetLiveData.postValue(0)
                }

                override fun onSuccess(response: HttpResult<TarotMeanResult?>?) {
                    val data = response?.body()?.data
                    val itemList = mutableListOf<TarotMeanItem>()
                    data?.let {
                        mTarotMeanDetailLiveData.value = it
                    }
                    // Types follow a fixed order: xiangZheng 0, jieShi 1, aiQing 2, caiYun 3,
                    // niWei 4, shiYe 5. The first two are added whenever they are present.
                    data?.xiangZheng?.let {
                        it.type = 0
                        itemList.add(it)
                    }
                    data?.jieShi?.let {
                        it.type = 1
                        itemList.add(it)
                    }
                    // From here on, a section whose dec is null or empty is dropped. For example,
                    // a card with empty aiQing text yields one row fewer.
                    data?.aiQing?.let {
                        it.type = 2
                        if(!it.dec.isNullOrEmpty()) itemList.add(it)
                    }
                    data?.caiYun?.let {
                        it.type = 3
                        if(!it.dec.isNullOrEmpty()) itemList.add(it)
                    }
                    data?.niWei?.let {
                        it.type = 4
                        if(!it.dec.isNullOrEmpty()) itemList.add(it)
                    }
                    data?.shiYe?.let {
                        it.type = 5
                        if(!it.dec.isNullOrEmpty()) itemList.add(it)
                    }
                    // The adapter is filled only while activity is non-null. The holder is
                    // registered on every success, before the new list is swapped in.
                    activity?.let {
                        adapter.register(TarotMeanItem::class.java, TarotMeanHolder())
                        adapter.swapData(itemList)
                        adapter.notifyDataSetChanged()
                    }
                    // Posted even when data is null, so 1 only means the callback reached its end.
                    mNetLiveData.postValue(1)
                }
            })

        }
    }

    fun setAdapter(recyclerView: RecyclerView) {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }
}
