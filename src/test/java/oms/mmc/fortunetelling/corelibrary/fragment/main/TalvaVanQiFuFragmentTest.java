/*
 * Checks the prayer tab shown to a new user with no deity enshrined on the main screen's first
 * tab. The page is found through shenming, which searches HomeQiFuFragment's children for
 * TalvaVanQiFuFragment. Before each 请神 tap, closeGuide clears the guide dialog that appears after
 * a delay. One test, signed out, checks the layout and the intents for both deities and for 更多.
 * The other, signed in, enshrines the shown deity on GodIntroduceActivity and checks that the home
 * cards follow.
 */
package oms.mmc.fortunetelling.corelibrary.fragment.main;

import static login.StandInCalls.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import app.login.facade.LoginManager2;
import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.activity.newest.SuperMainActivity;
import oms.mmc.fortunetelling.corelibrary.fragment.main.plus.FortuneTabScreens;
import oms.mmc.fortunetelling.pray.qifutai.activity.GodIntroduceActivity;
import oms.mmc.fortunetelling.pray.qifutai.activity.GodListActivity;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import qifu.GodIntroduceTest;
import start.Seen;
import login.StandInCalls;

/** A new user (no deity enshrined) sees the search box below the status bar's block, the prayer count and the two deities on the main screen's first tab, invites the one shown, or asks for more. */
@RunWith(RobolectricTestRunner.class)
public class TalvaVanQiFuFragmentTest {

    /**
     * Runs after each test so StandInCalls.awaitAnswers completes before the next one starts.
     */
    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void newUserSeesTheDeitiesAndInvitesTheOneShown() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // init followed by quit leaves the user signed out for this test.
        LoginManager2.getMsgHandler().init(app);
        LoginManager2.getMsgHandler().quit(app);
        QifuDaoUtil.getDaoMaster(app);
        // With every user god deleted the user counts as new, so the deity page is shown instead
        // of the home cards.
        QifuDaoUtil.deleteAllUserGod();
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as the launcher does
        SuperMainActivity main = Robolectric.buildActivity(SuperMainActivity.class).setup().visible().get();
        // The fragment, its view and a laid-out pager (height above zero) are all needed before
        // the tabs and position checks below mean anything.
        waitFor(() -> shenming(main) != null && shenming(main).getView() != null
                && shenming(main).requireView().findViewById(R.id.viewPager).getHeight() > 0);
        View page = shenming(main).requireView();
        TabLayout tabs = page.findViewById(R.id.tabLayout);
        ViewPager2 pager = page.findViewById(R.id.viewPager);
        // Two tabs, one per deity offered.
        assertEquals(2, tabs.getTabCount());
        View search = main.findViewById(R.id.vFlSearch);
        int[] at = new int[2];
        search.getLocationInWindow(at);
        // The search box must be visible with its top at or below the bottom of the view tagged
        // TAG_STATUS_BAR, so the status bar block never covers it.
        assertTrue(Seen.seen(search) && at[1] >= main.getWindow().getDecorView().findViewWithTag("TAG_STATUS_BAR").getBottom());
        waitFor(() -> Seen.shows(page, "人正在祈福")); // the altar's prayer count line

        // Drains the screens the start opened, so the next getNextStartedActivity is the tap's
        // own.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens the start itself opened
        }
        // The guide covers the page's 请神 and 更多, so it is closed before the tap.
        closeGuide();
        Shown.tap(page.findViewById(R.id.btnInvite));
        Intent intro = shadowOf(main).getNextStartedActivity();
        assertEquals(GodIntroduceActivity.class.getName(), intro.getComponent().getClassName());
        // The first tab's deity is passed to GodIntroduceActivity as "31".
        assertEquals("31", intro.getStringExtra(GodIntroduceActivity.KEY_GOD));

        // Child 0 of the TabLayout holds the tab views, and its child 1 is the second tab. The
        // second of idle time lets the pager finish scrolling before getCurrentItem is read.
        Shown.view(((ViewGroup) tabs.getChildAt(0)).getChildAt(1)).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, pager.getCurrentItem());
        closeGuide();
        Shown.tap(page.findViewById(R.id.btnInvite));
        // The second tab's deity is passed as "77".
        assertEquals("77", shadowOf(main).getNextStartedActivity().getStringExtra(GodIntroduceActivity.KEY_GOD));

        Shown.tap(page.findViewById(R.id.btnMore));
        assertEquals(GodListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A signed-in new user enshrines the deity shown on the home tab (请神, then 请神 on its page); back on the home tab the BaZi/fortune cards show. */
    @Test
    public void newUserEnshrinesTheShownDeityAndThenSeesTheHomeCards() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        GodIntroduceTest.login(app, "13900002931");
        QifuDaoUtil.getDaoMaster(app);
        QifuDaoUtil.deleteAllUserGod();
        // Deleting the gods as well means the screen must load them again; waiting for queryAllGod
        // to be non-empty makes sure god 31 exists before its page is opened.
        QifuDaoUtil.deleteAllGod();
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as the launcher does
        ActivityController<SuperMainActivity> start = Robolectric.buildActivity(SuperMainActivity.class).setup().visible();
        SuperMainActivity main = start.get();
        waitFor(() -> shenming(main) != null && shenming(main).getView() != null && !QifuDaoUtil.queryAllGod().isEmpty());
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens the start itself opened
        }
        closeGuide();
        Shown.tap(shenming(main).requireView().findViewById(R.id.btnInvite));
        // The main screen is paused while the introduce screen runs, as when one activity covers
        // another, and resumed once it finishes.
        start.pause();
        GodIntroduceActivity intro = Robolectric.buildActivity(GodIntroduceActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        Shown.text(intro.getWindow().getDecorView(), QifuDaoUtil.queryGodById(31).getName()); // 妈祖, in the locale's characters
        Shown.tap(Shown.text(intro.getWindow().getDecorView(), intro.getString(oms.mmc.lingji.plug.R.string.qifu_introduce_add)));
        // Enshrining is done when user god 31 is stored and the introduce screen has finished.
        waitFor(() -> QifuDaoUtil.queryUserGodByGodId(31) != null && intro.isFinishing());

        start.resume();
        View screen = main.getWindow().getDecorView();
        // The BaZi tab sits below the home's top cards, which appear only once a god is enshrined,
        // so seeing it means the home cards replaced the deity page.
        waitFor(() -> FortuneTabScreens.scrollToTabs(main) && Seen.shows(screen, main.getString(R.string.lingji_home_tab_bazi))); // below the home's top cards
        Shown.text(screen, main.getString(R.string.lingji_home_tab_yunshi));
    }

    /** A new user gets the shown deity's guide over the page (its 请神 and 更多 hidden) a moment after; he closes it. */
    private static void closeGuide() {
        // Four seconds of main-looper time lets the delayed guide appear. The latest dialog may be
        // an older one or already dismissed, so it is tapped closed only while it is still
        // showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Dialog guide = ShadowDialog.getLatestDialog();
        if (guide != null && guide.isShowing()) {
            Shown.tap(guide.findViewById(R.id.vIvCancel));
        }
    }

    /**
     * Looks through the activity's added HomeQiFuFragment for a TalvaVanQiFuFragment child. It
     * returns null until both are attached, which the waitFor callers treat as not ready yet.
     */
    private static TalvaVanQiFuFragment shenming(SuperMainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeQiFuFragment && f.isAdded()) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (child instanceof TalvaVanQiFuFragment) {
                        return (TalvaVanQiFuFragment) child;
                    }
                }
            }
        }
        return null;
    }
}
