/*
 * Logs in a user, sets the server's youth-mode password to the MD5 of 1357 and turns youth mode
 * on. It then goes from settings into the youth screen and through the three password steps: the
 * old one, the new one, then the new one again. The first repeat mismatches and must leave the
 * screen open with a toast; the matching repeat must close the flow and store the new MD5 both
 * locally and on the server.
 */
package oms.mmc.liba_young.activity;

import static login.OnScreen.screen;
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
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import almanac.PreferenceHelper;
import analytics.OnlineParamManager;
import app.control.UserSession;
import app.control.YoungPatternManager;
import app.fortune.pay.FortunePayFragment;
import app.order.PluginAppController;
import digest.Md5Utils;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.corelibrary.activity.SettingActivity;
import oms.mmc.youthmodel.lib.R;
import qifu.GodIntroduceTest;

/** Youth mode on: the settings' youth row changes its password, old one first, the new one twice. */
@RunWith(RobolectricTestRunner.class)
public class YoungChangePasswordTest {

    @Test
    public void settingsChangeThePasswordAfterTheOldOneAndTheNewOneTwice() throws Exception {
        // Logs in with a phone number; 8642 is the user id the later calls use.
        GodIntroduceTest.login(RuntimeEnvironment.getApplication(), "13900008642");
        // The server stores only the MD5 of "1357", and the same hash is compared at the end for
        // "9753".
        post("/api/v1/young/health/change", "user_id", "8642", "health", "open", "password", Md5Utils.getMD5Str("1357"));
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as the launcher does
        // The online settings flag youth mode on, so settings show the youth row.
        PreferenceHelper.encode("onlineData", "{\"youth_online_is_use_youth_model\":\"true\"}");
        YoungPatternManager.INSTANCE.setMYoungUnLockStartTime(0);
        YoungPatternManager.INSTANCE.setMYoungUnLockEndTime(24);
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        UserSession.INSTANCE.initYoungInMain(main, "8642", true, null, null); // as the main screen does
        // The local check accepts 1357 only after youth mode has loaded the password that
        // initYoungInMain asked for.
        waitFor(() -> YoungPatternManager.INSTANCE.checkYoungPassWord("1357"));

        PluginAppController.getInstance().openModule(main, ActionConstants.ACTION_SETTING_MY, "");
        Intent toSettings = shadowOf(main).getNextStartedActivity();
        // openModule may start other activities first, so started intents are skipped until the
        // settings one comes up.
        while (!SettingActivity.class.getName().equals(toSettings.getComponent().getClassName())) {
            toSettings = shadowOf(main).getNextStartedActivity();
        }
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, toSettings).setup().get();
        tap(screen(settings), oms.mmc.fortunetelling.corelibrary.R.id.lingji_young_setting);
        YoungPatternSettingActivity young = Robolectric.buildActivity(YoungPatternSettingActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        assertNotNull(shown(screen(young), "青少年模式已开启"));
        tap(screen(young), R.id.tvResetPassWord);

        YoungChangePasswordActivity old = Robolectric.buildActivity(YoungChangePasswordActivity.class,
                shadowOf(young).getNextStartedActivity()).setup().get();
        enter(old, "1357");
        YoungChangePasswordAgainActivity first = Robolectric.buildActivity(YoungChangePasswordAgainActivity.class,
                shadowOf(old).getNextStartedActivity()).setup().get();
        enter(first, "9753");
        YoungChangePasswordAgainActivityTwo again = Robolectric.buildActivity(YoungChangePasswordAgainActivityTwo.class,
                shadowOf(first).getNextStartedActivity()).setup().get();
        // A different repeat must be refused with a toast while the screen stays open.
        enter(again, "9754");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
        enter(again, "9753");
        waitFor(again::isFinishing);
        // Both password screens close, which leads back to settings.
        assertTrue(first.isFinishing()); // back to the settings
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(YoungPatternManager.INSTANCE.checkYoungPassWord("9753"));
        // The server side must hold the MD5 of the new password, not just the local record.
        assertEquals(Md5Utils.getMD5Str("9753"),
                get("/api/v1/young/health?user_id=8642").getAsJsonObject("data").get("password").getAsString());
    }

    /** Types the four digits and taps the screen's enter button. */
    private static void enter(Activity activity, String digits) {
        // The digits go in through the same PIN-typing helper as the settings screen's test.
        YoungPatternSettingActivityTest.pin(screen(activity), digits);
        tap(screen(activity), R.id.tvEnter);
    }
}
