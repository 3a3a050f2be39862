/*
 * Opens the ranking activity the way the app does: a bare host activity asks PluginAppController
 * to open the 福德榜 action, and the intent that host started is built into the real activity. One
 * test polls until the ranking has loaded and checks the vertical order of three names. The other
 * stores a merit value, logs in, and follows the top bar's right button to the explanation
 * activity. Outstanding backend answers are awaited after each test.
 */
package oms.mmc.gongdebang.rankuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.login.facade.LoginManager2;
import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.gongdebang.rankintro.RankIntroActivity;
import oms.mmc.lingji.plug.R;
import qifu.GodIntroduceTest;
import qifu.Screens;
import start.Seen;
import login.StandInCalls;

/**
 * The merit ranking (福德榜) from its action: its first tab asks the ranking server for the day's
 * ranking and lists the users by merit, highest first; its "explanation" button opens the ranking's
 * explanation with the user's own merit.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingActivityTest {

    /**
     * Going through openModule checks that the action resolves to RankingActivity, and the
     * activity gets whatever extras that routing adds instead of an intent built here.
     */
    private static RankingActivity open() {
        // What the application's start-up does before the altar's screens open.
        QifuDaoUtil.getDaoMaster(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(host, ActionConstants.ACTION_FUDEBANG, "");
        // Robolectric records started activities without launching them, so the next started
        // intent is read back and built by hand.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(RankingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RankingActivity.class, intent).setup().get();
    }

    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void listsTheUsersByMerit() throws Exception {
        RankingActivity activity = open();

        View screen = activity.getWindow().getDecorView();
        // Polls up to 200 times at about 25 ms each, roughly five seconds in all, until the last
        // of the three names appears; the order checks below fail if it never does.
        for (int i = 0; i < 200 && !Seen.shows(screen, "观自在"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Highest merit first: each name shows below the one before.
        int top = -1;
        for (String name : new String[]{"清心居士", "静远", "观自在"}) {
            // Starting from -1 lets the first name sit anywhere, and each later name's top must be
            // strictly greater, that is, lower on the screen.
            int y = Seen.rect(Screens.text(screen, name)).top;
            assertTrue(name, y > top);
            top = y;
        }
    }

    @Test
    public void explanationShowsTheUsersMerit() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GodIntroduceTest.login(context, "13900003232");
        // The merit the altar's home keeps once the backend answered it (PrayWishFragment).
        PreferenceUtils.put(BaseLingJiApplication.getApp(), "gongdezhi_number", 268);
        RankingActivity ranking = open();
        // The top bar's right button is the explanation button; tapping it only records a start of
        // RankIntroActivity, which is then built from that intent.
        Screens.tap(ranking.getTopBarView().getRightButton());
        Intent intent = shadowOf(ranking).getNextStartedActivity();
        assertEquals(RankIntroActivity.class.getName(), intent.getComponent().getClassName());
        RankIntroActivity intro = Robolectric.buildActivity(RankIntroActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The merit line is the title string followed directly by the stored 268, with no
        // separator.
        assertEquals(intro.getString(R.string.ixteza_gongde_intro_title) + "268",
                Screens.seen((TextView) intro.findViewById(R.id.fojing_gongde_heart_tv)).getText().toString());
        // Quitting the login keeps it from carrying into other tests.
        LoginManager2.getMsgHandler().quit(context);
    }
}
