/*
 * Helpers that attach paid orders, mainly VIP orders, to the logged-in account. localVipToAccount
 * first binds an order id stored under "HAD_BUY_VIP_NOT_BIND". Failing that, it fetches the VIP
 * order list, guarded by "hadSyncVip", and binds the first order that is still active.
 * bindVipOrder asks the user to log in when there is no user info. Otherwise it shows a loading
 * dialog and sends the bind request, whose BindVipCallback then calls orderSync and fetchUserInfo.
 * orderSync and the two tip dialogs bind unsynced orders through PayRequest and record success
 * with ScorePrefs.setOrdersynch.
 */
package oms.mmc.fortunetelling.corelibrary.util

import login.core.AccountManager
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.Toast
import app.api.RequestApi
import app.order.DefaultLoginHandler
import com.talvavan.pay.http.PayRequest
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.PayPointModel
import dialog.BaseDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import app.login.facade.LoginManager2
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.core.pay.OrderConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.util.ScorePrefs
import oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog
import oms.mmc.fortunetelling.corelibrary.R
import org.json.JSONObject
import almanac.PreferenceHelper
import sdk.AppSdk

/**
 *
 * 订单相关的
 */
object OrderUtils {


    /**
     * 未绑定前的订单获取
     */
    fun localVipToAccount(context: Context, boolean: Boolean = true, varToastType: Boolean = false) {
        //             同步vip订单
        val hadSyncVip: Boolean = PreferenceHelper.get(context, "hadSyncVip", false) as Boolean
        //取出订单号，没有登录进行绑定
        val bugNoBuyVip: String =
            PreferenceHelper.get(BaseLingJiApplication.getContext(), "HAD_BUY_VIP_NOT_BIND", "") as String
        // A stored unbound order id takes priority over the hadSyncVip guard, so it is retried on
        // every call until BindVipCallback clears it after a successful bind.
        if (bugNoBuyVip.isNotEmpty()) {
            bindVipOrder(bugNoBuyVip, context, varToastType)
            return
        }

        // Passing boolean as false forces a new fetch even after an earlier sync.
        if (hadSyncVip && boolean) {
            return
        }
        //                Vip和订单的初始化
        RequestApi.getInstance().requestVipList(context) { result ->
            //                        更新vip和vip订单信息
            if (result != null) {
                val vipList: List<PayOrderModel>? = result.list
                if (vipList != null) {
                    // The flag is set as soon as a list arrives, even if it is empty or every
                    // order has expired; only BindVipCallback.onError and the login prompt reset
                    // it.
                    PreferenceHelper.put(context, "hadSyncVip", true)
                    if (vipList.size != 0) {
                        for (payOrderModel in vipList) {
                            // Only the first product of each order is read, and it is cast to
                            // PayPointModel.
                            val payPointModel: PayPointModel =
                                payOrderModel.getProducts().getList().get(0) as PayPointModel
                            val vipInfo: String = payPointModel.getPivot().getParams()
                            val vipJson = JSONObject(vipInfo)
                            val center_id: String = vipJson.optString("user_center_id","")
                            var timeLong: Long
                            val duration = vipJson.optString("_duration","")
                            // A missing field or the literal text "null" gives 0; any other value
                            // is parsed as a Long, and non-numeric text throws
                            // NumberFormatException.
                            timeLong = if(duration!= "null"){
                                if(duration.isNotEmpty()) {
                                    duration.toLong()
                                }else{
                                    0
                                }
                            }else{
                                0
                            }
                            val mSimpleDateFormat =
                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            val date: Date = mSimpleDateFormat.parse(payOrderModel.getCreatedAt())
                            // The duration is added to epoch milliseconds, so it is in
                            // milliseconds. For example, creation time T with duration 86400000
                            // keeps the order active until T + 86400000.
                            timeLong += date.getTime()
                            val currentTime = Calendar.getInstance().getTimeInMillis()
                            // The first active order is bound and the loop stops; each expired
                            // order met before it shows the recover tip once.
                            if (timeLong > currentTime) {
                                val orderSyncId: String = payOrderModel.getOrderId()
                                bindVipOrder(orderSyncId, context, varToastType)
                                break
                            } else {
                                Toast.makeText(
                                    context, context.getString(R.string.lingji_drawer_list_vip_recover_tip), Toast.LENGTH_SHORT
                                ).show()
                            }

                        }
//                                同步的时候不弹出toast
                    } else if (!varToastType) {
                        // An empty list shows the tip only for a non-silent call.
                        Toast.makeText(
                            context, context.getString(R.string.lingji_drawer_list_vip_recover_tip), Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }


    /**
     * 同步订单
     */
    fun orderSync(context: Context, listener: ((varToast: Boolean?, varMsg: String?) -> Unit)? = null) {
        // A null or negative count is treated as a network failure, zero means there is nothing to
        // sync, and a positive count triggers binding to OrderConverter.getUserId.
        PayRequest.reqNotSyncCount(context, "syncOrder") {
            if (it != null && it >= 0) {
                if (it > 0) {
                    PayRequest.reqBindAccount(context, "bindOrder", OrderConverter.getUserId()) { isBoolean ->
                        if (isBoolean) {
                            ScorePrefs.setOrdersynch(context, true)
                            // When a listener is given it receives the message instead of a toast.
                            if (listener != null) {
                                listener(true, getStringForResExt(R.string.lingji_login_tip_text2))
                            } else {
                                Toast.makeText(context, R.string.lingji_login_tip_text2, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            if (listener != null) {
                                listener(false, getStringForResExt(R.string.lingji_login_tip_text3))
                            } else {
                                Toast.makeText(context, R.string.lingji_login_tip_text3, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                } else {
                    // The zero-count case reports only through the listener; without one, nothing
                    // is shown.
                    listener?.invoke(
                        false,
                        getStringForResExt(R.string.lingji_drawer_list_order_sync_no)
                    )
                }

            } else {
                if (listener != null) {
                    listener(false, getStringForResExt(R.string.lingji_netword_unusual))
                } else {
                    Toast.makeText(context, R.string.lingji_netword_unusual, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * 必须点击跳转才能dismiss的Dalog
     * cancelable false,canceledOnTouchOutside false
     */
    fun showTipsCannotBackDialog(context: Context, callback: ((Boolean) -> Unit) = {}) {
        val dialog = BaseDialog(context)
        dialog.setContentView(R.layout.lingji_login_tipsdialog_layout)
        dialog.setCanceledOnTouchOutside(false)
        // Together with the outside-touch setting, this means only the two buttons close the
        // dialog.
        dialog.setCancelable(false)
        val ok = dialog.findViewById<View>(R.id.lingji_dialog_ok) as Button
        val cancel = dialog.findViewById<View>(R.id.lingji_dialog_cancel) as Button

        ok.setOnClickListener {
            dialog.dismiss()
            PayRequest.reqBindAccount(context, "bindOrder", OrderConverter.getUserId()) { result ->
                if (result) {
                    ScorePrefs.setOrdersynch(context, true)
                    Toast.makeText(context, R.string.lingji_login_tip_text2, Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(context, R.string.lingji_login_tip_text3, Toast.LENGTH_SHORT).show()
                }
            }
            // The callback runs as soon as the request is sent, before its result arrives, so true
            // means the user accepted, not that the bind succeeded.
            callback(true)
        }
        cancel.setOnClickListener {
            // Declining still marks orders as synched, so the prompt is treated as handled.
            ScorePrefs.setOrdersynch(context, true)
            dialog.dismiss()
            callback(false)
        }
        dialog.show()
    }


    /**
     * 点击外部不会dismiss的提示框，确定时绑定订单
     * canceledOnTouchOutside false
     */
    fun showTipsDialog(context: Context, callback: ((Boolean) -> Unit) = {}) {
        val dialog = BaseDialog(context)
        dialog.setContentView(R.layout.lingji_login_tipsdialog_layout)
        // Unlike showTipsCannotBackDialog, cancelable keeps the dialog's default here.
        dialog.setCanceledOnTouchOutside(false)
        val ok = dialog.findViewById<View>(R.id.lingji_dialog_ok) as Button
        val cancel = dialog.findViewById<View>(R.id.lingji_dialog_cancel) as Button

        ok.setOnClickListener {
            dialog.dismiss()
            //绑定操作
            PayRequest.reqBindAccount(context, "bindOrder", OrderConverter.getUserId()) { result ->
                if (result) {
                    ScorePrefs.setOrdersynch(context, true)
                    Toast.makeText(context, R.string.lingji_login_tip_text2, Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(context, R.string.lingji_login_tip_text3, Toast.LENGTH_SHORT).show()
                }
            }
            // As with the other dialog, this reports the user's choice, not the bind result.
            callback(true)
        }
        cancel.setOnClickListener {
            ScorePrefs.setOrdersynch(context, true)
            dialog.dismiss()
            callback(false)
        }
        dialog.show()
    }

    /**
     * 将订单绑定到当前登录账号，未登录时提示登录
     */
    fun bindVipOrder(orderSyncId: String, varContent: Context, varToastType: Boolean) {
        val mUserInFo = LoginManager2.getMsgHandler().getUserInFo()
        // With no user info, the user is asked to log in. The stored order id is kept, so a later
        // localVipToAccount call tries it again.
        if (mUserInFo == null) {
            val dialog: AlertDialog.Builder = AlertDialog.Builder(varContent)
            dialog.setMessage("您的订单中存在一份没有绑定到账号下的VIP订单，是否立即绑定享受VIP权益？")
            dialog.setCancelable(true)
            dialog.setOnCancelListener {

            }
            // Clearing hadSyncVip before logging in lets the next localVipToAccount call fetch the
            // VIP list again.
            dialog.setPositiveButton("登录") { dialog, which ->
                PreferenceHelper.put(varContent, "hadSyncVip", false)
                val defaultLoginHandler = DefaultLoginHandler()
                defaultLoginHandler.goLogin(varContent)
            }
            dialog.show()
            return
        }
        //默认绑定vip的逻辑
        val bindVipLoadingDialog = LoadingDialog(varContent)
        bindVipLoadingDialog.show()
        // The user center id is used when present; otherwise the plain user id is used.
        val centerId: String = if (mUserInFo.getUserCenterId()
                .isNullOrEmpty()
        ) mUserInFo.getUserId() else mUserInFo.getUserCenterId()
        // The loading dialog is passed to the callback. It is dismissed on error, or through
        // fetchUserInfo on success.
        RequestApi.getInstance().RequestVipBug(
            orderSyncId,
            centerId,
            BindVipCallback(varContent, varToastType, bindVipLoadingDialog)
        )
    }

    /**
     * vip绑定成功后，刷新用户信息
     */
    fun fetchUserInfo(varContent: Context, bindVipLoadingDialog: LoadingDialog) {
        AccountManager().getUserInFo(varContent) {
            bindVipLoadingDialog.dismiss()
            // The refreshed VIP state is pushed into AppSdk before the broadcast, so receivers see
            // the updated value.
            AppSdk.getInstance(varContent).setVip(it.isVip)
            //发送登录广播
            val intent = Intent()
            intent.action = "mmc.talvavan.login.action"
            intent.putExtra("talvavan_login_pkg", varContent.getPackageName())
            intent.putExtra("talvavan_login_type", 4)
            // The broadcast carries the package name and login type 4, so listeners for this
            // action can tell where the refresh came from.
            varContent.sendBroadcast(intent)
        }
    }
}
