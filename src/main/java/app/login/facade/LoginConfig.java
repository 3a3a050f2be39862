/*
 * Defines what the login feature asks of the host app: its identity and account names, which login
 * methods are offered, how every login-related screen is opened, and how tokens are refreshed.
 * LoginManager2 holds one implementation, set through setMsgClick, and calls it for token refresh,
 * the phone-binding prompt, privacy link clicks and relogin. DefaultLoginConfig and GmLoginConfig
 * are the two implementations here.
 */
package app.login.facade;

import android.app.Activity;
import android.content.Context;

import androidx.collection.ArrayMap;

import login.core.LoginHandler;

public interface LoginConfig {

    String getAppName(Context context);

    String getChannel();

    String getAppid();

    /**
     * 是否开启微信登录
     */
    boolean enableWXLogin(Context context);

    /**
     * 是否开启QQ登录
     */
    boolean enableQQLogin(Context context);

    /**
     * 是否开启微博登录
     */
    boolean enableWeiboLogin(Context context);

    /**
     * 是否开启Google登录
     */
    boolean enableGoogleLogin(Context context);

    /**
     * 是否开启Facebook登录
     */
    boolean enableFacebookLogin(Context context);
    /**
     * Returns true in GmLoginConfig and false in DefaultLoginConfig, matching which of them
     * enables Google and Facebook login.
     */
    boolean isGm();

    void goUserOrder(Context context);

    void goAppMain(Context context);

    /**
     * The crop result comes back to activity under reqCode.
     */
    void goCropHeadImg(Activity activity, String imgPath, int reqCode);

    void goLoginDialog(Context context);

    void goQuickLoginDialog(Context context);

    void goLogin(Context context);

    void goRegist(Context context);

    /**
     * isAlert reaches the screen under "ext_data"; with an Activity context the result returns
     * under requestCode, and with any other context requestCode is not used.
     */
    void goPhoneModified(Context context, boolean isAlert, int requestCode);

    void goModified(Context context);

    void goPrivacy(Context context);

    /**
     * Called from LoginManager2's privacy link handler with index 1 or 2 and the current top
     * activity.
     */
    void goToPrivacyActivity(Activity activity, int pravicyIndex);

    /**
     * 打开网页
     *
     * @param context 上下文
     * @param url     链接地址
     */
    void goToWeb(Context context, String url);

    void clickSkip(Activity activity);

    void goOldLogin(Context context);

    void goEmailForgot(Context context);

    void goForgot(Context context);

    void goKeFu(Context context);

    void goProfile(Context context, boolean isAlter);

    String getOldUserInfo(Context context);

    /**
     * Both implementations here return a new handler on each call.
     */
    LoginHandler getThirdLoginHelper();

    void goBindEmail(Activity activity);

    void goUserCenter(Context context);

    /**
     * 刷新token
     *
     * @param context 上下文
     */
    void refreshToken(Context context, String account, String token);

    /**
     * 刷新token
     *
     * @param context  上下文
     */
    void refreshToken(Context context, String account, String password, LoginManager2.RefreshCallback callback);

    /**
     * 获取不同包名应用的account
     *
     * @param isSimplifiedChinese 界面语言是否是简体中文
     * @param context             上下文
     * @return account
     */
    String getAppAccount(Context context, boolean isSimplifiedChinese);

    /**
     * 获取同一个用户下其他包名的应用
     *
     * @param context 上下文
     * @return 其他应用的包名列表
     */
    ArrayMap<String, String> getOtherPackages(Context context);

    /**
     * 重新登录
     *
     * @param context 上下文
     */
    void goRelogin(Context context);
}
