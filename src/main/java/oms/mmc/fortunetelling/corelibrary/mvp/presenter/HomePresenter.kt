/*
 * Presents the home screen's data to a RecordView: chart points for a record, record lists,
 * top-banner items and reactions to app-wide broadcasts. loadChartData sends a chart request whose
 * JSON "data" field goes through AesDecryptor and JsonParser before the point list reaches the
 * view. bingBroadcastReceiver registers one lazily created receiver on mActivity that maps each
 * action to a view call, and onBeforeDestroyPresenter unregisters it, so the two should be called
 * as a pair.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.api.RequestApi
import app.callback2.JsonCallback
import app.callback2.StringCallback
import app.fortune.view.RecordView
import com.talvavan.pay.http.JsonParser
import com.talvavan.pay.model.RecordModel
import net.sydalor.HttpResult
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperPresenter
import oms.mmc.fortunetelling.baselibrary.bean.ChartBean
import oms.mmc.fortunetelling.baselibrary.ext.AesDecryptor
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.corelibrary.bean.ElreVanHomeTopBean
import org.json.JSONObject
import java.util.Calendar

class HomePresenter : BaseSuperPresenter<RecordView>() {

    /**
     * Created once on the first bingBroadcastReceiver call and reused by later calls; it is also
     * what onBeforeDestroyPresenter unregisters.
     */
    private var actionReceiver: BroadcastReceiver? = null

    fun loadChartData(recordModel: RecordModel?) {
        // Throws if recordModel is null. The request goes out only when the birthday has more than
        // 4 characters and the current year lies in 1910..2100. The last 4 characters are dropped,
        // so a 12-character birthday sends its first 8.
        if (recordModel!!.getBirthday().length > 4 && Calendar.getInstance()[Calendar.YEAR] in 1910..2100) {
            RequestApi.getInstance().requestChartData(recordModel.getName(),
                    recordModel.getBirthday().substring(0, recordModel.getBirthday().length - 4), recordModel.getGender(), Calendar.getInstance()[Calendar.YEAR],
                    object : StringCallback() {
                        // A cached response takes the same parsing path as a network one.
                        override fun onCacheSuccess(response: HttpResult<String>?) {
                            onSuccess(response);
                        }

                        // Hides the refresh indicator after the request ends, whatever the
                        // outcome.
                        override fun onFinish() {
                            super.onFinish()
                            mView?.hideRefresh()
                        }

                        override fun onSuccess(response: HttpResult<String>?) {
                            try {
                                val jsonObject = JSONObject(response?.body())
                                val bodyJson = jsonObject.getString("data")
                                val chartBean = JsonParser.fromJson<ChartBean>(AesDecryptor.decryptData(bodyJson), ChartBean::class.java)
                                // The view is called only when every level down to the point list
                                // is non-null; otherwise nothing is reported.
                                chartBean?.getData()?.getMingZhuTeDian()?.getPointList()?.let {
                                    mView?.requestUserDataSuccess(recordModel, it)
                                }
                            } catch (e: Exception) {
                                // Parse failures are only logged, and the view gets no error call.
                                e.printStackTrace();
                            }
                        }
                    })

        } else {
            // No request is made here, so the refresh is hidden directly.
            mView?.hideRefresh()
        }
    }

    /**
     * 绑定广播
     */
    fun bingBroadcastReceiver() {
        // A receiver that already exists is kept, so every registration uses the same instance.
        if (actionReceiver == null) {
            actionReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    if (context == null) return
                    // An intent without an action, or one the when does not list, falls through
                    // with no view call.
                    when (intent?.action) {
                        "lingji_userdata_change" -> {
                            mView?.horoscopePositionChange()
                        }
                        "oms.mmc.fortunetelling.baselibrary.pingjiao" -> {
                            mView?.updateCommentCard()
                        }
                        "action_qifutai_go" -> {
                            mView?.notifyGoToQiFu()
                        }
                        "lj_action_bz_elrevan_record_change" -> {
                            // A record change only asks the view to update, but a payment reloads
                            // the record list through requestRecordModelData.
                            mView?.updateUserData()
                        }
                        "lj_action_bz_elrevan_record_pay" -> {
                            requestRecordModelData()
                        }
                    }
                }
            }
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction("lingji_userdata_change")
        // Registered, but no branch handles it, so this action triggers nothing.
        intentFilter.addAction("mmc.talvavan.login.action")
        intentFilter.addAction("oms.mmc.fortunetelling.baselibrary.pingjiao")
        intentFilter.addAction("action_qifutai_go")
        intentFilter.addAction("lj_action_bz_elrevan_record_change")
        intentFilter.addAction("lj_action_bz_elrevan_record_pay")
        // Nothing is registered when mActivity is null.
        mActivity?.apply {
            actionReceiver?.apply {
                registerReceiver(this, intentFilter)
            }
        }
    }

    /**
     * 默认选择数据
     */
    fun chooseDefaultRecordModel(recordModel: RecordModel) {
        loadChartData(recordModel)
    }

    /**
     * Unregisters the receiver from the same activity it was registered on.
     */
    override fun onBeforeDestroyPresenter() {
        mActivity?.apply {
            actionReceiver?.apply {
                unregisterReceiver(this)
            }
        }
    }

    fun requestRecordModelData() {
        // Same as requestRecordModelData(false).
        requestRecordModelData(false)
    }

    fun requestRecordModelData(isImport: Boolean) {
        // LJUserManage fetches the list, and the lambda passes it to the view unchanged.
        LJUserManage.getRecordModeList({ list ->
            mView?.requestRecordModelDataSuccess(list)
        }, isImport)
    }

    fun requestElreVanTopData(callback: (List<ElreVanHomeTopBean>) -> Unit) {
        PlusNetManager.requestElreVanTopData(ElreVanTopCallback(callback))
    }

    /**
     * The lambda is called only with a non-null, non-empty list, and null or empty responses are
     * dropped silently.
     */
    class ElreVanTopCallback(val callback: (List<ElreVanHomeTopBean>) -> Unit) : JsonCallback<List<ElreVanHomeTopBean>>() {
        override fun onSuccess(response: HttpResult<List<ElreVanHomeTopBean>>?) {
            if (response != null) {
                val body = response?.body()
                if (body != null && body.isNotEmpty()) callback.invoke(body)
            }
        }
    }
}
