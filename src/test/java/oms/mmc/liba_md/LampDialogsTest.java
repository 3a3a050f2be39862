/*
 * Opens the lamp hall through the plugin controller to check its guide dialog, then opens a lamp
 * page to check its effect dialog, then builds the wish dialog directly to check that an MdConfig
 * setting hides the offering button. View helpers come from LampDetailTest. The @After hook calls
 * awaitAnswers after each test, before the next one starts.
 */
package oms.mmc.liba_md;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import app.guide.IntroGuideDialog;
import app.guide.LampEffectDialog;
import app.guide.LampEventDialog;
import app.login.facade.LoginManager2;
import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.liba_md.activity.SelreTorDetailActivity;
import oms.mmc.liba_md.model.LampDetailData;
import oms.mmc.liba_md.model.LampDetailWish;
import start.Seen;
import login.StandInCalls;

/**
 * The lamp hall's "说明" shows the four-page guide, which can be closed only from its last page; a lamp's
 * "功效" shows what the lamp does, as the lamp backend describes it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LampDialogsTest {

    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void guideClosesOnlyFromItsLastPageAndLampShowsItsEffect() throws Exception {
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as the launcher does
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(home, ActionConstants.ACTION_QIFUMINGDENG, "");
        // The hall is built from the intent the module action recorded, so it gets the extras a
        // real launch would give it.
        MDMainActivity hall = Robolectric.buildActivity(MDMainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        LampDetailTest.seen(hall, R.id.qfmdTitleRightView).performClick();
        ShadowLooper.idleMainLooper();
        IntroGuideDialog guide = (IntroGuideDialog) ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());
        // On the first page the done control is already visible but not clickable.
        assertFalse(LampDetailTest.seen(guide, R.id.done).isClickable());
        ViewPager pages = (ViewPager) LampDetailTest.seen(guide, R.id.content);
        assertEquals(4, pages.getAdapter().getCount());
        // Jumps straight to index 3, the last of the four pages, without smooth scrolling; the
        // idle lets the page change settle.
        pages.setCurrentItem(3, false);
        ShadowLooper.idleMainLooper();
        // The done text is matched through the done2 string; clicking it closes the guide.
        Seen.find(guide.getWindow().getDecorView(), hall.getString(R.string.done2)::equals).performClick();
        assertFalse(guide.isShowing());

        SelreTorDetailActivity.Companion.startActivity(home, "2", null, (String) null);
        SelreTorDetailActivity lamp = LampDetailTest.open(LampDetailTest.next(home, SelreTorDetailActivity.class), "财神灯");
        // The top-right text must open a LampEffectDialog whose title names the lamp and some text
        // of which ends with 祈福纳祥.
        LampDetailTest.seen(lamp, R.id.vTvTopRight).performClick();
        ShadowLooper.idleMainLooper();
        Dialog effect = ShadowDialog.getLatestDialog();
        assertTrue(effect instanceof LampEffectDialog && effect.isShowing());
        assertNotNull(Seen.find(effect.getWindow().getDecorView(), "财神灯简介"::equals));
        assertNotNull(Seen.find(effect.getWindow().getDecorView(), t -> t.endsWith("祈福纳祥")));
    }

    @Test
    public void wishDialogHidesTheOfferingWhenTheSettingIsOff() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        qifu.GodIntroduceTest.login(home.getApplication(), "13900006363");
        LampDetailData lamp = new LampDetailData();
        // The lamp data holds only a wish, with the other fields null, and the dialog is built
        // without any detail screen.
        lamp.setWish(new LampDetailWish(null, "2", "1", null, "小华", "平安", null, null, null));
        // The setting is global, so the finally block turns it back on and logs out whether or not
        // the assert passed.
        MdConfig.getInstance().setShowQiFuTai(false);
        try {
            LampEventDialog wish = new LampEventDialog(home, lamp);
            // Checked right after construction, so the button must already be hidden when the
            // dialog is built, before it is shown.
            assertEquals(View.GONE, wish.findViewById(R.id.qfmdGongfengBtn).getVisibility());
        } finally {
            MdConfig.getInstance().setShowQiFuTai(true);
            LoginManager2.getMsgHandler().quit(home.getApplication());
        }
    }
}
