/*
 * Opens the login screen for a user who is not logged in, in one of three modes chosen by an
 * online parameter. Mode "1" opens it once while a stored boolean flag stays unset. Mode "2" opens
 * it once per calendar date. Mode "3" opens it on every call. Each launch logs the same event and
 * sets the presenter's showInteractionPending flag just before goLogin is called.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import android.app.Activity

import analytics.OnlineParamManager

import app.login.facade.LoginManager2

import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.fortunetelling.baselibrary.util.MmkvStore

class GotoLoginCoroutine(private val activity: Activity, private val presenter: SuperMainPresenter) {

    fun execute() {
        if (!LoginManager2.getMsgHandler().isLogin) {
            // The default "0", or any value other than "1", "2" or "3", matches no branch, so
            // nothing happens.
            when (OnlineParamManager.getInstance().getKey(activity, "lingji_open_login_test", "0")) {
                "1" ->
                    if (!MmkvStore.getBoolData("core_main_is_go_to_login1", false)) {
                        EventUtils.onEvent("1024_enter_onelogin")
                        presenter.showInteractionPending = true
                        LoginManager2.getMsgHandler().msgClick.goLogin(activity);
                        // The flag is written after the launch, so later calls skip mode "1" while
                        // this stored value persists.
                        MmkvStore.saveData("core_main_is_go_to_login1", true)
                    }
                "2" -> {
                    val curDate = DateUtil.curDate()
                    // If the saved string is yesterday's date it differs from curDate, so login
                    // opens and today is saved. Later calls on the same date are then skipped.
                    if (MmkvStore.getStringData("core_main_is_go_to_login2", "") != curDate) {
                        EventUtils.onEvent("1024_enter_onelogin")
                        MmkvStore.saveData("core_main_is_go_to_login2", curDate)
                        presenter.showInteractionPending = true

                        LoginManager2.getMsgHandler().msgClick.goLogin(activity);
                    }
                }
                "3" -> {
                    EventUtils.onEvent("1024_enter_onelogin")
                    presenter.showInteractionPending = true

                    LoginManager2.getMsgHandler().msgClick.goLogin(activity);
                }
            }
        }
    }
}
