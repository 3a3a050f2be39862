package oms.mmc.fortunetelling.corelibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static login.StandInCalls.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import almanac.PreferenceHelper;
import analytics.OnlineParamManager;
import app.control.YoungPatternManager;
import app.fortune.pay.FortunePayFragment;
import app.order.PluginAppController;
import com.velviria.talvavan.login.ui.LoginDisplayActivity;
import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.baselibrary.util.NotifySettings;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.activity.newest.SuperMainActivity;
import oms.mmc.liba_young.activity.YoungPatternSettingActivity;
import qifu.GodIntroduceTest;

/**
 * Settings opened from "me": the reminder switch turns the daily reminder off and on again, and the coins row opens the coin rules;
 * with youth mode switched on online, its row opens the youth-mode page once the user has signed in on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void reminderSwitchCancelsAndReArmsTheDailyReminder() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(host, ActionConstants.ACTION_SETTING_MY, "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        AlarmManager alarms = (AlarmManager) settings.getSystemService(Context.ALARM_SERVICE);

        assertTrue(NotifySettings.getYuChengNotification(settings));
        Shown.tap(settings.findViewById(R.id.lingji_setting_notifi));
        assertFalse(NotifySettings.getYuChengNotification(settings));

        Shown.tap(settings.findViewById(R.id.lingji_setting_notifi));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(NotifySettings.getYuChengNotification(settings));
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());

        Shown.tap(settings.findViewById(R.id.lingji_setting_jifen_tv));
        assertEquals(AboutScoreActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void youthModeRowOpensTheYouthPageAfterTheLoginScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as the launcher does
        PreferenceHelper.encode("onlineData", "{\"lingji_main_young_pattern\":\"true\",\"youth_online_is_use_youth_model\":\"true\"}");
        YoungPatternManager.INSTANCE.setUseYoung(false); // as at the app's start
        top(context, LoginDisplayActivity.class); // the main screen opens the login screen over itself
        ActivityController<SuperMainActivity> main = Robolectric.buildActivity(SuperMainActivity.class).setup();
        GodIntroduceTest.login(context, "13900002460");
        top(context, SuperMainActivity.class); // the login screen closes: the main screen shows again
        main.pause().stop().restart().resume();
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(oms.mmc.youthmodel.lib.R.id.enterYouthModelKnowBtn) != null);
        Shown.tap(ShadowDialog.getLatestDialog().findViewById(oms.mmc.youthmodel.lib.R.id.enterYouthModelKnowBtn)); // the invitation: "I know"

        PluginAppController.getInstance().openModule(main.get(), ActionConstants.ACTION_SETTING_MY, "");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        Shown.tap(settings.findViewById(R.id.lingji_young_setting));
        assertEquals(YoungPatternSettingActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    /** The activity the system reports on top of the app's task. */
    private static void top(Context context, Class<? extends Activity> activity) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(context, activity);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
    }
}
