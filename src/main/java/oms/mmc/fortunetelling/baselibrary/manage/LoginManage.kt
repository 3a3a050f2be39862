/*
 * Wraps the login flow around LoginManager2's message handler and UserApi. phoneNumOK checks the
 * number, sendLoginCheckCode requests a code, and loginForPhone posts that code and hands the
 * returned data to loginFinishHandle. loginFinishHandle stores the token and fetches the profile
 * through getUserInFo. The handler's token and user info are the shared state, and getUserInFo
 * reads the stored token, so saveTokenModel must run before it. changeUserInfo and showLoginDialog
 * reuse the same profile refetch after editing, and every result reaches callers only through the
 * passed lambdas, with a message string on failure.
 */
package oms.mmc.fortunetelling.baselibrary.manage

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.callback2.StringCallback
import app.login.facade.LoginManager2
import app.user.UserApi
import com.velviria.talvavan.login.http.TalvavanUserInFo
import com.velviria.talvavan.login.http.LoginDataConverter
import login.core.AccountManager
import login.core.LoginAnalytics
import login.core.LoginUtils
import net.gardanex.ErrorUtils
import net.sydalor.HttpResult
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.fortunetelling.baselibrary.util.OnlineDataManager
import org.json.JSONObject
import java.util.regex.Pattern

/**
 * 登录操作类
 */
object LoginManage {

    /**
     * Without a token no request is made and the callback gets the fetch-failure message at once;
     * otherwise UserInfoCallback parses the reply, stores it in the handler and only then reports
     * it.
     */
    fun getUserInFo(context: Context?, callback: (TalvavanUserInFo?, String?) -> Unit) {
        val token = LoginManager2.getMsgHandler().token
        if (token.isNullOrEmpty()) {
            callback.invoke(null, R.string.lj_base_get_user_info_fail.getStringForResExt())
            return
        }
        UserApi.reqUserInFo(context, token, UserInfoCallback(context, callback))
    }

    fun changeUserInfo(nickname: String, gender: Boolean, birthday: Long, finishCallback: (Boolean, String?) -> Unit) {
        // Edits the object returned by clone() rather than the handler's userInFo and sends it
        // with the stored token; gender true maps to 1, false to 0.
        val userInFo = LoginManager2.getMsgHandler().userInFo.clone()
        userInFo.nickName = nickname
        userInFo.gender = if (gender) 1 else 0
        userInFo.birthday = birthday
        UserApi.reqModifiedUserInFo(BaseLingJiApplication.getApp(),
            LoginManager2.getMsgHandler().token,
            userInFo, object : StringCallback() {
                override fun onSuccess(response: HttpResult<String>) {
                    // The server reply is not read; the profile is fetched again so the handler
                    // holds what the server now has. If that fetch fails, the session is ended and
                    // the caller gets the login-failure message.
                    getUserInFo(BaseLingJiApplication.getApp()) { u, _ ->
                        if (u == null) {
                            LoginManager2.getMsgHandler()?.quit(BaseLingJiApplication.getApp())
                            finishCallback.invoke(false, R.string.talvavan_login_hint_login_fail.getStringForResExt())
                        } else {
                            AccountManager.collectUserInfo(BaseLingJiApplication.getApp(), false)
                            finishCallback.invoke(true, null)
                        }
                    }
                }

                override fun onError(response: HttpResult<String>) {
                    val errorInfo = ErrorUtils.getErrorInfo(response)
                    finishCallback.invoke(false, errorInfo?.msg)
                }
            })
    }

    /**
     * 根据在线配置决定是否跳转到个人资料页
     */
    fun checkIsGoToProfile(context: Context, needGoProfile: Boolean): Boolean {
        // Both the online switch (true when unset) and needGoProfile must hold; true is then
        // returned even if msgClick is null and nothing opens.
        if (OnlineDataManager.getBooleanValue("login_goProfile", true) && needGoProfile) {
            LoginManager2.getMsgHandler().msgClick?.goProfile(context, true)
            return true
        }
        return false
    }

    fun showLoginTip(context: Context?): Boolean {
        return if (LoginManage.isLogin()) {
            // 登录，什么都不做
            false
        } else {
            // 未登录，显示弹窗
            context?.let {
                // True comes back only when a context exists and the tip dialog was shown; a
                // logged-in user and a null context both give false.
                NormalLoginTipDialog(it).show()
                return true
            }
            return false
        }
    }

    fun showLoginDialog(context: Context,
                        name: String? = null,
                        nickname: String,
                        isMan: Boolean,
                        birthday: Long,
                        finishCallback: (Boolean, needTownStep: Boolean) -> Unit) {
        // 未开启上报信息，就不显示弹窗
        if (!OnlineDataManager.getChannelCheck("lingji_is_open_add_user_login", "[\"ljms_bubugao\"]")) {
            // When the channel check fails no dialog is shown, and the caller just learns the
            // current login state with no further step.
            finishCallback.invoke(LoginManage.isLogin(), false)
            return
        }

        // 如果为登录，并且需要提交信息，那么就显示弹窗
        if (!LoginManage.isLogin()) {
            // The dialog reports whether login succeeded and whether the profile step is needed;
            // only when both are true are nickname, gender and birthday submitted.
            LoginDialog(context, name) { success, needTownStep ->
                if (success && needTownStep) {
                    // 登录成功并且需要显示下一步，修改用户信息，传递回调
                    changeUserInfo(nickname, isMan, birthday) { s, _ ->
                        sendLoginSuccessBR(context)
                        R.string.lingji_login_success.showToastExt()
                        // The broadcast and toast go out whatever the profile update returned; the
                        // second flag is true only when that update failed, e.g. s=false gives
                        // (false, true).
                        finishCallback.invoke(s, !s)
                    }
                } else {
                    if (success) {
                        sendLoginSuccessBR(context)
                        R.string.lingji_login_success.showToastExt()
                    }
                    finishCallback.invoke(success, false)
                }
            }.show()
        } else {
            // Already logged in, so success is reported without showing anything.
            finishCallback.invoke(true, false)
        }
    }

    fun isLogin(): Boolean {
        return LoginManager2.getMsgHandler().isLogin
    }

    /**
     * 处理登录后的Token值，以及后续数据
     */
    fun loginFinishHandle(loginData: String?, finishCallback: (finishSuccess: Boolean, msg: String?, needComplete: Boolean) -> Unit) {
        // The raw login data is rewritten by getAddTimeTokenStr before parsing; a null token model
        // ends with the login-failure message and leaves the handler untouched.
        val syLoginData = LoginDataConverter.getAddTimeTokenStr(loginData)
        val tokenModel = LoginDataConverter.convertToToken(syLoginData)
        if (tokenModel == null) {
            finishCallback.invoke(false, R.string.talvavan_login_hint_login_fail.getStringForResExt(), false)
            return
        }
        val messageHandler = LoginManager2.getMsgHandler()
        // Ending any earlier session before saving keeps an old token or profile from mixing with
        // the new one, and the token must be saved before getUserInFo, which reads it from the
        // handler.
        messageHandler?.quit(BaseLingJiApplication.getApp())
        messageHandler?.saveTokenModel(BaseLingJiApplication.getApp(), syLoginData, tokenModel)
        // 获取用户信息
        getUserInFo(BaseLingJiApplication.getApp()) { u, _ ->
            if (u == null) {
                // A failed profile fetch clears the token just saved, so the app is not left
                // logged in without a profile.
                messageHandler?.quit(BaseLingJiApplication.getApp())
                finishCallback.invoke(false, R.string.talvavan_login_hint_login_fail.getStringForResExt(), false)
            } else {
                AccountManager.collectUserInfo(BaseLingJiApplication.getApp(), true)
                // needComplete comes from LoginUtils for the fetched user and tells the caller
                // whether a completion step should follow.
                finishCallback.invoke(true, null, LoginUtils.needComplete(u))
            }
        }
    }

    fun loginForPhone(areaCode: String?, code: String?, isChina: Boolean,
                      phoneNum: String?, finishCallback: (Boolean, String?, Boolean) -> Unit) {
        // 1.判断手机号码是否合法
        if (!phoneNumOK(isChina, areaCode)) {
            // Checks run in order: the areaCode value against phoneNumOK, then a non-empty code,
            // then, outside China, a non-empty phoneNum; the first failure is reported with its
            // message.
            finishCallback.invoke(false, R.string.talvavan_login_hint_phone_3.getStringForResExt(), false)
            return
        }

        // 2.判断验证码是否合法
        if (code.isNullOrEmpty()) {
            finishCallback.invoke(false, R.string.talvavan_login_hint_quick_number.getStringForResExt(), false)
            return
        }

        // 3.判断手机号码与国家代码是否为空
        if (!isChina && phoneNum.isNullOrEmpty()) {
            finishCallback.invoke(false, R.string.talvavan_login_hint_phone_3.getStringForResExt(), false)
            return
        }
        // Outside China the two values are joined behind a 00 prefix, e.g. phoneNum "44" and
        // areaCode "7911123456" give "00447911123456"; in China areaCode is sent as is.
        val cAreaCode = if (!isChina) "00" + phoneNum + areaCode else areaCode
        val cPhoneNum = if (code.isNullOrEmpty()) "" else code

        LoginAnalytics.collectLogin("phone")

        // 执行登录
        UserApi.reqLogin(BaseLingJiApplication.getApp(), true, cAreaCode, cPhoneNum, object : StringCallback() {
            override fun onError(response: HttpResult<String>?) {
                super.onError(response)
                val errorInfo = ErrorUtils.getErrorInfo(response)
                finishCallback.invoke(false, errorInfo?.msg, false)
            }

            override fun onSuccess(response: HttpResult<String>?) {
                response?.let {
                    it.body()?.let {
                        // Only the "data" field of the JSON body is passed on; a body that is not
                        // JSON or lacks "data" throws and is reported as a login failure.
                        try {
                            val json = JSONObject(it)
                            loginFinishHandle(json.getString("data")) { success, msg, needComplete ->
                                if (success) {
                                    finishCallback.invoke(true, null, needComplete)
                                } else {
                                    finishCallback.invoke(false, msg, needComplete)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            finishCallback.invoke(false, R.string.talvavan_login_hint_login_fail.getStringForResExt(), false)
                        }

                        // These events are recorded whenever the body is non-null, whether or not
                        // parsing succeeded; a null response or body invokes nothing.
                        EventUtils.onEvent("plug_login_way", "快捷登录")
                        EventUtils.onEvent("plug_login_success")
                    }
                }
            }
        })
    }

    /**
     * Outside China an input of just "00" counts as empty. China numbers need a 1 followed by ten
     * digits, e.g. "13800138000" passes; others need 8 to 17 digits, so "1234567" fails.
     */
    fun phoneNumOK(isChina: Boolean, phoneNum: String?): Boolean {
        var isEmpty = TextUtils.isEmpty(phoneNum)
        if (!isChina) {
            isEmpty = isEmpty || "00" == phoneNum
        }
        if (isEmpty) {
            return false
        }

        if (!Pattern.matches(if (isChina) "^1[0-9]{10}$" else "^[0-9]{8,17}$", phoneNum)) {
            return false
        }

        return true
    }

    fun sendLoginCheckCode(areaCode: String?, isChina: Boolean, phoneNum: String?,
                           sendCallback: (Boolean, String?) -> Unit) {
        // Uses the same checks and 00-prefixed joining as loginForPhone, so the number that
        // receives the code matches the one later used to log in.
        if (!phoneNumOK(isChina, areaCode)) {
            sendCallback.invoke(false, R.string.talvavan_login_hint_phone_3.getStringForResExt())
            return
        }

        if (!isChina && phoneNum.isNullOrEmpty()) {
            sendCallback.invoke(false, R.string.talvavan_login_hint_phone_3.getStringForResExt())
            return
        }

        val cAreaCode = if (!isChina) "00" + phoneNum + areaCode else areaCode

        UserApi.reqVerifyCode(BaseLingJiApplication.getApp(), null, null, cAreaCode, isChina, VerifyCodeCallback(sendCallback))

    }

    fun sendLoginSuccessBR(context: Context) {
        // The action names the broadcast receivers listen for; the extras carry the sending
        // package, when present, and login type 1.
        val intent = Intent().apply {
            action = "mmc.talvavan.login.action"
            if (context.packageName != null) {
                putExtra("talvavan_login_pkg", context.packageName)
            }

            putExtra("talvavan_login_type", 1)
        }
        context.sendBroadcast(intent)
    }
}
