/*
 * Drives the settings screen along the route the app uses. A bare host activity asks
 * PluginAppController to open the settings action, and the intent it starts is captured and used
 * to build SettingActivity. The single test toggles the reminder switch twice, checking the
 * NotifySettings flag after each tap and checking that an alarm is scheduled after re-enabling. It
 * then taps the coins row. All steps run in one order on one activity, so each assertion depends
 * on the state the previous tap left.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.baselibrary.util.NotifySettings;
import oms.mmc.fortunetelling.corelibrary.R;

/** Settings opened from "me": the reminder switch turns the daily reminder off and on again, and the coins row opens the coin rules. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void reminderSwitchCancelsAndReArmsTheDailyReminder() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The action's data is an empty string, and the intent is read back from the host's shadow
        // rather than built by hand, so the routing is exercised too.
        PluginAppController.getInstance().openModule(host, ActionConstants.ACTION_SETTING_MY, "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        // The alarm service is fetched before any tap so its shadow can be checked for a scheduled
        // alarm afterwards.
        AlarmManager alarms = (AlarmManager) settings.getSystemService(Context.ALARM_SERVICE);

        // The reminder starts enabled in a fresh test environment, so the first tap must turn the
        // flag off.
        assertTrue(NotifySettings.getYuChengNotification(settings));
        Shown.tap(settings.findViewById(R.id.lingji_setting_notifi));
        assertFalse(NotifySettings.getYuChengNotification(settings));

        Shown.tap(settings.findViewById(R.id.lingji_setting_notifi));
        // Queued main-looper tasks are run before the alarm check, so anything the re-enable
        // posted has already happened.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(NotifySettings.getYuChengNotification(settings));
        // Only checks that some alarm is pending, not its time or interval.
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());

        // The started intent is compared by class name alone, so any extras on it are not checked.
        Shown.tap(settings.findViewById(R.id.lingji_setting_jifen_tv));
        assertEquals(AboutScoreActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
