/*
 * Backs the VIP center detail screen. It loads the center data over HTTP into the mBean LiveData
 * and puts each user action behind a VIP check that offers a recharge dialog. Taps then go to a
 * customer-service link, a web or module action, or a one-off welfare claim. A successful claim
 * flips the item's is_fetch flag in place and posts the same bean again so observers redraw. Area
 * picks returned through onActivityResult are stored and written to areaTextView. Welfare and
 * service clicks read their targets from mBean, which requestVipCenterData fills.
 */
package oms.mmc.mine.vip.center.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.api.RequestApi
import app.callback2.StringCallback
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import app.offering.ApiConstants
import net.gardanex.ErrorUtils
import http.HttpClient
import dialog.callback.LoadingStringSubscriber
import oms.mmc.centerservice.bean.VipCenterBean
import oms.mmc.centerservice.bean.VipCenterData
import oms.mmc.centerservice.manage.HistoryRecordManager
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.lingji.plug.R
import net.sydalor.HttpResult

class VipCenterDetailModel : BaseSuperXViewModel() {
    /**
     * Holds the last loaded center data; requestGetWelfare changes an item inside it and sets the
     * same object back so observers are notified.
     */
    val mBean = MutableLiveData<VipCenterBean>()
    var fragment: Fragment? = null

    fun configFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    /**
     * Returns the current VIP flag from HistoryRecordManager. When the user is not VIP and an
     * activity is available, it also shows a dialog whose positive button opens the VIP module.
     * The dialog does not change the return value, so callers stop on false either way.
     */
    fun checkVip(): Boolean {
        val isVip = HistoryRecordManager.isVip()
        if (!isVip && getActivity() != null) {
            AlertDialog.Builder(getActivity())
                .setTitle(R.string.lj_service_tip)
                .setMessage(R.string.lj_plug_vip_check_tip)
                .setNegativeButton(R.string.lingji_cancel) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(R.string.lj_service_recharge_now) { dialog, _ ->
                    dialog.dismiss()
                    // Because of ?., the tap does nothing when pluginService is null.
                    BaseLingJiApplication.getApp().pluginService?.openModule(
                        getActivity(),
                        ActionConstants.ACTION_VIP,
                        ""
                    )
                }
                .show()
        }
        return isVip
    }

    /**
     * Type 1 goes to onTypeOneClicked. Type 2 opens the WeChat service link only if mBean holds a
     * non-empty one. Any other value does nothing, and every type first needs VIP.
     */
    fun clickType(type: Int) {
        if (!checkVip()) return
        if (type == 1) {
            onTypeOneClicked()
        } else if (type == 2) {
            //点击联系客服
            if (!mBean.value?.service?.wechat?.link_url.isNullOrEmpty()) {
                BaseLingJiApplication.getApp().pluginService?.openUrl(
                    getActivity(),
                    mBean.value?.service?.wechat?.link_url
                )
            }
        }
    }

    // Type 1 has no action here
    fun onTypeOneClicked() {
    }

    fun getAllCoupon() {
        RequestApi.getInstance().RequestVipWEAL(
            object : StringCallback() {
                override fun onSuccess(response: HttpResult<String>) {

                }
            })
    }

    /**
     * Opens data.url through the plugin service, with action "102" for jump "web" and "110" for
     * jump "module". A null item or any other jump value is ignored after the VIP check.
     */
    fun goToAction(data: VipCenterData?) {
        if (!checkVip()) return
        if (data == null) return
        when (data.jump) {
            "web" -> {
                BaseLingJiApplication.getApp().pluginService.openAction(
                    getActivity(),
                    "102",
                    data.url
                )
            }
            "module" -> {
                BaseLingJiApplication.getApp().pluginService.openAction(
                    getActivity(),
                    "110",
                    data.url
                )
            }
        }

    }

    /**
     * View that receives the joined area text; if it is null, the area is still stored but not
     * shown.
     */
    var areaTextView: TextView? = null
    /**
     * Set to 1 once an area result with data has arrived.
     */
    var areaSelected = 0
    private var country = ""
    private var province = ""
    private var city = ""
    private var district = ""


    @SuppressLint("SetTextI18n")
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only resultCode 2 with a non-null intent is used; any other code keeps the previous
        // area. A missing extra becomes empty, so country "A", province "B", no city and district
        // "D" displays "ABD".
        if (resultCode == 2) {
            data?.let {
                areaSelected = 1
                country = data.getStringExtra("country") ?: ""
                province = data.getStringExtra("province") ?: ""
                city = data.getStringExtra("city") ?: ""
                district = data.getStringExtra("district") ?: ""
                areaTextView?.text = country + province + city + district
            }
        }
    }

    /**
     * Claims the welfare item at position when its is_fetch is "no"; otherwise it treats the item
     * as claimed and opens its action through goToAction, which checks VIP again. It needs VIP and
     * an Activity host for the loading subscriber. An item without weal_id ends the method at
     * once.
     */
    fun requestGetWelfare(position: Int) {
        if (!checkVip()) return
        val activity = (getActivity() as? Activity) ?: return
        getListItemExt(mBean.value?.welfare, position)?.let {

            if (it.is_fetch == "no") {
                //当前未领取
                RequestApi.getInstance().RequestVipWEALOne(
                    it.weal_id ?: return,
                    object : LoadingStringSubscriber(activity) {
                        override fun onSuccess(response: HttpResult<String>) {
                            // Reads mBean again at callback time, flips the item at the same
                            // position to "yes" and assigns the bean back so LiveData notifies. If
                            // mBean is empty by then, no toast appears.
                            mBean.value?.let { welfareBean ->
                                getListItemExt(welfareBean.welfare, position)?.let { welfare ->
                                    welfare.is_fetch = "yes"
                                }
                                this@VipCenterDetailModel.mBean.value = welfareBean
                                showToastExt(R.string.lj_service_get_success)
                            }
                        }

                        // The failure toast comes after the base subscriber's own error handling.
                        override fun onError(response: HttpResult<String>) {
                            super.onError(response)
                            showToastExt(R.string.lj_service_get_fail)
                        }
                    })
            } else {
                //已经领取
                goToAction(it)
            }
        }
    }

    /**
     * Fetches the center data in an IO block and reports the result on the UI side. On success
     * mBean is updated and the callback gets (1, bean, null); otherwise it gets (-1, null, msg).
     */
    fun requestVipCenterData(callback: (result: Int, data: VipCenterBean?, msg: String?) -> Unit) {
        doUILaunchX {
            val result = doIOAsyncAndAwaitX {
                val params = HttpParams().apply {
                    put("is_gm", 1)
                }
                // The common params serve as headers, with the token params added to them.
                val headers = PlusNetManager.addCommonParams().apply {
                    put(PlusNetManager.addTokenParams())
                }
                // The type token lets the Gson converter build VipCenterBean despite generic
                // erasure.
                val type = object : TypeToken<VipCenterBean?>() {}.type
                val request = HttpClient.get<VipCenterBean>(ApiConstants.BASE_URL_CHAT + "/v3/vip/center")
                    .params(params)
                    .headers(headers)
                    .converter(GsonResponseConverter<VipCenterBean>(type))

                try {
                    // execute blocks this IO block until the response arrives.
                    val mResponse = request.adapt().execute()
                    if (mResponse != null) {
                        // A successful status with a null body also takes the error branch, where
                        // ErrorUtils supplies the message and code.
                        if (mResponse.isSuccessful && mResponse.body() != null) {
                            return@doIOAsyncAndAwaitX CoroutineResultBean(
                                mResponse.body(),
                                true
                            )
                        } else {
                            val error = ErrorUtils.getErrorInfo(mResponse)
                            return@doIOAsyncAndAwaitX CoroutineResultBean<VipCenterBean>(
                                null,
                                false,
                                error.msg,
                                error.code
                            )
                        }
                    }
                    // A null response gives the generic data-error message with code -1.
                    return@doIOAsyncAndAwaitX CoroutineResultBean<VipCenterBean>(
                        null,
                        false,
                        getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error),
                        -1
                    )
                } catch (e: Exception) {
                    // The exception is swallowed and falls through to the same generic -1 result
                    // below.
                    e.printStackTrace()
                }
                return@doIOAsyncAndAwaitX CoroutineResultBean<VipCenterBean>(
                    null,
                    false,
                    getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error),
                    -1
                )
            }

            // Any non-null bean counts as success; the message from the IO block reaches the
            // callback only when the bean is null.
            result.bean?.let {
                mBean.value = it
                callback.invoke(1, it, null)
                return@doUILaunchX
            }
            callback.invoke(-1, null, result.msg)
        }

    }

}
