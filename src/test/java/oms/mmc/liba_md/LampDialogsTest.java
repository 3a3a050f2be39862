package oms.mmc.liba_md;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import app.guide.IntroGuideDialog;
import app.guide.LampEffectDialog;
import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.liba_md.activity.SelreTorDetailActivity;

/**
 * The lamp hall's "说明" shows the four-page guide, which can be closed only from its last page; a lamp's
 * "功效" shows what the lamp does, as the lamp backend describes it.
 */
@RunWith(RobolectricTestRunner.class)
public class LampDialogsTest {

    @Test
    public void guideClosesOnlyFromItsLastPageAndLampShowsItsEffect() throws Exception {
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as the launcher does
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(home, ActionConstants.ACTION_QIFUMINGDENG, "");
        MDMainActivity hall = Robolectric.buildActivity(MDMainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        hall.findViewById(R.id.qfmdTitleRightView).performClick();
        IntroGuideDialog guide = (IntroGuideDialog) ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());
        Button done = guide.findViewById(R.id.done);
        assertFalse(done.isClickable());
        ViewPager pages = guide.findViewById(R.id.content);
        assertEquals(4, pages.getAdapter().getCount());
        pages.setCurrentItem(3, false);
        ShadowLooper.idleMainLooper();
        assertEquals(hall.getString(R.string.done2), done.getText().toString());
        done.performClick();
        assertFalse(guide.isShowing());

        SelreTorDetailActivity.Companion.startActivity(home, "2", null, (String) null);
        SelreTorDetailActivity lamp = LampDetailTest.open(LampDetailTest.next(home, SelreTorDetailActivity.class), "财神灯");
        lamp.findViewById(R.id.vTvTopRight).performClick();
        Dialog effect = ShadowDialog.getLatestDialog();
        assertTrue(effect instanceof LampEffectDialog && effect.isShowing());
        assertEquals("财神灯简介", ((TextView) effect.findViewById(R.id.tv_qifu_lamp_name)).getText().toString());
        assertTrue(((TextView) effect.findViewById(R.id.tv_qifu_lamp_effect)).getText().toString().endsWith("祈福纳祥"));
    }
}
