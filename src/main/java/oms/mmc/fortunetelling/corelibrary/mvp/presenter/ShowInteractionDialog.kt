/*
 * Runs the main screen's first interactions once the top-activity check allows it: the
 * HaoPingManager check, initYoungInMain, then either the BaZi dialog or the launch guide. On the
 * first run recorded in preferences the BaZi LiveData is set to 1 directly. On later runs, unless
 * QiFu is shielded, the guide is shown, and LaunchFinishListener sets that same LiveData when the
 * guide ends. When the check fails, only showInteractionPending is set.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import android.app.Activity
import almanac2.AppUtils
import almanac.PreferenceHelper
import analytics.OnlineParamManager
import app.control.UserSession
import app.launch.LaunchManager
import app.login.facade.LoginManager2
import app.order.RuleMessageHandler
import kotlinx.coroutines.CoroutineScope
import oms.mmc.fortunetelling.baselibrary.manage.AppManager
import oms.mmc.fortunetelling.baselibrary.manage.ShieldManager
import oms.mmc.fortunetelling.baselibrary.util.HaoPingManager

/**
 * [showInteractionDialog]为[SuperMainPresenter]类的扩展函数：在顶层Activity检查后
 * 初始化未成年人模式，并显示八字弹窗或引导。
 */
internal fun SuperMainPresenter.showInteractionDialog(
    activity: Activity,
    scope: CoroutineScope
) {
    AppManager.showDialogTopActivityCheck(activity, {
        // The HaoPingManager check runs only for users registered for at least 3 days, before the
        // young-mode setup and the dialog choice.
        if (AppUtils.isRegisterNDayUser(3)) {
            HaoPingManager.getInstance()
                .checkIsShow(activity, true)
        }

        //初始化未成年人模式
        val isOpenOnline =
            OnlineParamManager.getInstance()
                .getKey(
                    activity, "lingji_main_young_pattern",
                    "false"
                ) == "true"
        // The online parameter counts as on only when it is exactly the string true; any other
        // value, or the false default, passes false. YoungModeCallback receives the navigation
        // calls.
        UserSession.initYoungInMain(
            activity,
            LoginManager2.getMsgHandler().userId,
            isOpenOnline, null,
            YoungModeCallback()
        )

        // A missing value reads as false, so a fresh install takes the first branch.
        if (PreferenceHelper.get(
                mActivity,
                "sp_lj_main_is_new_install_show_bz_dialog", false
            ) == false
        ) {
            // The flag is written right after, so this branch runs at most once until the
            // preference is cleared.
            viewModel?.mIsShowBaZiDialogLiveData?.value = 1
            PreferenceHelper.put(
                mActivity,
                "sp_lj_main_is_new_install_show_bz_dialog", true
            )
        } else if (!ShieldManager.isShieldQiFu()) {
            // Registered before showGuide so that when the guide finishes, LaunchFinishListener
            // sets the BaZi LiveData to 1; the scope's class name is the key.
            LaunchManager.getInstance().registerLaunchToolsCallback(
                scope.javaClass.name,
                LaunchFinishListener(this)
            )
            LaunchManager.getInstance()
                .showGuide(activity, 2, RuleMessageHandler())
        }
    }, { showInteractionPending = true }) // another screen is on top (the login): on the next start
}
