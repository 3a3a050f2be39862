package oms.mmc.centerservice.manage

import navigation.AppNavigator
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import sdk.AppSdk

/**
 * Sets up the cangbaoge screens for this app: the host navigator, the app id the shop knows this
 * app by, the edition and the test-host flag.
 */
object CangBaoGeConfigurator {

    /** Same value as FortunePayFragment.APP_V1_ID. */
    private const val CBG_APP_ID = "2000"

    fun configCBG(navigator: AppNavigator) {
        val app = BaseLingJiApplication.getApp()
        val sdk = AppSdk.getInstance(app)
        sdk.cangBaoGeClick = navigator
        sdk.appId = CBG_APP_ID
        sdk.isGm = app.isGm
        AppSdk.IS_QIFUTAI = true
        AppSdk.Debug = app.isTestUrl
    }
}
