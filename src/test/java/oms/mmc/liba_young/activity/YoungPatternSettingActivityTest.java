/*
 * Drives youth mode through its screens in three scenarios: turning it on from the main screen's
 * invitation, turning it off from the main screen with the stored password, and reaching it from
 * the settings row after a sign-in. Each test builds activities with Robolectric and follows the
 * intent the previous screen started, so every step sees the extras the app itself put there. The
 * helpers `pin` and `enter` type a four-digit password the way the screens read it. `top` fakes
 * which activity the system reports on top. `@Before` makes the online flag and the unlock values
 * the same for every test.
 */
package oms.mmc.liba_young.activity;

import static login.OnScreen.screen;
import static login.OnScreen.seen;
import static login.OnScreen.shown;
import static login.OnScreen.tap;
import static login.StandInCalls.get;
import static login.StandInCalls.post;
import static login.StandInCalls.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import almanac.PreferenceHelper;
import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import app.control.UserSession;
import app.control.YoungPatternManager;
import app.order.PluginAppController;
import com.velviria.talvavan.login.ui.LoginDisplayActivity;
import digest.Md5Utils;
import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.corelibrary.activity.SettingActivity;
import oms.mmc.fortunetelling.corelibrary.activity.newest.SuperMainActivity;
import qifu.GodIntroduceTest;
import oms.mmc.youthmodel.lib.R;

/**
 * Youth mode: turned on from the main screen's invitation with a password typed twice; closing it needs that password;
 * the settings' row opens it once the user has signed in on the login screen the main screen opened.
 */
@RunWith(RobolectricTestRunner.class)
public class YoungPatternSettingActivityTest {

    /**
     * Runs before each test so every scenario starts with the youth-model online flag on and the
     * same unlock start and end values, whatever an earlier test left in the shared singletons.
     */
    @Before
    public void youthModeIsInUse() {
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as the launcher does
        // The online parameters are stored as one JSON string under "onlineData", and the flag's
        // value is the string "true", not a JSON boolean.
        PreferenceHelper.encode("onlineData", "{\"youth_online_is_use_youth_model\":\"true\"}");
        YoungPatternManager.INSTANCE.setMYoungUnLockStartTime(0);
        YoungPatternManager.INSTANCE.setMYoungUnLockEndTime(24);
    }

    @Test
    public void invitationOpensSettingsAndTheSamePasswordTwiceTurnsItOn() throws Exception {
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        // "young-a" is the same id the health query below reads back, so the server state checked
        // at the end belongs to this call.
        UserSession.INSTANCE.initYoungInMain(main, "young-a", true, null, null);
        // Polls until ShadowDialog reports a latest dialog, so the tap below never runs against
        // null.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        tap(screen(ShadowDialog.getLatestDialog()), R.id.enterYouthModelBtn);
        // The settings screen is built from the intent the invitation's button started on `main`,
        // so it gets exactly the extras the app sent.
        YoungPatternSettingActivity settings = Robolectric.buildActivity(YoungPatternSettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertNotNull(shown(screen(settings), "青少年模式未开启"));

        tap(screen(settings), R.id.tvClose);
        // The password screen is likewise built from the intent the settings screen started when
        // tvClose was tapped while youth mode was off.
        YoungSettingPasswordActivity setting = Robolectric.buildActivity(YoungSettingPasswordActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // `enter` always types into the topmost fragment, so the first entry fills the first step
        // and the mismatched second entry lands on the confirming step.
        enter(setting, "1234");
        enter(setting, "1235");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // After the mismatch toast, the matching entry goes to whichever step is then on top. Only
        // this entry finishes the screen.
        enter(setting, "1234");
        waitFor(setting::isFinishing);
        assertTrue(UserSession.INSTANCE.getYoungPatternStatus());
        // The stored password may be saved after the screen finishes, so this polls rather than
        // asserting once.
        waitFor(() -> YoungPatternManager.INSTANCE.checkYoungPassWord("1234"));
        // Reads the server's record for the same user: "open" shows the change reached the
        // backend, not just the local session.
        assertEquals("open", get("/api/v1/young/health?user_id=young-a").getAsJsonObject("data").get("health").getAsString());

        // With youth mode now on, the same tvClose row starts the close screen instead of the
        // password setup.
        tap(screen(settings), R.id.tvClose); // closed again from the settings, with no timer started
        YoungPatternCloseActivity close = Robolectric.buildActivity(YoungPatternCloseActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // On the close screen, typing the digits does not submit them by itself. The tvEnter tap
        // below does.
        pin(screen(close), "1234");
        tap(screen(close), R.id.tvEnter);
        waitFor(close::isFinishing);
        assertEquals("青少年模式已关闭", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closingAsksForTheSamePassword() throws Exception {
        // Seeds the server with youth mode open and the MD5 of "2468" before the main screen
        // starts, so the main screen finds it already on.
        post("/api/v1/young/health/change", "user_id", "young-b", "health", "open", "password", Md5Utils.getMD5Str("2468"));
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        UserSession.INSTANCE.initYoungInMain(main, "young-b", true, null, null);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // Tapping youthCloseTv replaces the invitation with the password dialog, which becomes the
        // latest dialog read on the next line.
        tap(screen(ShadowDialog.getLatestDialog()), R.id.youthCloseTv);
        View input = screen(ShadowDialog.getLatestDialog());
        // No enter button is tapped here: four digits in this dialog are checked as soon as they
        // are set, so the wrong one produces the error toast at once.
        pin(input, "1357");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        pin(input, "2468");
        // The right password's close completes later than the wrong one's rejection, so this waits
        // for the closed toast instead of reading it once.
        waitFor(() -> "青少年模式已关闭".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserSession.INSTANCE.getYoungPatternStatus());
        assertEquals("close", get("/api/v1/young/health?user_id=young-b").getAsJsonObject("data").get("health").getAsString());
    }

    @Test
    public void settingsRowOpensItAfterTheLoginScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Adds the lingji_main_young_pattern flag, which this scenario needs beside the
        // youth-model flag.
        PreferenceHelper.encode("onlineData", "{\"lingji_main_young_pattern\":\"true\",\"youth_online_is_use_youth_model\":\"true\"}");
        YoungPatternManager.INSTANCE.setUseYoung(false); // as at the app's start
        // Set before the main screen is built, so during its first start the system reports the
        // login screen on top.
        top(context, LoginDisplayActivity.class); // the main screen opens the login screen over itself
        ActivityController<SuperMainActivity> main = Robolectric.buildActivity(SuperMainActivity.class).setup();
        GodIntroduceTest.login(context, "13900002460");
        top(context, SuperMainActivity.class); // the login screen closes: the main screen shows again
        // Cycling the main screen through pause, stop, restart and resume replays its resume-time
        // checks now that the user is signed in and the main screen is on top.
        main.pause().stop().restart().resume();
        // Waits specifically for the dialog holding enterYouthModelKnowBtn, because another dialog
        // may be the latest one first.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.enterYouthModelKnowBtn) != null);
        tap(screen(ShadowDialog.getLatestDialog()), R.id.enterYouthModelKnowBtn); // the invitation: "I know"

        // Opening ACTION_SETTING_MY through the module controller starts SettingActivity on the
        // main screen, and that intent is used to build it.
        PluginAppController.getInstance().openModule(main.get(), ActionConstants.ACTION_SETTING_MY, "");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        Shown.tap(settings.findViewById(oms.mmc.fortunetelling.corelibrary.R.id.lingji_young_setting));
        // Only the started intent's target class is checked. The youth settings screen itself is
        // not built here.
        assertEquals(YoungPatternSettingActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    /** The activity the system reports on top of the app's task. */
    private static void top(Context context, Class<? extends Activity> activity) {
        // Replaces the shadow ActivityManager's task list with a single task whose top activity is
        // the given class. Each call overwrites the previous list.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(context, activity);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
    }

    /** Types the four digits into the boxes a user sees (the field itself is invisible over them). */
    public static void pin(View root, String digits) {
        // Checks with `seen` the container of the first digit box before writing, then sets all
        // four digits on etPassword in one `setText`, so listeners get the whole password at once.
        seen((View) root.findViewById(R.id.cbPassWord1).getParent());
        ((EditText) root.findViewById(R.id.etPassword)).setText(digits);
    }

    /** Types the four digits into the step on top and taps its enter button. */
    private static void enter(YoungSettingPasswordActivity activity, String digits) {
        // The last fragment in the manager is the step currently on top.
        List<Fragment> steps = activity.getSupportFragmentManager().getFragments();
        View step = steps.get(steps.size() - 1).requireView();
        pin(step, digits);
        tap(step, R.id.tvEnter);
        // Runs the work the tap posted on the main looper, so the toast or the next step exists
        // before the caller checks it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
