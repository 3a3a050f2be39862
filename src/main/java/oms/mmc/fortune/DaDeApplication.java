/*
 * Application class that wires this app's payment and service hooks into the base application.
 * After the base startup it initializes Settings2, and during payment setup it registers
 * PayVersionManager as the pay version class. Login and plugin lookups are answered by
 * placeholders: every UserService method ignores its arguments and returns false, null or 0, and
 * getPluginService returns null.
 */
package oms.mmc.fortune;

import app.fortune.pay.FortunePayFragment;
import app.fortune.pay.ModuleNavigator;
import app.fortune.pay.Settings2;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.ddfy.UserService;
import oms.mmc.fortunetelling.baselibrary.ddfy.bean.UserInfo;
import oms.mmc.pay.MMCPayController;

import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper;

public class DaDeApplication extends BaseLingJiApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs only after super.onCreate() has finished the base application setup.
        Settings2.init(this);
    }

    @Override
    public void initPayManager() {
        // The base pay setup runs first, and only then is the version manager class chosen.
        super.initPayManager();
        // 指定支付VersionCompat类
        getMMCVersionHelper().setPayVersionManager(PayVersionManager.class);
    }

    @Override
    public UserService getUserService() {
        // 使用静默用户模块
        return new UserService() {
            @Override
            public void launchLogin(Context context) {

            }

            @Override
            public void launchLogin(Activity context, int requestCode) {

            }

            @Override
            public boolean isLogin() {
                return false;
            }

            @Override
            public void registerUserChanger(BroadcastReceiver receiver) {

            }

            @Override
            public void unregisterUserChanger(BroadcastReceiver receiver) {

            }

            @Override
            public void registerUserChanger(Context context, BroadcastReceiver receiver) {

            }

            @Override
            public void unregisterUserChanger(Context context, BroadcastReceiver receiver) {

            }

            @Override
            public String getUserId() {
                return null;
            }

            @Override
            public String getUserAccessToken() {
                return null;
            }

            @Override
            public long getUniqueUserId() {
                return 0;
            }

            @Override
            public void loadUserInfo() {

            }

            @Override
            public void saveAccounts(Context context, String nickName, String userName, UserService.SaveAccountCallback callback) {

            }

            @Override
            public boolean getBoolean(String key) {
                return false;
            }

            @Override
            public void launchModifyUserInfo(Context context) {

            }

            @Override
            public void putBoolean(String key, boolean value) {

            }

            @Override
            public String getString(String key) {
                return null;
            }

            @Override
            public String getUserPassword() {
                return null;
            }

            @Override
            public void putString(String key, String value) {

            }

            @Override
            public UserInfo getLocalUserInfo() {
                return null;
            }

            @Override
            public String getUserAvaterPath() {
                return null;
            }

            @Override
            public void setUserData(String key, String value) {

            }

            @Override
            public void setLastUserData(String key, String value) {

            }
        };
    }

    @Override
    public ModuleNavigator getPluginService() {
        // 使用静默插件服务
        return null;
    }

    /**
     * Pay fragment that keeps FortunePayFragment's behaviour: both overrides only delegate to
     * super, and payHelper starts as null and is never assigned here.
     */
    public static class PayVersionManager extends FortunePayFragment {
        public PayHelper payHelper = null;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public void pay(Activity context, String fuId, MMCPayController.ServiceContent passPriceInfo, String price, String note, String userId, String userName, float originalPrice, String result, int paytype) {
            super.pay(context, fuId, passPriceInfo, price, note, userId, userName, originalPrice, result, paytype);
        }
    }
}
