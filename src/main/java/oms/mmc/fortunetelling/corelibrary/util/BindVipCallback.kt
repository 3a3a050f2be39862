/*
 * Handles the server's reply to the VIP order bind started by OrderUtils.bindVipOrder. The context
 * must be an Activity, because the constructor casts it for the loading subscriber. On error it
 * resets "hadSyncVip" so that localVipToAccount fetches the list again, and it closes the dialog.
 * On success it clears the stored unbound order id, logs an event, syncs orders and refreshes user
 * info, and fetchUserInfo closes the dialog.
 */
package oms.mmc.fortunetelling.corelibrary.util

import analytics.AnalyticsUtil
import android.app.Activity
import android.content.Context
import android.widget.Toast
import net.sydalor.HttpResult
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog
import almanac.PreferenceHelper
import dialog.callback.LoadingStringSubscriber

//绑定vip订单请求的回调
class BindVipCallback(/*注意内存泄漏*/
    private val context: Context,
    private val boolean: Boolean,
    private val bindVipLoadingDialog: LoadingDialog
) : LoadingStringSubscriber(context as Activity) {
    override fun onError(response: HttpResult<String>) {
       PreferenceHelper.put(context, "hadSyncVip", false)
        bindVipLoadingDialog.dismiss()
        // The boolean is varToastType; when it is true, both outcomes stay silent.
        if (!boolean) {
            Toast.makeText(context, "绑定失败", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onSuccess(response: HttpResult<String>) {
        //绑定成功后，清空sp缓存
        PreferenceHelper.put(BaseLingJiApplication.getContext(), "HAD_BUY_VIP_NOT_BIND", "")
        //绑定成功后，提示toast
        if (!boolean) Toast.makeText(context, "绑定成功", Toast.LENGTH_SHORT).show()
        AnalyticsUtil.onEvent(
            BaseLingJiApplication.getApp(),
            "v893_huiyuan_buy"
        ) //绑定成功
        //订单同步
        OrderUtils.orderSync(context)
        //刷新用户vip
        OrderUtils.fetchUserInfo(context, bindVipLoadingDialog)
    }
}
