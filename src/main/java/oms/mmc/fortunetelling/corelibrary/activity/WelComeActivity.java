/*
 * Runs the startup screen and decides when to move on to SuperMainActivity. onCreate shows the
 * agreement dialog. After agreement, READ_PHONE_STATE is requested and initData runs whether it is
 * granted or denied. initData does one-off setup, registers a launch callback and fetches online
 * parameters. When they arrive, either the launch guide is shown, and its finish callback calls
 * autoLogin, or autoLogin runs at once. autoLogin signs in with the stored id and password when no
 * session exists, and loginResultHandle saves the token and loads the profile before the main
 * screen opens.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.http.TokenModel;
import com.velviria.talvavan.login.http.LoginDataConverter;

import permission.PermissionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import almanac.LingJiConfig;
import almanac.Logger;
import almanac.PreferenceHelper;

import app.callback2.StringCallback;
import app.fortune.pay.FortunePayFragment;
import app.launch.LaunchManager;
import app.login.facade.LoginManager2;
import app.login.ui.ToastUtil;
import app.order.AppNavigatorImpl;
import app.order.RuleMessageHandler;
import app.user.UserApi;

import analytics.OnlineParamManager;

import login.core.AccountManager;
import login.core.LoginUtils;

import net.sydalor.HttpResult;

import oms.mmc.centerservice.manage.CangBaoGeConfigurator;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.ext.AgreementManage;
import oms.mmc.fortunetelling.baselibrary.util.MmkvStore;
import oms.mmc.fortunetelling.baselibrary.util.OnlineDataManager;
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.activity.newest.SuperMainActivity;
import oms.mmc.fortunetelling.corelibrary.ddfy.UserController;
import oms.mmc.permissionshelper.PermissionsHelper;

import org.json.JSONObject;

import almanac2.AppUtils;

public class WelComeActivity extends AppCompatActivity {
    public PermissionsHelper permissionHelper;
    /**
     * Passed to every SuperMainActivity start; nothing shown here changes it from true.
     */
    public boolean shouldEnterMain = true;

    /**
     * Wipes preferences only while login_clear_data reads false. The flag is written as true right
     * after the clear, so later launches that read it skip the wipe.
     */
    public final void clearLegacyData() {
        // 首次启动清除旧数据
        boolean isClear = (boolean) PreferenceHelper.get(BaseLingJiApplication.getContext(),
                "login_clear_data", false);
        if (!isClear) {
            PreferenceUtils.clear(BaseLingJiApplication.getContext());
            PreferenceHelper.put(BaseLingJiApplication.getContext(), "login_clear_data", true);
        }
    }

    public final void autoLogin() {
        String user_id = UserController.getInstance().getUserId();
        String userPassword = UserController.getInstance().getUserPassword();
        boolean login = LoginManager2.getMsgHandler().isLogin();
        new StringBuilder().append("login ").append(login);
        // Auto-login runs only when there is no current session and both stored credentials are
        // non-empty. Otherwise the main screen opens directly.
        if (!LoginManager2.getMsgHandler().isLogin() && !TextUtils.isEmpty(user_id) && !TextUtils.isEmpty(userPassword)) {
            new StringBuilder().append("user_id ").append(user_id).append(" userPassword ").append(userPassword);
            UserApi.reqLogin(BaseLingJiApplication.getApp(), false, user_id, userPassword, new StringCallback() {
                @Override
                public void onSuccess(HttpResult<String> response) {
                    // Only a non-null response with a non-empty body continues. Otherwise this
                    // callback starts nothing.
                    if (response != null && !TextUtils.isEmpty(response.body())) {
                        try {
                            // getString throws if the body has no data field, and the catch below
                            // then opens the main screen without logging in.
                            JSONObject response1 = new JSONObject(response.body());
                            String data = response1.getString("data");
                            loginResultHandle(WelComeActivity.this, data);
                        } catch (Exception e) {
                            new StringBuilder().append("Exception ").append(e.getMessage());
                            SuperMainActivity.Companion.startActivity(WelComeActivity.this, shouldEnterMain);
                            WelComeActivity.this.finish();
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(HttpResult<String> response) {
                    super.onError(response);
                    if (response != null && response.getException() != null) {
                        new StringBuilder().append("Exception ").append(response.getException().getMessage());
                    }
                    // A failed login request still moves on to the main screen.
                    SuperMainActivity.Companion.startActivity(WelComeActivity.this, shouldEnterMain);
                    WelComeActivity.this.finish();
                }
            });
        } else {
            // With the fromAd extra set, this call neither opens the main screen nor finishes.
            if (!getIntent().getBooleanExtra("fromAd", false)) {
                SuperMainActivity.Companion.startActivity(this, shouldEnterMain);
                finish();
            }
        }
    }

    public final void initData() {
        // The spinner stays visible until the online parameters come back in onFinish.
        showLoading(true);
        clearLegacyData();

         LingJiConfig.update(BaseLingJiApplication.getApp());
        LingJiConfig.getData(this, "launchType");
        // 刷新token
        LoginManager2.getMsgHandler().handleRefreshToken(BaseLingJiApplication.getContext());
        CangBaoGeConfigurator.INSTANCE.configCBG(new AppNavigatorImpl());
        // Registered under the class name, the same key onDestroy unregisters. A guide shown from
        // onFinish reports back through onLaunchActivityFinish, which then continues with
        // autoLogin.
        LaunchManager.getInstance().registerLaunchToolsCallback(getClass().getName(), new LaunchManager.LaunchToolsCallback() {
            @Override
            public void onLaunchActivityFinish(boolean isShowLaunchActivity) {
                autoLogin();
            }

            @Override
            public void onLaunchDialogFinish(boolean isShowLaunchActivity) {

            }
        });
        // 拉取配置
        if (Logger.Debug) {
            OnlineParamManager.getInstance().setDebug(true);
        }
        OnlineParamManager.getInstance().requestOnlineData(FortunePayFragment.APP_ID, new OnlineParamManager.FinishCallback() {
            @Override
            public void onFinish(String from) {
                showLoading(false);
                // The guide path needs enable_qidongtu, which defaults to true when absent, and
                // AppUtils.isRegisterNDayUser(3) must return false.
                if (OnlineDataManager.getBooleanValue("enable_qidongtu", true) && !AppUtils.isRegisterNDayUser(3)) {
                    boolean isFirstLoad = MmkvStore.INSTANCE.getBoolData("key_is_first_load_luncher", true);
                    // The very first launch skips the guide: the flag defaults to true and is
                    // saved as false here, so only later launches show the guide.
                    if (!isFirstLoad) {
                        LaunchManager.getInstance().showGuide(WelComeActivity.this, 1, new RuleMessageHandler());
                    } else {
                        MmkvStore.INSTANCE.saveData("key_is_first_load_luncher", false);
                        autoLogin();
                    }
                } else {
                    autoLogin();
                }
            }
        });
    }

    /**
     * Looks the view up on each call and does nothing if the layout has no vPb.
     */
    public final void showLoading(boolean enable) {
        View loading = findViewById(R.id.vPb);
        if (loading != null) {
            loading.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lingji_activity_welcome);
        permissionHelper = new PermissionsHelper();

        // The first callback receives the agreement result, and declining leads to no further step
        // here. The second callback toggles the loading spinner.
        AgreementManage.INSTANCE.dealAgreementAndPermissionDialog(WelComeActivity.this,
                new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean isAgreed) {
                        if (isAgreed) {
                            permissionHelper
                                    .setPermissionsListener(new PermissionListener() {
                                        @Override
                                        public void onGranted() {
                                            initData();
                                        }

                                        @Override
                                        public void onDenied(String[] deniedPermissions) {
                                            // Denial is not fatal, and startup continues exactly
                                            // as when the permission is granted.
                                            initData();
                                        }
                                    }).withActivity(WelComeActivity.this).getPermissions(
                                            WelComeActivity.this,
                                            1,
                                            Manifest.permission.READ_PHONE_STATE);
                        }
                        return null;
                    }
                },
                new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean aBoolean) {
                        showLoading(aBoolean);
                        return null;
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LaunchManager.getInstance().unRegisterLaunchToolsCallback(getClass().getName());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home key events are consumed and never reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper needs the result in order to call the listener set in onCreate, which starts
        // initData.
        permissionHelper.dealResult(requestCode, permissions, grantResults);
    }

    public void loginResultHandle(final Activity a, String userinStr) {
        final ToastUtil ts = ToastUtil.getTipUtil();
        // getAddTimeTokenStr rewrites the login data string first, and that rewritten string is
        // what gets saved with the token.
        userinStr = LoginDataConverter.getAddTimeTokenStr(userinStr);
        TokenModel tokeModel = LoginDataConverter.convertToToken(userinStr);
        if (tokeModel == null) {
            ts.showMsg(a, R.string.talvavan_login_hint_login_fail);
            SuperMainActivity.Companion.startActivity(WelComeActivity.this, shouldEnterMain);
            WelComeActivity.this.finish();
            return;
        }

        final LoginManager2 manager = LoginManager2.getMsgHandler();
        // Any existing session is cleared before the new token is saved.
        manager.quit(a);
        manager.saveTokenModel(a, userinStr, tokeModel);

        final AccountManager accountmanager = new AccountManager();
        accountmanager.getUserInFo(a, new AccountManager.UserInfoCallback() {

            @Override
            public void onReceivedUserInFo(TalvavanUserInFo talvavanUserInFo) {
                // The profile may arrive after the activity is finishing or gone, and then nothing
                // else happens.
                if (a == null || a.isFinishing()) {
                    return;
                }
                if (talvavanUserInFo == null) {
                    // Without a profile, the session that was just saved is cleared again.
                    manager.quit(a);
                    ts.showMsg(a, R.string.talvavan_login_hint_login_fail);
                    SuperMainActivity.Companion.startActivity(WelComeActivity.this, shouldEnterMain);
                    WelComeActivity.this.finish();
                } else {

                    // Records the user's info before any navigation.
                    AccountManager.collectUserInfo(a, true);

                    String goProfileOption = OnlineParamManager.getInstance().getKey(a, "login_goProfile", "true");
                    // An incomplete profile leads to the profile screen unless the online
                    // parameter login_goProfile, default "true", holds another value. The main
                    // screen is started first in both branches.
                    if (LoginUtils.needComplete(talvavanUserInFo) && goProfileOption.equals("true")) {
                        SuperMainActivity.Companion.startActivity(WelComeActivity.this, shouldEnterMain);
                        manager.getMsgClick().goProfile(a, true);
                    } else {
                        SuperMainActivity.Companion.startActivity(WelComeActivity.this, shouldEnterMain);
                    }
                    WelComeActivity.this.finish();
                }
            }
        });
    }
}
