/*
 * Runs order syncing from this Context: localVipToAccount and getPayOrder always run, then
 * syncOrder runs through the MDMain route service only when logged in and that service is
 * non-null.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import android.content.Context
import app.login.facade.LoginManager2
import app.router.ARouteServiceHolder
import com.velviria.huangli.util.PayManager
import oms.mmc.fortunetelling.corelibrary.util.OrderUtils

//同步订单
private suspend fun Context.syncLocalOrders() {

  OrderUtils.localVipToAccount(this, true, true)

  PayManager.getInstance().getPayOrder(this)

  if (LoginManager2.getMsgHandler().isLogin) {
    ARouteServiceHolder.getARouteServiceForMDMain()?.syncOrder(this)
  }
}
