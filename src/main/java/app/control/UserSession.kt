/*
 * Passes the app's youth-mode calls to YoungPatternManager, which holds the user id, app id and
 * open state that the getters read back. On the main screen, initYoungInMain configures the
 * manager and then asks it to check the user's status with a listener. goToYoungSetting stores the
 * user id before opening the settings. changeYoungPattern saves a new status and, when the mode is
 * opened, fetches the server's password and stores it too.
 */
package app.control

import android.app.Activity
import android.content.Context
import app.callback3.MainNavigationListener
import app.callback3.NavigationListener
import app.callback2.JsonCallback
import app.offering.ApiConstants
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import net.sydalor.HttpResult
import oms.mmc.liba_young.bean.YoungMessageBean

/**
 * The app's side of the youth mode: who the user is, which app asks, and the mode's state, all
 * kept by YoungPatternManager.
 */
object UserSession {

    val USER_ID: String?
        get() = YoungPatternManager.USER_ID

    val APP_Id: String
        get() = YoungPatternManager.V1_APP_ID

    val youngPatternStatus: Boolean
        get() = YoungPatternManager.isOpenYoungPattern

    /**
     * Sets the youth mode up from the main screen: only when the online switch allows it, then
     * checks the user's status (and shows the entry dialogs) through YoungPatternManager.
     */
    fun initYoungInMain(
        activity: Activity,
        userId: String?,
        isOpenOnline: Boolean,
        patternCallBack: MainNavigationListener?,
        navigationListener: NavigationListener?
    ) {
        // With the online switch off, the manager is not configured and no status check runs.
        if (!isOpenOnline) {
            return
        }
        YoungPatternManager.initSetting(
            false, activity.application, YoungPatternManager.PLATFORM_ID, ApiConstants.APP_ID,
            YoungPatternManager.CHANNEL, YoungPatternManager.mYoungPatternSingleMinutes,
            YoungPatternManager.mYoungPatternPauseMinutes, YoungPatternManager.mYoungUnLockStartTime,
            YoungPatternManager.mYoungUnLockEndTime
        )
        // A MainNavigationListener is used when one is given; otherwise a NavigationListener is
        // wrapped. With neither, the check runs with a null listener.
        val listener = patternCallBack ?: navigationListener?.let { toMainListener(it) }
        YoungPatternManager.checkYoungPatternStatusInMain(userId, activity, listener)
    }

    private fun toMainListener(listener: NavigationListener): MainNavigationListener {
        return object : MainNavigationListener {
            override fun changePatternStatus(isSuccess: Boolean) = listener.changePatternStatus(isSuccess)
            override fun goToService(context: Context) = listener.goToService(context)
            override fun requestNetData(context: Context, httpParams: HttpParams, httpHeaders: HttpHeaders, url: String, method: HttpMethod) =
                listener.requestNetData(context, httpParams, httpHeaders, url, method)
            override fun goToYoungAgreement(context: Context) = listener.goToYoungAgreement(context)
            /**
             * Left empty, so a successful unlock payment is not passed on to the wrapped listener.
             */
            override fun unLockPaySuccess() {
            }
        }
    }

    fun goToYoungSetting(context: Context, userId: String?) {
        // Stored before the settings open, so the settings use this id; a null id is stored as it
        // is.
        YoungPatternManager.USER_ID = userId
        YoungPatternManager.goToYoungSetting(context)
    }

    fun goToAgreementYoung(context: Context) {
        YoungPatternManager.goToAgreementYoung(context)
    }

    fun requestNetData(context: Context, params: HttpParams, headers: HttpHeaders, url: String, method: HttpMethod) {
        YoungPatternManager.requestNetData(context, params, headers, url, method)
    }

    /**
     * Records a status the server has accepted. Closing clears the stored password; opening keeps
     * the mode open at once and then reads the password hash the server now holds, which the
     * unlock dialogs check against.
     */
    fun changeYoungPattern(context: Context, isOpen: Boolean) {
        // Saved before the request, so the status changes at once even if the fetch fails.
        YoungPatternManager.saveYoungStatusAndPassWord(isOpen)
        if (!isOpen) {
            return
        }
        YoungModeApi.requestGetYoungInfo(context, object : JsonCallback<YoungMessageBean>() {
            override fun onSuccess(response: HttpResult<YoungMessageBean>?) {
                val data = response?.body()?.data
                // The password is stored only when the server answers code "200", reports health
                // "open" and sends a non-empty password; otherwise the status saved above stays
                // without a password.
                if (response?.body()?.code == "200" && data != null && data.health == "open" && !data.password.isNullOrEmpty()) {
                    YoungPatternManager.saveYoungStatusAndPassWord(true, data.password)
                }
            }
        })
    }
}
