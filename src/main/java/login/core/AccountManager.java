/*
 * Runs the account flows of the login screens: third-party, password and quick login,
 * registration, password reset and change, phone and email binding, profile edits, verification
 * codes, account checks and avatar upload. Most flows validate input with VerifyUtil, show the
 * shared progress dialog and send a request through UserApi. Their callbacks usually return at
 * once if the screen is finishing; otherwise they dismiss the dialog and either show the error
 * message or act on the response. Successful logins converge on loginResultHandle, which saves the
 * token in LoginManager2, fetches and saves the profile through getUserInFo, broadcasts the login
 * and closes the login UI. Picture verification codes take two chained requests, handled by
 * PicCodeUuidCallback and PicCodeResponseCallback.
 */
package login.core;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.ToastUtil;
import com.talvavan.pay.http.PayRequest;
import com.lzy.okgo.request.PostRequest;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.common.VerifyUtil;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.http.LoginDataConverter;
import com.velviria.talvavan.login.http.ThirdUserInFo;
import com.velviria.talvavan.login.http.TokenModel;
import com.velviria.talvavan.login.ui.LoginDisplayActivity;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.AnalyticsUtil;
import analytics.OnlineParamManager;
import app.user.UserApi;
import http.HttpClient;
import net.gardanex.ErrorUtils;
import net.gardanex.ErrorUtils.ErrorInfo;
import app.login.facade.LoginConfig;
import app.login.facade.LoginManager2;
import app.callback2.StringCallback;
import http.HttpCallback;
import net.sydalor.HttpResult;
import login.ui2.BindPhoneFragment;
import login.ui2.QuickLoginFragment;
import login.ui2.SendErrorFragment;

public class AccountManager {
    /**
     * One dialog shared by the flows of this instance; showDialog creates it on first use with the
     * context given then, and later calls reuse it even when they pass another context.
     */
    public ProgressDialog progressDialog;

    /**
     * When true, a completed login in loginResultHandle dismisses QuickLoginFragment instances
     * instead of finishing the activity; the no-argument constructor leaves it false.
     */
    public boolean fragmentMode = false;

    public AccountManager(boolean fragmentMode) {
        this.fragmentMode = fragmentMode;
    }

    public AccountManager() {
    }

    /**
     * 第三方登录
     */
    public void thirdLogin(final Context context, final ThirdUserInFo thirdUserInFo, String pkgName, String serviceJsonStr) {
        // The dialog stays up until a callback below dismisses it; if the context is finishing by
        // then, both callbacks return at once and leave it untouched.
        showDialog(context);
        UserApi.reqThirdLogin(context, thirdUserInFo, pkgName, serviceJsonStr, new StringCallback() {
            @Override
            public void onError(HttpResult<String> response) {
                if (isFinishing(context)) {
                    return;
                }
                dismissDialog();
                ErrorInfo info = ErrorUtils.getErrorInfo(response);
                ToastUtil.show(context, info.getMsg());
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                if (isFinishing(context)) {
                    return;
                }
                dismissDialog();
                // The body is parsed as JSON whose "data" field holds the login payload; a parse
                // failure is only logged, so no message appears and the screen stays open.
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String dataStr = jsonObject.getString("data");
                    loginResultHandle(context, dataStr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 第三方登录处理
     *
     * @param thirdInfo 第三方用户信息
     */
    public void thirdLoginHandle(final Context context, final ThirdUserInFo thirdInfo) {
        // On success this dialog is not dismissed here: thirdLogin calls showDialog again, which
        // does nothing while it is still showing, and thirdLogin's own callbacks dismiss it.
        showDialog(context);
        // Platform codes 1 to 5 pick the analytics label; any other value records nothing, but the
        // state check still runs.
        if (thirdInfo.getPlatform() == 1) {
            collectLoginType("wechat");
        } else if (thirdInfo.getPlatform() == 2) {
            collectLoginType("qq");
        } else if (thirdInfo.getPlatform() == 3) {
            collectLoginType("weibo");
        } else if (thirdInfo.getPlatform() == 4) {
            collectLoginType("facebook");
        } else if (thirdInfo.getPlatform() == 5) {
            collectLoginType("google");
        }

        UserApi.reqThirdLoginState(context, thirdInfo, new StringCallback() {
            @Override
            public void onError(HttpResult<String> response) {
                if (isFinishing(context)) {
                    return;
                }
                dismissDialog();
                // The error code picks the next step: 304026 opens the bind screen in phone mode;
                // 304017 logs in directly when the third-party info already has an email,
                // otherwise it opens the bind screen in email mode; 304025 opens SendErrorFragment
                // with the user info; any other code only shows its message. Only the two
                // bind-screen cases reach the message and finishActivity at the end, so the
                // current screen closes behind the newly opened one.
                ErrorInfo info = ErrorUtils.getErrorInfo(response);
                //绑定手机号
                if (info.getCode() == 304026) {
                    Bundle data = new Bundle();
                    data.putSerializable("data", thirdInfo);
                    data.putString("type", "phone");
                    LoginDisplayActivity.goDisplay(context, BindPhoneFragment.class, data);
                }
                //绑定邮箱
                else if (info.getCode() == 304017) {
                    if (!TextUtils.isEmpty(thirdInfo.getEmail())) {
                        thirdLogin(context, thirdInfo, "", "");
                        return;
                    } else {
                        Bundle data = new Bundle();
                        data.putSerializable("data", thirdInfo);
                        data.putString("type", "email");
                        LoginDisplayActivity.goDisplay(context, BindPhoneFragment.class, data);
                    }
                }
                else if (info.getCode() == 304025) {
                    Bundle data = new Bundle();
                    data.putSerializable("data", thirdInfo);
                    LoginDisplayActivity.goDisplay(context, SendErrorFragment.class, data);
                    return;
                } else {
                    ToastUtil.show(context, info.getMsg());
                    return;
                }
                ToastUtil.show(context, info.getMsg());
                finishActivity(context);
            }

            // thirdLogin gets empty pkgName and serviceJsonStr here, as in the 304017 branch.
            @Override
            public void onSuccess(HttpResult<String> response) {
                //验证通过,走标准登录流程
                thirdLogin(context, thirdInfo, "", "");
            }
        });
    }

    /**
     * 登录处理
     */
    public void loginHandle(final Context context, String email, String password, boolean isChineseMobile, final boolean fastAuth) {
        // Quick login (fastAuth) validates the first field as a phone number, otherwise as an
        // account name. fastAuth is also passed to passwordOK and reqLogin, so the second field is
        // checked and sent in the same mode. Any failed check returns before the dialog appears or
        // a request is sent.
        if (fastAuth) {
            if (!VerifyUtil.phoneNumOK(context, isChineseMobile, email)) return;
        } else {
            if (!VerifyUtil.accountOK(context, email)) return;
        }
        if (VerifyUtil.passwordOK(context, fastAuth, password)) {
            showDialog(context);
            collectLoginType(fastAuth ? "phone" : "username");
            UserApi.reqLogin(context, fastAuth, email, password, new StringCallback() {
                @Override
                public void onError(HttpResult<String> response) {
                    if (isFinishing(context)) {
                        return;
                    }
                    dismissDialog();
                    ErrorInfo info = ErrorUtils.getErrorInfo(response);
                    // 304025 opens SendErrorFragment without a data bundle, whereas the
                    // third-party path passes the user info.
                    if (info.getCode() == 304025) {
                        LoginDisplayActivity.goDisplay(context, SendErrorFragment.class);
                    } else {
                        ToastUtil.show(context, info.getMsg());
                    }
                }

                @Override
                public void onSuccess(HttpResult<String> response) {
                    if (isFinishing(context)) {
                        return;
                    }
                    dismissDialog();
                    // Any exception from parsing or from loginResultHandle is caught and logged.
                    // The two analytics events below are still sent, so they follow the server's
                    // success even if the local login step did not complete.
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        String dataStr = jsonObject.getString("data");
                        loginResultHandle(context, dataStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AnalyticsUtil.onEvent(context, "plug_login_way", fastAuth ? "快捷登录" : "账号登录");
                    AnalyticsUtil.onEvent(context, "plug_login_success");
                }
            });
        }
    }

    /**
     * 登录结果处理
     */
    public void loginResultHandle(final Context context, String dataStr) {
        // Login takes two steps: the token from the response is stored first, then the profile is
        // fetched with it. Only when the profile arrives is the login broadcast and the UI closed.
        // A null token, or a null profile in the callback, shows the generic login-failure hint; a
        // null profile also calls quit again.
        final app.login.ui.ToastUtil tipUtil = app.login.ui.ToastUtil.getTipUtil();
        String tokenStr = LoginDataConverter.getAddTimeTokenStr(dataStr);
        TokenModel token = LoginDataConverter.convertToToken(tokenStr);
        if (token == null) {
            tipUtil.showMsg(context, R.string.talvavan_login_hint_login_fail);
            return;
        }
        //设置token至SDK中
        final LoginManager2 msgHandler = LoginManager2.getMsgHandler();
        // quit runs before saveTokenModel. getUserInFo below takes its token from getToken and
        // returns without calling back when it is empty, so the save has to come before that call.
        msgHandler.quit(context);
        msgHandler.saveTokenModel(context, tokenStr, token);
        getUserInFo(context, new UserInfoCallback() {
            @Override
            public void onReceivedUserInFo(TalvavanUserInFo userInfo) {
                if (isFinishing(context)) {
                    return;
                }
                if (userInfo == null) {
                    msgHandler.quit(context);
                    tipUtil.showMsg(context, R.string.talvavan_login_hint_login_fail);
                } else {
                    // The online parameter login_goProfile, defaulting to "true", gates the
                    // profile prompt: goProfile opens only when LoginUtils.needComplete returns
                    // true and the parameter is exactly "true".
                    String online = OnlineParamManager.getInstance().getKey(context, "login_goProfile", "true");
                    if (LoginUtils.needComplete(userInfo) && online.equals("true")) {
                        msgHandler.getMsgClick().goProfile(context, true);
                    }
                    collectUserInfo(context, true);
                    // This broadcast carries type 1 for login; logout sends the same action with
                    // type 2. The package name is added as talvavan_login_pkg when available.
                    Intent intent = new Intent();
                    intent.setAction("mmc.talvavan.login.action");
                    if (context != null && context.getPackageName() != null) {
                        intent.putExtra("talvavan_login_pkg", context.getPackageName());
                    }
                    intent.putExtra("talvavan_login_type", 1);
                    context.sendBroadcast(intent);
                    // fragmentMode decides what closes: the whole activity, or only the
                    // QuickLoginFragment dialogs hosted in it.
                    if (!isFragmentMode()) {
                        finishActivity(context);
                    } else {
                        dismissFragments(context);
                    }
                }
            }

        });
    }

    private boolean isFragmentMode() {
        return fragmentMode;
    }

    /**
     * Records the login method label for analytics; this class passes wechat, qq, weibo, facebook,
     * google, phone or username.
     */
    public final void collectLoginType(String type) {
        LoginAnalytics.collectLogin(type);
    }

    /**
     * Sends the stored profile to analytics, as a new user when isFirst is true and as an update
     * otherwise, and sends the link record in both cases. Nothing is sent when no one is logged in
     * or no profile is stored.
     */
    public static void collectUserInfo(Context context, boolean isFirst) {
        LoginManager2 msgHandler = LoginManager2.getMsgHandler();
        if (!msgHandler.isLogin()) {
            return;
        }

        TalvavanUserInFo userInFo = msgHandler.getUserInFo();
        if (userInFo == null) {
            return;
        }
        //结婚状态
        String marryStr;
        // Marriage status indexes the string array directly, so values 0 to 2 map to entries and 3
        // or more become an empty string.
        String[] marryArray = context.getResources().getStringArray(R.array.talvavan_login_marry_array);
        int marry = userInFo.getMarried();
        if (marry >= 3) {
            marryStr = "";
        } else {
            marryStr = marryArray[marry];
        }
        //工作状态
        String workStr;
        String[] workArray = context.getResources().getStringArray(R.array.talvavan_login_work_array);
        // Work status is shifted down by one, except that 0 stays 0, so stored values 0 and 1 both
        // read entry 0; for example, a status of 3 gives index 2. Indexes outside 0 to 7 become an
        // empty string.
        int work = userInFo.getWorkStatus() == 0 ? 0 : (userInFo.getWorkStatus() - 1);
        if (work > 7 || work < 0) {
            workStr = "";
        } else {
            workStr = workArray[work];

        }
        //日期
        String dateStr = LoginUtils.getFormatDate(userInFo.getBirthday(), userInFo.getTimezone(), "");
        //性别
        String sexStr = userInFo.getGender() == 2 ? "未知性别" : (userInFo.getGender() == 1 ? "男" : "女");
        // The gender above maps 1 to male, 2 to unknown and any other value to female. isFirst
        // then selects the add or the update record.
        if (isFirst) {
            //第一次添加
            LoginAnalytics.collectUserAdd(userInFo, dateStr, sexStr, marryStr, workStr);
        } else {
            //修改
            LoginAnalytics.collectUserUpdate(userInFo, dateStr, sexStr, marryStr, workStr);
        }
        LoginAnalytics.collectUserLink(userInFo);
    }

    /**
     * A null context counts as finishing, and so does an Activity that is finishing or already
     * destroyed. A non-null context that is not an Activity never counts. Callbacks check this
     * first so that nothing after it runs for a screen that is closing.
     */
    public static boolean isFinishing(Context cx) {
        boolean isFinish = false;
        if (cx == null) {
            isFinish = true;
        } else if (cx instanceof Activity) {
            final Activity act = ((Activity) cx);
            if (act.isFinishing()) {
                isFinish = true;
            } else if (act.isDestroyed()) {
                isFinish = true;
            }

        }
        return isFinish;
    }

    public static void logout(Context context) {
        // Without a stored token, no broadcast, analytics event or request is sent.
        final String token = LoginManager2.getMsgHandler().getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        Intent intent = new Intent();
        intent.setAction("mmc.talvavan.login.action");
        intent.putExtra("talvavan_login_pkg", context.getPackageName());
        // Type 2 marks logout on the same action that loginResultHandle sends with type 1. Here
        // the package name is read without a null check, so context must not be null.
        intent.putExtra("talvavan_login_type", 2);
        context.sendBroadcast(intent);
        LoginAnalytics.collectLogout();
        // No callback is passed to the logout request, so its outcome is not observed here.
        UserApi.reqLogout(context, token);
    }

    /**
     * 修改手机号
     *
     * @param isChineseMobile true表示是中国手机号,false表示国际手机号
     * @param phoneNumStr     手机号
     * @param smsCode         验证码
     * @param callback        回调
     */
    public void modifyPhone(Context context, boolean isChineseMobile, String phoneNumStr, String smsCode, StringCallback callback) {
        // If either check fails, no request is sent and callback is never invoked. passwordOK with
        // true applies the same rule used for SMS codes elsewhere in this class.
        if (VerifyUtil.phoneNumOK(context, isChineseMobile, phoneNumStr) && VerifyUtil.passwordOK(context, true, smsCode)) {
            UserApi.reqModifyPhone(context, phoneNumStr, smsCode, callback);

        }

    }

    /**
     * 绑定邮箱
     *
     * @param email      账号
     * @param verifyCode 验证码
     * @param callback   回调
     */
    public void bindEmail(Context context, String email, String verifyCode, final StringCallback callback) {
        // Failed validation returns without calling the caller's callback. Once the request is
        // sent, its result is forwarded; an error also shows the network-failure hint.
        final app.login.ui.ToastUtil tipUtil = app.login.ui.ToastUtil.getTipUtil();
        if (VerifyUtil.emailOK(context, email) && VerifyUtil.passwordOK(context, true, verifyCode)) {
            showDialog(context);
            UserApi.bindEmail(email, verifyCode, new StringCallback() {

                @Override
                public void onError(HttpResult<String> response) {
                    if (isFinishing(context)) {
                        return;
                    }
                    dismissDialog();
                    callback.onError(response);
                    tipUtil.showMsg(context, R.string.talvavan_login_hint_net_fail);
                }

                @Override
                public void onSuccess(HttpResult<String> response) {
                    if (isFinishing(context)) {
                        return;
                    }
                    dismissDialog();
                    callback.onSuccess(response);
                }
            });
        }
    }

    public void modifiedUserInFo(final Context context, TalvavanUserInFo userInFo, final UserInfoCallback callback) {
        // Without a token, the callback receives null at once, and no analytics event, dialog or
        // request follows.
        String token = LoginManager2.getMsgHandler().getToken();
        if (TextUtils.isEmpty(token)) {
            if (callback != null) {
                callback.onReceivedUserInFo(null);
            }
            return;
        }

        // Analytics records the profile stored now, before the edit is sent, as an update.
        collectUserInfo(context, false);
        showDialog(context);
        UserApi.reqModifiedUserInFo(context, token, userInFo, new StringCallback() {
            @Override
            public void onError(HttpResult<String> response) {
                if (isFinishing(context)) {
                    return;
                }
                dismissDialog();
                ErrorInfo info = ErrorUtils.getErrorInfo(response);
                app.login.ui.ToastUtil.getTipUtil().showMsg(context, info.getMsg());
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                if (isFinishing(context)) {
                    return;
                }
                dismissDialog();
                // After a successful edit, the profile is fetched again, which saves it and passes
                // the fresh copy to callback. On error, callback is not called.
                AccountManager.this.getUserInFo(context, callback);
            }
        });
    }

    public void getUserInFo(final Context context, final UserInfoCallback callback) {
        // With no token, no request is sent and no callback is made. Otherwise the callback fires
        // only after a parsed success, once the raw JSON and the converted profile are saved to
        // LoginManager2; request errors show a message instead.
        String token = LoginManager2.getMsgHandler().getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        showDialog(context);
        UserApi.reqUserInFo(context, token, new StringCallback() {
            @Override
            public void onError(HttpResult<String> response) {
                if (isFinishing(context)) {
                    return;
                }
                dismissDialog();
                ErrorInfo info = ErrorUtils.getErrorInfo(response);
                ToastUtil.show(context, info.getMsg());
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                if (isFinishing(context)) {
                    return;
                }
                dismissDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String dataStr = jsonObject.getString("data");
                    TalvavanUserInFo talvavanUserInFo = LoginDataConverter.convertToTalvavanUser(dataStr);
                    LoginManager2.getMsgHandler().saveUserInFo(context, dataStr, talvavanUserInFo);
                    if (callback != null) {
                        callback.onReceivedUserInFo(talvavanUserInFo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The profile may be null; modifiedUserInFo passes null when no token is stored, and
     * loginResultHandle treats null as a failed login.
     */
    public interface UserInfoCallback {
        void onReceivedUserInFo(TalvavanUserInFo userInfo);
    }

    public void registerHandle(final Context context, String account, String password, String confirmPassword, boolean isChineseMobile, final boolean isEmail) {
        final app.login.ui.ToastUtil tipUtil = app.login.ui.ToastUtil.getTipUtil();
        final LoginConfig loginConfig = LoginManager2.getMsgHandler().getMsgClick();
        boolean isVerifySuccess;
        // The account is validated as an email or as a phone number. password goes through
        // passwordOK in code mode (true) and confirmPassword through registerpasswordOK. The
        // request is sent only when all checks pass.
        if (isEmail) {
            isVerifySuccess = VerifyUtil.emailOK(context, account) && VerifyUtil.passwordOK(context, true, password);
        } else {
            isVerifySuccess = VerifyUtil.phoneNumOK(context, isChineseMobile, account) && VerifyUtil.passwordOK(context, true, password);
        }

        if (isVerifySuccess && VerifyUtil.registerpasswordOK(context, confirmPassword)) {
            showDialog(context);
            UserApi.reqRegister(context, account, password, confirmPassword, isEmail, new StringCallback() {
                @Override
                public void onError(HttpResult<String> response) {
                    if (isFinishing(context)) {
                        return;
                    }

                    dismissDialog();
                    tipUtil.showMsg(context, R.string.talvavan_login_hint_regist_fail);

                }

                @Override
                public void onSuccess(HttpResult<String> response) {
                    if (isFinishing(context)) {
                        return;
                    }

                    dismissDialog();
                    // For email sign-ups the response body is not read: the user is sent to
                    // goOldLogin and the screen closes. Phone sign-ups parse a token and save it
                    // as loginResultHandle does, then open goProfile without fetching the profile.
                    if (isEmail) {
                        tipUtil.showMsg(context, R.string.talvavan_login_hint_regist_succ);
                        if (loginConfig != null) {
                            loginConfig.goOldLogin(context);
                        }
                        finishActivity(context);
                    } else {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            String dataStr = jsonObject.getString("data");
                            String tokenStr = LoginDataConverter.getAddTimeTokenStr(dataStr);
                            TokenModel token = LoginDataConverter.convertToToken(tokenStr);
                            // A missing token shows the registration-failure hint and leaves the
                            // screen open.
                            if (token == null) {
                                tipUtil.showMsg(context, R.string.talvavan_login_hint_regist_fail);
                                return;
                            }
                            //保存token信息
                            LoginManager2 msgHandler = LoginManager2.getMsgHandler();
                            msgHandler.quit(context);
                            msgHandler.saveTokenModel(context, tokenStr, token);

                            tipUtil.showMsg(context, R.string.talvavan_login_hint_regist_succ);
                            LoginAnalytics.collectRegister();

                            if (loginConfig != null) {
                                loginConfig.goProfile(context, true);
                            }
                            finishActivity(context);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * 邮箱重置密码
     */
    public void forgetEmailHandle(final Context context, String email, String verifyCode, String newPassword, final StringCallback callback) {
        // Validation stops at the first failing check, before the dialog is shown. The caller's
        // callback receives the request result; an error also shows the network-failure hint.
        final app.login.ui.ToastUtil tipUtil = app.login.ui.ToastUtil.getTipUtil();
        if (!VerifyUtil.emailOK(context, email)) {
            return;
        }
        // verifyCode is checked with the SMS-code rule, and newPassword is checked with the
        // password-format rule.
        if (!VerifyUtil.passwordOK(context, true, verifyCode)) {
            return;
        }
        if (!VerifyUtil.registerpasswordOK(context, newPassword)) {
            return;
        }
        showDialog(context);
        UserApi.reqForgetEmail(context, email, verifyCode, newPassword, new StringCallback() {
            @Override
            public void onError(HttpResult<String> response) {
                if (isFinishing(context)) {
                    return;
                }
                dismissDialog();
                callback.onError(response);
                tipUtil.showMsg(context, R.string.talvavan_login_hint_net_fail);
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                if (isFinishing(context)) {
                    return;
                }
                dismissDialog();
                callback.onSuccess(response);
            }
        });
    }

    /**
     * Checks run in order: phone number, SMS code, new password format, then whether
     * confirmPassword matches. The first failure stops everything. Only newPassword is sent; the
     * confirmation stays local.
     */
    public void forgetHandle(final Context context, String account, String smsCode, String newPassword, String confirmPassword, boolean isChineseMobile) {
        final app.login.ui.ToastUtil tipUtil = app.login.ui.ToastUtil.getTipUtil();
        if (!VerifyUtil.phoneNumOK(context, isChineseMobile, account)) {
            return;
        }
        if (!VerifyUtil.passwordOK(context, true, smsCode)) {
            return;
        }
        if (!VerifyUtil.registerpasswordOK(context, newPassword)) {
            return;
        }

        if (!VerifyUtil.registerpasswordOK2(context, newPassword, confirmPassword)) {
            return;
        }

        showDialog(context);
        UserApi.reqForget(context, account, isChineseMobile, smsCode, newPassword, new StringCallback() {
            @Override
            public void onError(HttpResult<String> response) {
                if (isFinishing(context)) {
                    return;
                }
                dismissDialog();
                ErrorInfo info = ErrorUtils.getErrorInfo(response);
                tipUtil.showMsg(context, info.getMsg());
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                if (isFinishing(context)) {
                    return;
                }
                dismissDialog();
                // After a successful reset, quit runs, then the screen closes with the
                // reset-success hint.
                LoginManager2.getMsgHandler().quit(context);
                tipUtil.showMsg(context, R.string.talvavan_login_hint_forgot_succ);
                finishActivity(context);
            }
        });
    }

    /**
     * 请求图片验证码
     */
    public void reqPicVerifyCode(final Context context, final VerifyCodeCallback callback) {
        // Picture codes take two requests: requestUuid gets a uuid, PicCodeUuidCallback asks for
        // the image with it, and PicCodeResponseCallback decodes the image into a Bitmap for
        // callback.getPicVerifyCode.
        final app.login.ui.ToastUtil toastUtil = app.login.ui.ToastUtil.getTipUtil();
        requestUuid(context, new PicCodeUuidCallback(this, context, callback, toastUtil));
    }

    /**
     * 请求验证码
     *
     * @param picVerifyCode     图片验证码
     * @param picVerifyCodeUuid 图片验证码UUID
     * @param account           手机号或邮箱，含"@"时发送邮件
     */
    public void reqVerifyCode(final Context context, String picVerifyCode, String picVerifyCodeUuid, String account, boolean isChineseMobile, final VerifyCodeCallback callback) {
        // The dialog is shown before branching, and both branches dismiss it in their callbacks.
        // account must not be null, since contains is called on it.
        showDialog(context);
        final app.login.ui.ToastUtil tipUtil = app.login.ui.ToastUtil.getTipUtil();
        // An account containing "@" is treated as an email; the picture-code arguments go with it
        // as with a phone.
        if (account.contains("@")) {
            UserApi.sendEmail(account, picVerifyCode, picVerifyCodeUuid, new StringCallback() {
                @Override
                public void onError(HttpResult<String> response) {
                    if (isFinishing(context)) {
                        return;
                    }
                    dismissDialog();
                    ErrorInfo info = ErrorUtils.getErrorInfo(response);
                    // Error 304072 restarts the picture-code request, so the caller receives a new
                    // image through getPicVerifyCode instead of a message; the phone branch
                    // follows the same rule.
                    if (info.getCode() == 304072) {
                        reqPicVerifyCode(context, callback);
                    } else {
                        tipUtil.showMsg(context, info.getMsg());
                    }
                }

                @Override
                public void onSuccess(HttpResult<String> response) {
                    if (isFinishing(context)) {
                        return;
                    }
                    dismissDialog();
                    if (callback != null) {
                        callback.hasSendCode();
                    }
                }
            });
        } else {
            UserApi.reqVerifyCode(context, picVerifyCode, picVerifyCodeUuid, account, isChineseMobile, new StringCallback() {
                @Override
                public void onError(HttpResult<String> response) {
                    if (isFinishing(context)) {
                        return;
                    }
                    dismissDialog();
                    ErrorInfo info = ErrorUtils.getErrorInfo(response);
                    if (info.getCode() == 304072) {
                        reqPicVerifyCode(context, callback);
                    } else {
                        tipUtil.showMsg(context, info.getMsg());
                    }
                }

                @Override
                public void onSuccess(HttpResult<String> response) {
                    if (isFinishing(context)) {
                        return;
                    }
                    dismissDialog();
                    if (callback != null) {
                        callback.hasSendCode();
                    }
                }
            });
        }
    }

    /**
     * getPicVerifyCode delivers a decoded picture code together with its uuid, which reqVerifyCode
     * takes as picVerifyCodeUuid. hasSendCode fires once an email or SMS code has been sent.
     */
    public interface VerifyCodeCallback {

        void getPicVerifyCode(Bitmap bitmap, String uuid);

        void hasSendCode();
    }

    /**
     * 重置密码
     *
     * @param oldPassword     旧密码
     * @param newPassword     新密码
     * @param confirmPassword 确认密码
     */
    public void modifiedPassword(final Context context, String oldPassword, String newPassword, String confirmPassword) {
        // Requires a stored token. The old password is checked in account mode (passwordOK with
        // false); the new one is checked for format and against confirmPassword. Any failure
        // returns before a request is sent.
        final app.login.ui.ToastUtil tipUtil = app.login.ui.ToastUtil.getTipUtil();

        String token = LoginManager2.getMsgHandler().getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        if (!VerifyUtil.passwordOK(context, false, oldPassword)) {
            return;
        }

        if (!VerifyUtil.registerpasswordOK(context, newPassword)) {
            return;
        }

        if (!VerifyUtil.registerpasswordOK2(context, newPassword, confirmPassword)) {
            return;
        }

        showDialog(context);
        UserApi.reqModifiedPassword(context, token, oldPassword, newPassword, new StringCallback() {
            @Override
            public void onError(HttpResult<String> response) {
                if (isFinishing(context)) {
                    return;
                }
                ErrorInfo info = ErrorUtils.getErrorInfo(response);
                tipUtil.showMsg(context, info.getMsg());
                dismissDialog();
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                if (isFinishing(context)) {
                    return;
                }
                dismissDialog();
                // Success reuses the forgot-password success hint and closes the screen.
                tipUtil.showMsg(context, R.string.talvavan_login_hint_forgot_succ);
                finishActivity(context);
            }
        });
    }

    /**
     * Failures are reported here with a message, and callback.onError is never called.
     * callback.onSuccess receives only a non-empty uuid converted from the "data" field; an empty
     * one shows the network-failure hint.
     */
    public void requestUuid(Context context, final HttpCallback<String> callback) {
        showDialog(context);
        final app.login.ui.ToastUtil tipUtil = app.login.ui.ToastUtil.getTipUtil();
        UserApi.reqUuid(context, new StringCallback() {
            @Override
            public void onError(HttpResult<String> response) {
                if (isFinishing(context)) {
                    return;
                }
                dismissDialog();
                ErrorInfo info = ErrorUtils.getErrorInfo(response);
                tipUtil.showMsg(context, info.getMsg());
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                if (isFinishing(context)) {
                    return;
                }
                dismissDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String dataStr = jsonObject.getString("data");
                    String uuid = LoginDataConverter.convertToUUID(dataStr);
                    if (TextUtils.isEmpty(uuid)) {
                        tipUtil.showMsg(context, R.string.talvavan_login_hint_net_fail);
                    } else {
                        callback.onSuccess(uuid);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Does nothing for a finishing context. The dialog is built once and shown only when not
     * already showing, so chained requests that each call this keep a single dialog up.
     */
    public void showDialog(Context context) {
        if (isFinishing(context)) {
            return;
        }

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            String text = context.getString(R.string.talvavan_login_waiting_text);
            progressDialog.setMessage(text);
        }

        if (progressDialog.isShowing()) {
            return;
        }

        progressDialog.show();
    }

    public void dismissDialog() {
        // Returns early when isFinishing reports the dialog's own context as finishing. A null
        // dialog means none was ever created, so there is nothing to dismiss.
        if (progressDialog != null && isFinishing(progressDialog.getContext())) {
            return;
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public interface AccountStatusCallback {
        void hasRegist(boolean isRegister);
    }

    /**
     * The answer comes from the request outcome alone: any error reports hasRegist(false), any
     * success reports true, and the body is not read.
     */
    public void reqAccountStatus(final Context context, String account, final AccountStatusCallback callback) {
        showDialog(context);
        UserApi.reqAccountState(context, account, new StringCallback() {
            @Override
            public void onError(HttpResult<String> response) {
                if (isFinishing(context)) {
                    return;
                }

                dismissDialog();
                callback.hasRegist(false);
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                if (isFinishing(context)) {
                    return;
                }

                dismissDialog();
                callback.hasRegist(true);
            }
        });
    }

    public void finishActivity(Context context) {
        // Only an Activity context is finished; null and other contexts are ignored.
        if (context == null) {
            return;
        }

        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public void dismissFragments(Context context) {
        if (context == null) {
            return;
        }

        if (context instanceof FragmentActivity) {
            // Every QuickLoginFragment among the activity's support fragments is dismissed with
            // dismissAllowingStateLoss, which does not fail after the state has been saved.
            for (Fragment fragment : ((FragmentActivity) context).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof QuickLoginFragment) {
                    ((QuickLoginFragment) fragment).dismissAllowingStateLoss();
                }
            }
        }
    }

    /**
     * Uploads the avatar as a file parameter in a POST to /auth/user/avatar. Default headers are
     * built from the host, method and path, and the access_token header is added. Without a token,
     * it returns without calling callback. No dialog is shown here.
     */
    public void upUserImg(Context context, File file, StringCallback callback) {
        String token = LoginManager2.getMsgHandler().getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String path = "/auth/user/avatar";
        String url = PayRequest.genUrl(path);
        String appHost = PayRequest.getAppHost();
        PostRequest<String> request = HttpClient.post(url);
        request.headers(PayRequest.genDefaultHeads(appHost, request.getMethod().toString(), path));
        request.headers("access_token", token);
        request.params("file", file);
        request.execute(callback);
    }
}
