/*
 * Supplies this app's login settings to GmLoginConfig. WeChat and QQ login are switched off and
 * Weibo is on, with a fixed app id and channel. Login requests open QuickLoginFragment inside
 * LoginDisplayActivity. Support, web, agreement and profile requests launch their own activities
 * or helpers.
 */
package app.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.velviria.talvavan.login.ui.LoginDisplayActivity;

import almanac.ActivityUtils;

import oms.mmc.fortunetelling.baselibrary.util.QiYuWebLauncher;
import oms.mmc.fortunetelling.corelibrary.activity.newest.PrivateAgreementActivity;
import oms.mmc.fortunetelling.corelibrary.activity.UserAgreementActivity;
import oms.mmc.fortunetelling.corelibrary.activity.perfectionUserInfoActivity;

import login.ui.QuickLoginFragment;
import app.fortune.pay.FortunePayFragment;
import app.login.facade.GmLoginConfig;
import app.login.facade.LoginManager2;
import appservice.AppConfig;

public class DefaultLoginHandler extends GmLoginConfig {

    @Override
    public boolean enableWXLogin(Context context) {
        return false;
    }

    @Override
    public boolean enableQQLogin(Context context) {
        return false;
    }

    @Override
    public boolean enableWeiboLogin(Context context) {
        return true;
    }


    @Override
    public String getAppid() {
        return FortunePayFragment.APP_ID;
    }

    @Override
    public String getChannel() {
        return "lingjimiaosuan_gm";
    }

    /**
     * Both login entry points share one path, so the checks in goOldLogin apply to goLogin too.
     */
    @Override
    public void goLogin(Context context) {
        goOldLogin(context);
    }

    @Override
    public void goOldLogin(Context context) {
        // Nothing opens when the context is finishing or the user is already logged in. This keeps
        // a logged-in user from being sent to the login screen again.
        if (!ActivityUtils.isFinishing(context)) {
            if (!LoginManager2.getMsgHandler().isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("display_fragment_is_login", true);
                LoginDisplayActivity.goDisplay(context, QuickLoginFragment.class, bundle);
            }
        }
    }

    @Override
    public void goKeFu(Context context) {
        QiYuWebLauncher.goQiYuWeb(context);
    }

    @Override
    public void goToWeb(Context context, String url) {
        PluginAppController.gotoOnlineListPage(context,url);
    }

    @Override
    public void goToPrivacyActivity(Activity context, int userType) {
        Intent intent = null;
        // userType 1 opens the user agreement and 2 the privacy agreement. Any other value returns
        // without starting anything.
        switch (userType) {
            case 1:
                intent = new Intent(context, UserAgreementActivity.class);
                break;
            case 2:
                intent = new Intent(context, PrivateAgreementActivity.class);
                break;
            default:
                return;
        }
        context.startActivity(intent);
    }

    @Override
    public void goProfile(Context context, boolean is_first) {
        // is_first is not read, so first-time and later calls open the same profile screen.
        Intent intent = new Intent(context, perfectionUserInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public String getOldUserInfo(Context context) {
        String data = AppConfig.getAppConfig(context).get("userinfodata");
        // A missing and an empty userinfodata entry both give an empty string, so callers never
        // receive null.
        if (TextUtils.isEmpty(data)) {
            return "";
        } else {
            return data;
        }
    }

}
