/*
 * Acts as a pass-through for notification and deep-link intents. onCreate branches on the intent
 * action and logs a MobclickAgent event where a branch needs one. It then launches
 * SuperMainActivity or a plugin through PluginAppController and finishes itself. Intents with
 * ACTION_UI_VIEW carry an action_code extra, which handleActionCode maps either to a URL opened in
 * SuperMainActivity or to a fixed plugin package. The class holds no fields of its own, so every
 * intent is handled once, in onCreate.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import android.content.Intent;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;

import almanac.DeviceUtils;

import app.offering.EventKeys;

import app.order.PluginAppController;

import base.BaseActivity;

import oms.mmc.fortunetelling.corelibrary.activity.newest.SuperMainActivity;

/**
 * 对UI进行控制的Activity
 */
public class UIControllerActivity extends BaseActivity {

    // 显示对应的UI：通过action_code去处理具体的事情
    public static final String ACTION_UI_VIEW = "oms.mmc.fortunetelling.ACTION_UI_VIEW";
    /**
     * Extra key that onCreate reads for ACTION_UI_VIEW; handleActionCode compares its value with
     * the CODE_ constants below and with the literal "NewYear".
     */
    public static final String KEY_CODE = "action_code";

    // 每天的运势
    public static final String ACTION_SHOW_YUNSHI = "oms.mmc.fortunetelling.ACTION_SHOW_YUNSHI";

    // 根据插件的包名打开对应的插件
    public static final String ACTION_SHOW_PLUGIN_FROM_PACKAGENAME = "oms.mmc.fortunetelling.ACTION_SHOW_PLUGIN_FROM_PACKAGENAME";
    /**
     * Extra key holding the plugin package for ACTION_SHOW_PLUGIN_FROM_PACKAGENAME; if the value
     * is missing or empty, onCreate opens nothing.
     */
    public static final String KEY_PACKAGE_NAME = "package_name";

    // 新年活动
    public static final String ACTION_SHOW_NEWYEAR = "oms.mmc.fortunetelling.NEWYEAR";

    // 祈福台动作
    public static final String ACTION_SHOW_QIFUTAI_CHUYI = "oms.mmc.fortunetelling.ACTION_SHOW_QIFUTAI_CHUYI";
    public static final String ACTION_SHOW_QIFUTAI_SHIWU = "oms.mmc.fortunetelling.ACTION_SHOW_QIFUTAI_SHIWU";
    public static final String ACTION_SHOW_QIFUTAI_QINGXIAN = "oms.mmc.fortunetelling.ACTION_SHOW_QIFUTAI_QINGXIAN";
    public static final String ACTION_SHOW_QIFUTAI_REMIND = "oms.mmc.fortunetelling.ACTION_SHOW_QIFUTAI_REMIND";

    // 后台推送
    public static final String ACTION_SHOW_BACKEND_REMIND = "oms.mmc.fortunetelling.ACTION_SHOW_BACKEND_REMIND";

    // 新用户
    public static final String ACTION_SHOW_NEWUSER_REMIND = "oms.mmc.fortunetelling.ACTION_SHOW_NEWUSER_REMIND";

    // ACTION_UI_VIEW 所带的 action_code
    public static final String CODE_WAP = "Wap";
    public static final String CODE_HUANGDAXIAN = "HuangDaXian";
    public static final String CODE_WISH = "Wish";
    public static final String CODE_QIFUTAI = "QiFuTai";
    public static final String CODE_DADEFUYUN = "DaDeFuYun";
    public static final String CODE_GUANYIN = "GuanYin";

    /**
     * Maps an action_code to a destination. CODE_WAP opens SuperMainActivity, passing acionData as
     * a URL when it is present. Each of the five plugin codes logs a dated event and reaches one
     * shared openPlugin call. "NewYear" starts SuperMainActivity with no extras. A null or unknown
     * code returns without doing anything.
     */
    public final void handleActionCode(String code, String acionData) {
        if (CODE_WAP.equals(code)) {
            // A null action_data means no URL was sent, so the main screen opens without a URL.
            if (acionData != null) {
                SuperMainActivity.Companion.startActivityAndOpenUrl(this, acionData);
            } else {
                startActivity(new Intent(this, SuperMainActivity.class));
            }
            return;
        }
        // Only the NewYear branch uses this intent; the plugin branches hand off to
        // PluginAppController instead.
        Intent i = new Intent(this, SuperMainActivity.class);
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1: a MONTH value of 0 gives "1月". This
        // year-month-day string prefixes each plugin event label, so every logged label carries
        // the day of the tap.
        String updateDate = calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日";
        String packageName;
        // Each plugin branch must assign packageName, because the openPlugin call after the chain
        // reads it and the compiler requires it to be definitely assigned.
        if (CODE_HUANGDAXIAN.equals(code)) {
            MobclickAgent.onEvent(this, EventKeys.GROUP_SPECIALDATE_NOTIFY, updateDate + EventKeys.GROUP_SPECIALDATE_NOTIFY_HUANGDAXIAN);
            packageName = "oms.mmc.fortunetelling.hexagramssign.huangdaxianlingqian";
        } else if (CODE_WISH.equals(code)) {
            MobclickAgent.onEvent(this, EventKeys.GROUP_SPECIALDATE_NOTIFY, updateDate + EventKeys.GROUP_SPECIALDATE_NOTIFY_WISHWALL);
            packageName = "oms.mmc.fortunetelling.measuringtools.wishwall";
        } else if (CODE_QIFUTAI.equals(code)) {
            MobclickAgent.onEvent(this, EventKeys.GROUP_SPECIALDATE_NOTIFY, updateDate + EventKeys.GROUP_SPECIALDATE_NOTIFY_QIFUTAI);
            packageName = "oms.mmc.fortunetelling.pray.qifutai";
        } else if (CODE_DADEFUYUN.equals(code)) {
            MobclickAgent.onEvent(this, EventKeys.GROUP_SPECIALDATE_NOTIFY, updateDate + EventKeys.GROUP_SPECIALDATE_NOTIFY_DADE);
            packageName = "oms.mmc.fortunetelling.fate.fu";
        } else if (CODE_GUANYIN.equals(code)) {
            MobclickAgent.onEvent(this, EventKeys.GROUP_SPECIALDATE_NOTIFY, updateDate + EventKeys.GROUP_SPECIALDATE_NOTIFY_GUANYIN);
            packageName = "oms.mmc.fortunetelling.hexagramssign.guanyinlingqian";
        } else if ("NewYear".equals(code)) {
            startActivity(i);
            return;
        } else {
            return;
        }

        // Reached only by the five plugin codes, after each has logged its event.
        PluginAppController.openPlugin(this, packageName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = getIntent();

        // The action may be null; each comparison calls equals on a constant, so a null action
        // simply matches no branch.
        String action = data.getAction();


        if (ACTION_UI_VIEW.equals(action)) {
            String code = data.getStringExtra(KEY_CODE);

            // Read with a literal key rather than a constant; when this value is null, CODE_WAP
            // opens the main screen without a URL.
            String acionData = data.getStringExtra("action_data");

            handleActionCode(code, acionData);
        } else if (ACTION_SHOW_YUNSHI.equals(action)) {
            // 运势无需处理，直接关闭
        } else if (ACTION_SHOW_PLUGIN_FROM_PACKAGENAME.equals(action)) {
            String packageName = data.getStringExtra(KEY_PACKAGE_NAME);
            // The plugin is opened only when DeviceUtils.isEmpty reports the name as non-empty.
            if (!DeviceUtils.isEmpty(packageName)) {
                PluginAppController.openPlugin(this, packageName);
            }
        } else if (ACTION_SHOW_NEWYEAR.equals(action)) {
            MobclickAgent.onEvent(this, EventKeys.GROUP_NEWYEAR_NOTIFY, EventKeys.GROUP_NEWYEAR_NOTIFY_SUCCESS);
            startActivity(new Intent(this, SuperMainActivity.class));
        } else if (ACTION_SHOW_QIFUTAI_CHUYI.equals(action)) {
            // The four prayer-table actions differ only in the event key they log; all four call
            // the same startActivityAndGoQFT entry.
            MobclickAgent.onEvent(this, EventKeys.GROUP_NOTIFICATION, EventKeys.GROUP_NOTIFICATION_QIFUTAI_ONE);
            SuperMainActivity.Companion.startActivityAndGoQFT(this);
        } else if (ACTION_SHOW_QIFUTAI_SHIWU.equals(action)) {
            MobclickAgent.onEvent(this, EventKeys.GROUP_NOTIFICATION, EventKeys.GROUP_NOTIFICATION_QIFUTAI_FIFTEEN);
            SuperMainActivity.Companion.startActivityAndGoQFT(this);
        } else if (ACTION_SHOW_QIFUTAI_QINGXIAN.equals(action)) {
            MobclickAgent.onEvent(this, EventKeys.GROUP_NOTIFICATION, EventKeys.GROUP_NOTIFICATION_QIFUTAI_DAILY);
            SuperMainActivity.Companion.startActivityAndGoQFT(this);
        } else if (ACTION_SHOW_QIFUTAI_REMIND.equals(action)) {
            MobclickAgent.onEvent(this, EventKeys.GROUP_NOTIFICATION, EventKeys.GROUP_NOTIFICATION_QIFUTAI_INTERRUPT);
            SuperMainActivity.Companion.startActivityAndGoQFT(this);
        } else if (ACTION_SHOW_BACKEND_REMIND.equals(action)) {
            MobclickAgent.onEvent(this, EventKeys.GROUP_NOTIFICATION, EventKeys.GROUP_NOTIFICATION_QIFUTAI_BACKGROUND);

            // Both extras may be absent and are then passed on as null;
            // startActivityAndGoForAction decides how they are used.
            String aciton = data.getStringExtra("action");
            String aciontContent = data.getStringExtra("actioncontent");
            // 后台推送
            SuperMainActivity.Companion.startActivityAndGoForAction(this, aciton, aciontContent);
        } else if (ACTION_SHOW_NEWUSER_REMIND.equals(action)) {
            // Defaults to 0 when the extra is missing. The number is appended to the event label,
            // so a value of 3 logs GROUP_NOTIFICATION_NEWUSER followed by "3".
            long startDay = data.getLongExtra("key_of_day", 0);
            // 新用户
            MobclickAgent.onEvent(this, EventKeys.GROUP_NOTIFICATION, EventKeys.GROUP_NOTIFICATION_NEWUSER + startDay);
            String aciton = data.getStringExtra("action");
            String aciontContent = data.getStringExtra("actioncontent");
            SuperMainActivity.Companion.startActivityAndGoForAction(this, aciton, aciontContent);
        }

        // Every branch reaches this call, including ACTION_SHOW_YUNSHI and unmatched actions, so
        // the activity closes right after dispatching.
        finish();
    }
}
