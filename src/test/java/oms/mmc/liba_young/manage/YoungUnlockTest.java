/*
 * Checks that an account with youth mode open, once its time runs out, is locked behind a password
 * dialog that only the right password clears. The test signs in, seeds the server with an open
 * state and a password hash for that user, and starts the main screen so that it launches
 * `TimeService`. It then replays that same service intent with the session length set to zero. The
 * module-private `shown` helper finds the visible dialog holding a given view after idling the
 * main looper. `@After` waits for outstanding server answers and restores the session length,
 * because `YoungPatternManager.INSTANCE` is shared by every test.
 */
package oms.mmc.liba_young.manage;

import static login.OnScreen.screen;
import static login.OnScreen.tap;
import static login.StandInCalls.post;
import static login.StandInCalls.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import java.time.Duration;
import java.util.List;
import kotlin.Unit;

import almanac.PreferenceHelper;
import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import app.control.YoungPatternManager;
import app.login.facade.LoginManager2;
import digest.Md5Utils;
import oms.mmc.fortunetelling.baselibrary.manage.LoginManage;
import oms.mmc.fortunetelling.corelibrary.activity.newest.SuperMainActivity;
import oms.mmc.liba_young.activity.YoungPatternSettingActivityTest;
import oms.mmc.youthmodel.lib.R;
import start.Seen;
import qifu.GodIntroduceTest;
import login.StandInCalls;

/** With youth mode on, the main screen starts its timer; when the day's time is up the app asks for the password. */
@RunWith(RobolectricTestRunner.class)
public class YoungUnlockTest {

    /**
     * Waits for pending server answers to settle, then puts the single-session minutes back to 40,
     * since the test sets them to 0 on a singleton that outlives the test.
     */
    @After
    public void usualSessionLength() throws Exception {
        StandInCalls.awaitAnswers();
        YoungPatternManager.INSTANCE.setMYoungPatternSingleMinutes(40f);
    }

    @Test
    public void timeUpAsksForThePasswordAndOnlyTheRightOneUnlocks() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GodIntroduceTest.login(context, "13900003579");
        // A one-element array holds the callback's result, because a lambda can only capture
        // effectively final locals.
        TalvavanUserInFo[] profile = new TalvavanUserInFo[1]; // the account as the backend keeps it (the main screen fetches it too)
        LoginManage.INSTANCE.getUserInFo(context, (user, error) -> { profile[0] = user; return Unit.INSTANCE; });
        // The profile callback may arrive later, so this polls until it has set the holder.
        waitFor(() -> profile[0] != null);
        String userId = LoginManager2.getMsgHandler().getUserId();
        // Seeds the signed-in user's server state as open with the MD5 of "3579", the password the
        // unlock below must match.
        post("/api/v1/young/health/change", "user_id", userId, "health", "open", "password", Md5Utils.getMD5Str("3579"));
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as the launcher does
        PreferenceHelper.encode("onlineData", "{\"lingji_main_young_pattern\":\"true\",\"youth_online_is_use_youth_model\":\"true\"}");
        YoungPatternManager.INSTANCE.setMYoungUnLockStartTime(0);
        YoungPatternManager.INSTANCE.setMYoungUnLockEndTime(24);
        YoungPatternManager.INSTANCE.setForeground(true);
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // Makes the system report the main screen on top of the app's task while it starts.
        task.topActivity = new ComponentName(context, SuperMainActivity.class); // the main screen is on top
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));

        org.robolectric.android.controller.ActivityController<SuperMainActivity> mainScreen = Robolectric.buildActivity(SuperMainActivity.class).setup();
        SuperMainActivity main = mainScreen.get();
        // The close button appearing in a visible dialog shows the main screen found youth mode
        // on. The service check below relies on that having happened.
        waitFor(() -> shown(R.id.youthCloseTv) != null); // youth mode is on: its timer starts
        Intent timer = shadowOf(main).getNextStartedService();
        // `getNextStartedService` pops one started intent per call, so this walks past other
        // services until `TimeService`. If none was started, `timer` becomes null and
        // `getComponent` throws.
        while (!TimeService.class.getName().equals(timer.getComponent().getClassName())) {
            timer = shadowOf(main).getNextStartedService();
        }
        mainScreen.pause(); // the user goes on to another screen (the main screen's pending home guide is dropped)
        // A second activity is started and resumed so the main screen is no longer the resumed one
        // when the timer fires.
        Robolectric.buildActivity(android.app.Activity.class).setup();

        YoungPatternManager.INSTANCE.setMYoungPatternSingleMinutes(0f); // the day's time is used up
        // Builds `TimeService` from the very intent the main screen sent and delivers one start
        // command (flags 0, start id 1), now with zero minutes left.
        Robolectric.buildService(TimeService.class, timer).create().startCommand(0, 1);
        // Advances the main looper by three seconds, so callbacks the service posted within that
        // delay run and the lock dialog can show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog locked = shown(R.id.exitYouthModelUnlockBtn);
        tap(screen(locked), R.id.exitYouthModelUnlockBtn);

        // The password input is the visible dialog holding the first digit box. It is a different
        // dialog from `locked`.
        View input = screen(shown(R.id.cbPassWord1));
        YoungPatternSettingActivityTest.pin(input, "1357");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // A wrong password keeps the lock dialog up.
        assertTrue(locked.isShowing());
        YoungPatternSettingActivityTest.pin(input, "3579");
        assertEquals("解锁成功", ShadowToast.getTextOfLatestToast());
        assertFalse(locked.isShowing());
    }

    /** The showing dialog where a user sees the view. */
    private static Dialog shown(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && Seen.seen(dialog.findViewById(id))) {
                return dialog;
            }
        }
        return null;
    }
}
