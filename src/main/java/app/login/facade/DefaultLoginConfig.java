/*
 * Supplies the default login configuration: fixed answers for app identity and for which
 * third-party logins are offered, plus navigation methods that each open one login screen by
 * handing a fragment class, and sometimes a Bundle of extras, to LoginDisplayActivity. The two
 * refreshToken methods call UserApi, read the "data" string from the JSON response, pass it
 * through LoginDataConverter and save the resulting token through the LoginManager2 singleton. On
 * failure, the first one falls back to the installed config's goRelogin and the second one reports
 * to a callback. getOtherPackages merges a resource-defined list of sibling apps, minus the
 * running package, into a shared field.
 */
package app.login.facade;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.Toast;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.http.LoginDataConverter;
import com.velviria.talvavan.login.http.TokenModel;
import com.velviria.talvavan.login.ui.LoginDisplayActivity;

import app.user.UserApi;

import app.callback2.StringCallback;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import login.core.LoginHandler;
import login.core.ThirdPartyLogin;

import app.login.LoginDialogs;

import org.json.JSONException;
import org.json.JSONObject;

import net.sydalor.HttpResult;

import login.ui2.BindEmailFragment;
import login.ui2.CropAvatarFragment;
import login.ui2.ForgetEmailFragment;
import login.ui2.ForgetPasswordFragment;
import login.ui2.LoginFragment;
import login.ui2.ModifyPasswordFragment;
import login.ui2.ModifyPhoneFragment;
import login.ui2.PrivacyFragment;
import login.ui2.ProfileFragment;
import login.ui2.QuickLoginFragment2;
import login.ui2.RegisterFragment;
import login.ui2.UserCenterFragment;

public class DefaultLoginConfig implements LoginConfig {

    /**
     * Filled by getOtherPackages and returned as is, so every caller gets this same map and its
     * entries build up across calls; a repeated package name overwrites its earlier display name.
     */
    public ArrayMap<String, String> otherPackages = new ArrayMap<>();

    @Override
    public String getAppName(Context context) {
        return "";
    }

    @Override
    public String getChannel() {
        return "defalut";
    }

    @Override
    public String getAppid() {
        return "1";
    }

    @Override
    public String getAppAccount(Context context, boolean isSimplifiedChinese) {
        // The account depends on the interface language: simplified Chinese gets the first value
        // and any other language the second.
        if (isSimplifiedChinese) {
            return "talvavan";
        } else {
            return "talvavan_cht";
        }
    }

    @Override
    public boolean enableWXLogin(Context context) {
        return true;
    }

    @Override
    public boolean enableQQLogin(Context context) {
        return true;
    }

    @Override
    public boolean enableWeiboLogin(Context context) {
        return false;
    }

    @Override
    public boolean enableGoogleLogin(Context context) {
        return false;
    }

    @Override
    public boolean enableFacebookLogin(Context context) {
        return false;
    }

    @Override
    public boolean isGm() {
        return false;
    }

    @Override
    public String getOldUserInfo(Context context) {
        return "";
    }

    @Override
    public ArrayMap<String, String> getOtherPackages(Context context) {
        // getDefault builds a fresh map on each call, and putAll then copies its entries into the
        // shared field.
        SimpleArrayMap<String, String> defaultMap = getDefault(context);
        otherPackages.putAll(defaultMap);
        return otherPackages;
    }


    @Override
    public void clickSkip(Activity activity) {

    }

    @Override
    public void goLoginDialog(Context context) {
        // The two dialog methods delegate to LoginDialogs, while the go methods below open full
        // screens through LoginDisplayActivity.
        LoginDialogs.showPhoneLoginDialog(context);
    }

    @Override
    public void goQuickLoginDialog(Context context) {
        LoginDialogs.showQuickLoginDialog(context);
    }

    @Override
    public void goLogin(Context context) {
        // goLogin opens the quick-login screen, while goOldLogin below opens LoginFragment with an
        // extra flag.
        LoginDisplayActivity.goDisplay(context, QuickLoginFragment2.class);
    }

    @Override
    public void goRegist(Context context) {
        LoginDisplayActivity.goDisplay(context, RegisterFragment.class);
    }

    @Override
    public void goPhoneModified(Context context, boolean isAlert, int requestCode) {
        // The isAlert flag travels to the screen under "ext_data"; alertBindPhoneTip in
        // LoginManager2 calls this with true and request code 0.
        Bundle bundle = new Bundle();
        bundle.putBoolean("ext_data", isAlert);
        // A result can only be delivered to an Activity, so any other context starts the screen
        // without one and requestCode is dropped.
        if (context instanceof Activity) {
            LoginDisplayActivity.goDisplayWithResult((Activity) context, ModifyPhoneFragment.class, bundle, requestCode);
        } else {
            LoginDisplayActivity.goDisplay(context, ModifyPhoneFragment.class, bundle);
        }
    }

    @Override
    public void goModified(Context context) {
        LoginDisplayActivity.goDisplay(context, ModifyPasswordFragment.class);
    }

    @Override
    public void goPrivacy(Context context) {
        LoginDisplayActivity.goDisplay(context, PrivacyFragment.class);
    }

    @Override
    public void goToPrivacyActivity(Activity activity, int pravicyIndex) {
        // goPrivacy and goToPrivacyActivity open the same PrivacyFragment screen with no extras.
        LoginDisplayActivity.goDisplay(activity, PrivacyFragment.class);
    }

    @Override
    public void goToWeb(Context context, String url) {
        Toast.makeText(context, "打开网页", Toast.LENGTH_LONG).show();
    }

    @Override
    public void goOldLogin(Context context) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("display_fragment_is_login", true);
        LoginDisplayActivity.goDisplay(context, LoginFragment.class, bundle);
    }

    @Override
    public void goEmailForgot(Context context) {
        LoginDisplayActivity.goDisplay(context, ForgetEmailFragment.class);
    }

    @Override
    public void goForgot(Context context) {
        LoginDisplayActivity.goDisplay(context, ForgetPasswordFragment.class);
    }

    @Override
    public void goKeFu(Context context) {
        Toast.makeText(context, "打开客服", Toast.LENGTH_LONG).show();
    }

    @Override
    public void goProfile(Context context, boolean isAlter) {
        Bundle bundle = new Bundle();
        // The same "ext_data" key as in goPhoneModified carries the isAlter flag to the profile
        // screen.
        bundle.putBoolean("ext_data", isAlter);
        LoginDisplayActivity.goDisplay(context, ProfileFragment.class, bundle);
    }

    @Override
    public void goCropHeadImg(Activity activity, String imgPath, int requestCode) {
        Bundle bundle = new Bundle();
        // The image path is passed as a plain string under "ext_uri", and the crop result returns
        // to the activity under requestCode.
        bundle.putString("ext_uri", imgPath);

        LoginDisplayActivity.goDisplayWithResult(activity, CropAvatarFragment.class, bundle, requestCode);
    }

    @Override
    public LoginHandler getThirdLoginHelper() {
        // A new handler is created on each call; GmLoginConfig returns a LoginDispatcher here
        // instead.
        return new ThirdPartyLogin();
    }

    @Override
    public void goBindEmail(Activity activity) {
        // The request code is fixed at 100, so the calling activity must match 100 when it reads
        // the bind result.
        LoginDisplayActivity.goDisplayWithResult(activity, BindEmailFragment.class, new Bundle(), 100);
    }

    @Override
    public void goUserCenter(Context context) {
        LoginDisplayActivity.goDisplay(context, UserCenterFragment.class);
    }

    @Override
    public void refreshToken(Context context, String account, String userId) {
        // The singleton is fetched once before the request; the callbacks read its config only
        // when the response arrives, so the config installed at that time is the one asked to
        // relogin.
        final LoginManager2 manager = LoginManager2.getMsgHandler();
        UserApi.reqRefreshToken(context, account, userId, new StringCallback() {
            @Override
            public void onError(HttpResult<String> httpResult) {
                // Any failed request sends the user to relogin when a config is installed, and
                // changes no saved state.
                if (manager.getMsgClick() != null) {
                    manager.getMsgClick().goRelogin(context);
                }
            }

            @Override
            public void onSuccess(HttpResult<String> httpResult) {
                // The new token is saved even when the screen is finishing, as the refresh used
                // up the old one.
                if (context == null) {
                    return;
                }
                try {
                    // The response body must be a JSON object with a string "data" field,
                    // otherwise JSONException is thrown.
                    JSONObject json = new JSONObject(httpResult.body());
                    String jsonContent = json.getString("data");
                    // The string returned by getAddTimeTokenStr, not the raw data, is both parsed
                    // and saved, so the stored profile and the in-memory token match.
                    String info = LoginDataConverter.getAddTimeTokenStr(jsonContent);
                    TokenModel information = LoginDataConverter.convertToToken(info);
                    // A response that does not convert to a token counts as a failed refresh and
                    // leads to relogin, just like a network error.
                    if (information != null) {
                        manager.saveTokenModel(context, info, information);
                    } else {
                        if (manager.getMsgClick() != null) {
                            manager.getMsgClick().goRelogin(context);
                        }
                    }
                } catch (JSONException e) {
                    // A malformed response is only logged: no relogin is started and the old token
                    // stays in place.
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Same refresh as above, but the outcome goes to callback instead of to relogin, also when the
     * activity is finishing.
     */
    @Override
    public void refreshToken(Context context, String account, String userId, final LoginManager2.RefreshCallback callback) {
        // Unlike the first overload, a JSON parse error also reports false here instead of being
        // dropped silently.
        UserApi.reqRefreshToken(context, account, userId, new StringCallback() {
            @Override
            public void onError(HttpResult<String> httpResult) {
                if (callback != null) {
                    callback.onRefreshFinish(false);
                }
            }

            @Override
            public void onSuccess(HttpResult<String> httpResult) {
                if (context == null) {
                    return;
                }

                try {
                    JSONObject json = new JSONObject(httpResult.body());
                    String jsonContent = json.getString("data");
                    String info = LoginDataConverter.getAddTimeTokenStr(jsonContent);
                    TokenModel information = LoginDataConverter.convertToToken(info);
                    if (information != null) {
                        // The singleton is read at response time here, not captured before the
                        // request.
                        LoginManager2.getMsgHandler().saveTokenModel(context, info, information);
                        if (callback != null) {
                            callback.onRefreshFinish(true);
                        }
                    } else {
                        if (callback != null) {
                            callback.onRefreshFinish(false);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onRefreshFinish(false);
                    }
                }
            }

        });
    }

    /**
     * goUserOrder, goAppMain and goRelogin do nothing in this config, so the relogin fallback in
     * refreshToken has no effect while this class is the installed config.
     */
    @Override
    public void goUserOrder(Context context) {
    }

    @Override
    public void goAppMain(Context context) {
    }

    @Override
    public void goRelogin(Context context) {
    }

    /**
     * Reads two parallel string arrays, where entry i of the names array is the display name for
     * package i, so the names array must be at least as long as the packages array. For example,
     * packages [a, b, c] with names [A, B, C] inside running app b give {a=A, c=C}.
     */
    public SimpleArrayMap<String, String> getDefault(Context context) {
        SimpleArrayMap<String, String> stringMap = new ArrayMap<>();
        String pkgName = context.getPackageName();
        Resources resources = context.getResources();
        String[] packages = resources.getStringArray(R.array.talvavan_login_other_packs);
        String[] packageNames = resources.getStringArray(R.array.talvavan_login_other_packs_name);
        for (int i = 0, len = packages.length; i < len; i++) {
            String pName = packages[i];
            String appName = packageNames[i];
            // The app's own package is skipped, so the map lists only other apps.
            if (pName.equals(pkgName)) {
                continue;
            }
            stringMap.put(pName, appName);
        }
        return stringMap;
    }
}
