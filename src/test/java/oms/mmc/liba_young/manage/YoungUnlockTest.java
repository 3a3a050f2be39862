package oms.mmc.liba_young.manage;

import static login.StandInCalls.post;
import static login.StandInCalls.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import almanac.PreferenceHelper;
import analytics.OnlineParamManager;
import app.control.UserSession;
import app.control.YoungPatternManager;
import app.fortune.pay.FortunePayFragment;
import digest.Md5Utils;
import oms.mmc.youthmodel.lib.R;

/** With youth mode on, the day's time running out locks the app until the youth-mode password is given. */
@RunWith(RobolectricTestRunner.class)
public class YoungUnlockTest {

    @Before
    public void youthModeIsInUse() {
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as the launcher does
        PreferenceHelper.encode("onlineData", "{\"youth_online_is_use_youth_model\":\"true\"}");
        YoungPatternManager.INSTANCE.setMYoungUnLockStartTime(0);
        YoungPatternManager.INSTANCE.setMYoungUnLockEndTime(24);
        YoungPatternManager.INSTANCE.setForeground(true);
    }

    @After
    public void usualSessionLength() {
        YoungPatternManager.INSTANCE.setMYoungPatternSingleMinutes(40f);
    }

    @Test
    public void timeUpAsksForThePasswordAndOnlyTheRightOneUnlocks() throws Exception {
        post("/api/v1/young/health/change", "user_id", "young-c", "health", "open", "password", Md5Utils.getMD5Str("3579"));
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        UserSession.INSTANCE.initYoungInMain(main, "young-c", true, null, null);
        waitFor(() -> ShadowDialog.getLatestDialog() != null); // youth mode is on: the timer starts
        Intent timer = shadowOf(main).getNextStartedService();
        assertEquals(TimeService.class.getName(), timer.getComponent().getClassName());
        Activity reading = Robolectric.buildActivity(Activity.class).setup().get();

        YoungPatternManager.INSTANCE.setMYoungPatternSingleMinutes(0f); // the day's time is used up
        Robolectric.buildService(TimeService.class, timer).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog locked = ShadowDialog.getLatestDialog();
        assertTrue(locked.isShowing());
        locked.findViewById(R.id.exitYouthModelUnlockBtn).performClick();

        EditText password = ShadowDialog.getLatestDialog().findViewById(R.id.etPassword);
        password.setText("1357");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(locked.isShowing());
        password.setText("3579");
        assertEquals("解锁成功", ShadowToast.getTextOfLatestToast());
        assertFalse(locked.isShowing());
    }
}
