/*
 * Builds the home-screen weekly fortune list and fills its two fortune items from network data.
 * setItemList puts the all-day item, the 宜忌 item and a spacer into mItemList and hands that list
 * to the view. requestFortuneData and requestShanCe then store their results on those same item
 * objects. Each asks the view to redraw only the matching row, found by type in mItemList.
 * refreshRecordModel starts both requests for the default user record.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import app.api.RequestApi
import binder.SpaceBinder.SpaceItem
import app.callback2.JsonCallback
import com.talvavan.pay.http.JsonParser
import com.talvavan.pay.http.PayRequest
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpParams
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperPresenter
import oms.mmc.fortunetelling.baselibrary.bean.ShanCeFortuneBean
import oms.mmc.fortunetelling.baselibrary.ext.AesDecryptor
import oms.mmc.fortunetelling.baselibrary.ext.httpString
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune.FortuneWeekBinder.Item as FortuneWeekItem
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune.FortuneWeekBinder2.FortuneWeekItem as FortuneWeekItem2
import oms.mmc.talvavan.fortunechart.bean.FortunePluginBean
import org.json.JSONObject
import http.HttpClient
import net.sydalor.HttpResult
import app.fortune.view.ListItemUpdateView

class HomeFortuneWeekPresenter : BaseSuperPresenter<ListItemUpdateView>() {
    /**
     * Shared with the adapter through updateAdapterList, so rows are located by item type rather
     * than by fixed position.
     */
    val mItemList by lazy { ArrayList<Any>() }
    val mAllDayModel by lazy { FortuneWeekItem() }

    val mYJModel by lazy { FortuneWeekItem2() }

    fun requestFortuneData(recordModel: RecordModel) {
        doUILaunch({
            val bean = doIOAsyncAndAwait {
                val plusNetManager = PlusNetManager
                val userName = recordModel.name
                val userCal =
                    DateUtil.getFormatString("yyyy-MM-dd HH:mm:ss", DateUtil.getDate("yyyyMMddHHmmss", recordModel.birthday))
                // Any value other than exactly "male", including null, is sent as 0.
                val gender = if ("male" == recordModel.gender) 1 else 0
                val testCal = DateUtil.getUserDate("yyyy-MM-dd 23:59:59")
                val path = "/algorithm/v1/newyunshi"
                val cityStr = "北京市-北京市-北京市"
                val param = HttpParams().apply {
                    put("name", userName)
                    put("birthday", userCal)
                    put("gender", gender)
                    put("processTime", testCal)
                    put("homePlace", cityStr)
                    put("optionalList", 1)
                    put("encryption", "yes")
                }
                val headers = plusNetManager.addCommonParams().apply {
                    put(PayRequest.genDefaultHeads(PayRequest.getAppHost(), "get", path))
                    put(plusNetManager.addTokenParams())
                }
                val request = HttpClient.get<String>(PayRequest.genUrl(path))
                // The result of this block is awaited on the UI coroutine before the body is
                // parsed.
                request.httpString(param, headers, 1)
            }
            var fortunePluginBean: FortunePluginBean? = null
            // If the body is null, or any JSON, decryption or parse step throws, fortunePluginBean
            // stays null. Both items are then overwritten with null rather than keeping older
            // data.
            bean.bean?.also {
                try {
                    val job = JSONObject(it)
                    val json = AesDecryptor.decryptData(job.getString("data"))
                    fortunePluginBean = JsonParser.fromJson(json, FortunePluginBean::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mAllDayModel.fortunePluginBean = fortunePluginBean
            mYJModel.fortunePluginBean = fortunePluginBean
            // indexOfFirst gives -1 when setItemList has not run yet, and takeIf turns that into
            // null for the view.
            mView?.updateAdapterItem(mItemList.indexOfFirst { item -> item is FortuneWeekItem }.takeIf { it >= 0 })
            mView?.updateAdapterItem(mItemList.indexOfFirst { item -> item is FortuneWeekItem2 }.takeIf { it >= 0 })
        })
    }


    /**
     * Must run before the requests complete, or their row lookups find nothing; the resulting
     * order is all-day at 0, 宜忌 at 1, spacer at 2.
     */
    fun setItemList() {
        mItemList.apply {
            clear()
            add(mAllDayModel)
            add(mYJModel)
            add(SpaceItem(90f))
            mView?.updateAdapterList(this)
        }
    }

    /**
     * 获取本周 ShanCe 数据，刷新宜忌条目
     */
    fun requestShanCe() {
        RequestApi.getInstance().requestWeekShanCe(object : JsonCallback<ShanCeFortuneBean>() {
            override fun onSuccess(response: HttpResult<ShanCeFortuneBean>?) {
                // Only a successful response with non-null data changes the 宜忌 item; other
                // responses leave it untouched.
                response?.body()?.data?.also {
                    mYJModel.ceBean = it
                    mView?.updateAdapterItem(mItemList.indexOfFirst { bean -> bean is FortuneWeekItem2 }.takeIf { it >= 0 })
                }
            }

        })
    }

    /**
     * 记录变更，刷新
     */
    fun refreshRecordModel() {
        // The requests run independently, and both update the 宜忌 row, so they may finish in either
        // order.
        requestFortuneData(LJUserManage.getDefaultUserRecord())
        requestShanCe()
        requestBottomConfigData()
    }

    fun requestBottomConfigData() {
    }
}
