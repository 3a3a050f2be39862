/*
 * Checks the altar's daily gift over three visits. visit resets ShadowDialog, opens MainActivity
 * through the altar action and returns the last dialog shown. claim taps the gift's button and
 * polls for up to about five seconds for a toast. The first visit must show DailyRewardDialog, and
 * claiming it gives 领取成功. The second visit must not offer the gift. After
 * ScorePrefs.setFreshCaiYunLiBao, the third visit offers it again and the claim yields
 * qifu_get_reward_one.
 */
package qifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.baselibrary.util.MmkvStore;
import oms.mmc.fortunetelling.baselibrary.util.ScorePrefs;
import oms.mmc.fortunetelling.pray.qifutai.MainActivity;
import oms.mmc.fortunetelling.pray.qifutai.dialog.DailyRewardDialog;
import oms.mmc.lingji.plug.R;

/**
 * The altar's daily gift for a signed-in user: 领取 claims it (领取成功) and the next visit offers it no
 * more; claimed again the same day (a phone that kept no record of it) the backend says it was.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AltarDailyGiftTest {

    @Test
    public void dailyGiftIsClaimedOnceADay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID);
        GodIntroduceTest.login(app, "13900005252");
        // AltarTest shows the guide as the latest dialog on a first visit. Without this flag,
        // visit would return the guide instead of the gift.
        MmkvStore.INSTANCE.saveData("kv_qifutai_first_guide", false); // the guide was stepped through before

        Dialog gift = visit();
        assertTrue(gift instanceof DailyRewardDialog && gift.isShowing());
        assertEquals("领取成功", claim(gift));
        assertFalse(gift.isShowing());
        // Only the type of the second visit's latest dialog is checked, so this passes also when
        // no dialog was shown.
        assertFalse(visit() instanceof DailyRewardDialog);

        // After this the altar offers the gift again, so the third claim reaches the backend,
        // whose answer becomes the toast compared below.
        ScorePrefs.setFreshCaiYunLiBao(app);
        assertEquals(app.getString(R.string.qifu_get_reward_one), claim(visit()));
    }

    /** Opens the altar as the app does; the dialog it shows last. */
    private static Dialog visit() throws Exception {
        // Clears recorded dialogs, so getLatestDialog can only return one from this visit.
        ShadowDialog.reset();
        Intent intent = Screens.open(ActionConstants.ACTION_QIFUTAI, "");
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        Screens.settle(1000);
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the gift's 领取; the toast it gives. */
    private static String claim(Dialog gift) throws Exception {
        // Clears old toasts, so the loop waits for the toast this tap produces.
        ShadowToast.reset();
        Screens.tap(gift.findViewById(R.id.qifu_get_rewardbtn));
        // Up to 50 settles of 100 ms. Null is returned if no toast came in that time.
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Screens.settle(100);
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
