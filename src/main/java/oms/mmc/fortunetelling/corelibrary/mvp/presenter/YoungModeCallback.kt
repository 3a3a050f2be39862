/*
 * Navigation listener passed to UserSession.initYoungInMain. It opens the young-mode agreement
 * page through the plugin service and the service screen through QiYuWebLauncher. Pattern status
 * changes and network data requests are accepted and ignored.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import android.content.Context
import app.callback3.NavigationListener
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.util.QiYuWebLauncher

/**
 * 未成年人回调
 */
class YoungModeCallback : NavigationListener {
    override fun goToYoungAgreement(context: Context) {
        BaseLingJiApplication.getApp().getPluginService().openUrl(
            context,
            "http://protocol.example/teenager.html"
        )
    }

    override fun goToService(context: Context) {
        QiYuWebLauncher.goQiYuWeb(context)
    }

    /**
     * A change of openState is neither stored nor acted on here.
     */
    override fun changePatternStatus(openState: Boolean) {
    }

    override fun requestNetData(
        context: Context, httpParams: HttpParams, httpHeaders: HttpHeaders,
        s: String, httpMethod: HttpMethod
    ) {
    }
}
