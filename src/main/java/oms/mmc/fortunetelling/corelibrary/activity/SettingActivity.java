/*
 * Builds the settings screen. initView fills the version and cache-size labels and, only when
 * Logger.Debug is set, reveals a debug panel with push tokens, user identifiers, a server label
 * and inputs that open a web page or a named module and remember what was typed. Most other rows
 * go through onClickSetting, which compares the clicked view's id with each row and returns after
 * the first match. Those actions open pages, toggle the reminder alarm, clear caches or toggle an
 * analytics overlay. On Android M and later, turning the overlay on needs the draw-over-apps
 * permission, which is requested with code 100 and completed in onActivityResult.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.umeng.analytics.MobclickAgent;
import com.vivo.push.PushClient;

import almanac.ActivityUtils;
import almanac.ClickListener;
import almanac.DeviceUtils2;
import almanac.Logger;
import almanac.PreferenceHelper;

import analytics.AnalyticsUtil;
import app.CacheUtils;
import app.fortune.pay.FortunePayFragment;
import base.BaseActivity;
import com.lzy.okgo.db.CacheManager;
import app.offering.EventKeys;
import app.login.facade.LoginManager2;
import permission.PermissionListener;
import app.order.PluginAppController;
import push.OppoPushManager;
import app.control.UserSession;
import ui3.UiHelper;
import push.DeviceTokenProvider;

import almanac2.AppUtils;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.util.NotifySettings;
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.activity.newest.PrivateAgreementActivity;
import oms.mmc.fortunetelling.corelibrary.notify.RemindReceiver;
import oms.mmc.permissionshelper.PermissionsHelper;

public class SettingActivity extends BaseActivity {

    /**
     * Clear-cache row, whose label is the localized prefix followed by the current cache size,
     * rewritten by refreshCacheSize.
     */
    public TextView clearCacheView;

    @Override
    public void initTitle(TextView textView) {
        super.initTitle(textView);
        textView.setText(R.string.lingji_drawer_list_setting);
    }

    /**
     * Page opened by the follow row; it is public static and not final, so other code can replace
     * it before the click.
     */
    public static String FOLLOW_URL = "http://m.company.example/follow/";
    public ImageView jieriIcon;
    public TextView umengEntryView;

    public final void initView() {
        umengEntryView = findViewById(R.id.lingji_umeng_entry);
        TextView versionText = findViewById(R.id.version_text);
        clearCacheView = findViewById(R.id.lingji_setting_clear_cache);

        // Shown as "V" followed by the application's version name.
        versionText.setText("V" + AppUtils.getVersionName(getApplication()));

        refreshCacheSize();


        // Everything in this block runs only when Logger.Debug is true, including revealing the
        // debug views and filling the tokens and user info.
        if (Logger.Debug) {
            umengEntryView.setVisibility(View.VISIBLE);
            umengEntryView.setText((Boolean) PreferenceHelper.get(this, "isOpenUmeng", Boolean.FALSE) ? "友盟悬浮窗（开）" : "友盟悬浮窗（关）");
            findViewById(R.id.view_umeng).setVisibility(View.VISIBLE);
            findViewById(R.id.view_webview).setVisibility(View.VISIBLE);

            EditText umengToken = findViewById(R.id.et_umeng_token);
            umengToken.setText(DeviceTokenProvider.getDeviceToken(this));
            EditText oppoToken = findViewById(R.id.et_oppo_token);
            oppoToken.setText(OppoPushManager.getInstance().getOppoToken(this));
            EditText vivoToken = findViewById(R.id.et_vivo_token);
            vivoToken.setText(PushClient.getInstance(this).getRegId());

            final EditText webUrlEdit = findViewById(R.id.et_webview);
            // The debug inputs are prefilled from preferences that their buttons save, so the last
            // values typed survive restarts.
            webUrlEdit.setText((String) PreferenceUtils.get(this, "lingji_setting_web_url", ""));

            EditText edtModuleName = findViewById(R.id.edt_modulename);
            edtModuleName.setText((String) PreferenceUtils.get(this, "lingji_setting_module_name", ""));

            EditText edtData = findViewById(R.id.edt_data);
            edtData.setText((String) PreferenceUtils.get(this, "lingji_setting_module_data", ""));

            Button btnwebview = findViewById(R.id.btn_webview);
            btnwebview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is saved exactly as typed but opened after trimming.
                    PreferenceUtils.put(SettingActivity.this, "lingji_setting_web_url", webUrlEdit.getText().toString());
                    PluginAppController.gotoOnlineListPage(getActivity(), webUrlEdit.getText().toString().trim());

                }
            });

            findViewById(R.id.btn_module).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String moduleName = ((EditText) findViewById(R.id.edt_modulename)).getText().toString();
                    String data = ((EditText) findViewById(R.id.edt_data)).getText().toString();
                    // Nothing is opened or saved when the module name is empty, while the data
                    // string may be empty.
                    if (!StringUtils.isEmpty(moduleName)) {
                        PluginAppController.getInstance().openModule(SettingActivity.this, moduleName, data);
                        PreferenceUtils.put(SettingActivity.this, "lingji_setting_module_name", moduleName);
                        PreferenceUtils.put(SettingActivity.this, "lingji_setting_module_data", data);
                    }
                }
            });

            TextView testurl = findViewById(R.id.tv_testurl);
            if (FortunePayFragment.IS_TEST_URL) {
                testurl.setText("测试服接口");
            } else {
                testurl.setText("正式服接口");
            }

            findViewById(R.id.debug_user_lt).setVisibility(View.VISIBLE);
            EditText editText = findViewById(R.id.debug_user_et);
            String info = DeviceUtils2.getUniqueId(getApplicationContext());
            // The debug text starts with the device's unique id; when a user is logged in, the
            // user id, user-center id and token follow, each on its own line.
            TalvavanUserInFo userInFo = LoginManager2.getMsgHandler().getUserInFo();
            if (userInFo != null) {
                String userId = userInFo.getUserId();
                String token = LoginManager2.getMsgHandler().getToken();
                info += "\n" + userId + "\n" + LoginManager2.getMsgHandler().getUserInFo().getUserCenterId() + "\n" + token;
            }
            editText.setText(info);
        }

        findViewById(R.id.talvavan_login_accept_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, PrivateAgreementActivity.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.talvavan_login_accept_user_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, UserAgreementActivity.class);
                startActivity(intent);
            }
        });
    }

    public PermissionsHelper permissionHelper;

    /**
     * Asks for WRITE_EXTERNAL_STORAGE with request code 1; the system's answer reaches
     * permissionHelper through onRequestPermissionsResult below.
     */
    public final void requestStoragePermission() {
        permissionHelper.setPermissionsListener(new PermissionListener() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied(String[] deniedPermissions) {
            }
        }).withActivity(this).getPermissions(this, 1, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to permissionHelper so it can reach the listener set in
        // requestStoragePermission.
        permissionHelper.dealResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lingji_setting_activity);
        // Created before initView, so requestStoragePermission and onRequestPermissionsResult find
        // it set.
        permissionHelper = new PermissionsHelper();
        jieriIcon = findViewById(R.id.lingji_setting_jieri_iv);

        initView();

        // The icon starts from the stored reminder flag, and onClickSetting later flips the flag
        // and the icon together.
        setNotifyIcon(NotifySettings.getYuChengNotification(this));

        findViewById(R.id.lingji_young_setting).setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                UserSession.INSTANCE.goToYoungSetting(SettingActivity.this, LoginManager2.getMsgHandler().getUserId());
            }
        });
    }


    /**
     * Each branch returns once it has handled the click, so at most one action runs per click; the
     * last branch needs no return.
     */
    public void onClickSetting(View v) {
        if (v.getId() == R.id.lingji_setting_aboutlingji_tv) {
            PluginAppController.gotoOnlineListPage(this, "https://m.company.example/Index/aboutus");
            return;
        }

        if (v.getId() == R.id.lingji_setting_fans_tv) {
            PluginAppController.gotoOnlineListPage(this, FOLLOW_URL);
            MobclickAgent.onEvent(this, EventKeys.ME_ADD_LINGJI);
            return;
        }


        if (v.getId() == R.id.lingji_setting_gonggao_tv) {
            Intent intent = new Intent(this, PrivacyActivity.class);
            startActivity(intent);
            return;
        }

        if (v.getId() == R.id.lingji_setting_jifen_tv) {
            Intent intent = new Intent(this, AboutScoreActivity.class);
            startActivity(intent);
            return;
        }
        if (v.getId() == R.id.lingji_setting_share_tv) {
            UiHelper.showShare();
            return;
        }
        // Clears application data through CacheUtils, refreshes the size label, then deletes every
        // entry held by CacheManager.
        if (v.getId() == R.id.lingji_setting_clear_cache) {
            CacheUtils.cleanApplicationData(this.getActivity());
            refreshCacheSize();
            //清除缓存。
            CacheManager.getInstance().deleteAll();
            return;
        }
        if (v.getId() == R.id.lingji_setting_evaluate_tv) {
            ActivityUtils.goMark(this);

            return;
        }
        if (v.getId() == R.id.lingji_setting_notifi) {//提醒开关
            // Flips the stored reminder flag. Turning it on schedules the reminder through
            // RemindReceiver.remind, and turning it off cancels the alarm.
            boolean notify = !NotifySettings.getYuChengNotification(this);
            Logger.e("notify?" + notify);
            NotifySettings.setYuChengNotification(this, notify);
            setNotifyIcon(notify);

            if (notify) {
                RemindReceiver.remind(this);
            } else {
                RemindReceiver.cancelAlarm(this);
            }
            return;
        }


        if (v.getId() == R.id.lingji_setting_join_tv) {
            String url = "http://x.eqxiu.com/s/h76eGj6I";
            PluginAppController.gotoOnlineListPage(this, url);
            return;

        }
        if (v.getId() == R.id.version_text) {
            requestStoragePermission();
            return;
        }

        if (v.getId() == R.id.lingji_umeng_entry) {
            // Below Android M, or with the overlay permission already granted, the click flips the
            // isOpenUmengWindow flag, the toast display and the label. Otherwise the system
            // permission screen opens for this package, and onActivityResult finishes the switch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 100);
            } else {
                if ((Boolean) PreferenceHelper.get(this, "isOpenUmengWindow", Boolean.FALSE)) {
                    AnalyticsUtil.setShowToast(false);
                    PreferenceHelper.put(this, "isOpenUmengWindow", Boolean.FALSE);
                    umengEntryView.setText("友盟悬浮窗（关）");
                } else {
                    AnalyticsUtil.setShowToast(true);
                    PreferenceHelper.put(this, "isOpenUmengWindow", Boolean.TRUE);
                    umengEntryView.setText("友盟悬浮窗（开）");
                }
            }
            return;
        }

        if (v.getId() == R.id.lingji_manage) {
            //统计点击管理入口
            EventUtils.onEvent("首页_左上角管理：v1024_toolbar_guanli");
            Intent intent = new Intent(this, CardInfoSortActivity.class);
            startActivity(intent);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100, the overlay permission screen, returning RESULT_OK turns the overlay
        // on; any other result leaves the state unchanged.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                AnalyticsUtil.setShowToast(true);
                PreferenceHelper.put(this, "isOpenUmengWindow", Boolean.TRUE);
                umengEntryView.setText("友盟悬浮窗（开）");
            }
        }
    }


    /**
     * Picks the on or off reminder drawable for jieriIcon, which onCreate must have found first.
     */
    public final void setNotifyIcon(boolean notify) {
        if (notify) {
            jieriIcon.setImageResource(R.drawable.lingji_setting_remind_true);
        } else {
            jieriIcon.setImageResource(R.drawable.lingji_setting_remind_false);
        }
    }

    public final void refreshCacheSize() {
        try {
            // Any exception while measuring the cache is logged, and the label keeps its previous
            // text.
            String text = getString(R.string.lingji_setting_clear_cache) + CacheUtils.getCacheSize(this.getActivity());
            clearCacheView.setText(text);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
