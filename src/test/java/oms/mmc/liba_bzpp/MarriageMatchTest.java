/*
 * Opens the marriage module, fills both names on BZMarriageActivity, and sets the two birthdays on
 * its activity-scoped BZMarriageModel. It then taps enter and builds BZMarriageDetailActivity from
 * the intent that follows. The report's checks wait for BZMarriageDetailModel's content list, then
 * read the binding's views through seen(), which scrolls to each before looking. The model's first
 * item must hold the man's group and stay unpaid.
 */
package oms.mmc.liba_bzpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.bazi.adapter.MarriageDetailAdapter;
import app.binding.MarriageDetailBinding2;
import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.liba_bzpp.activity.BZMarriageActivity;
import oms.mmc.liba_bzpp.activity.BZMarriageDetailActivity;
import oms.mmc.liba_bzpp.model.BZMarriageDetailModel;
import oms.mmc.liba_bzpp.model.BZMarriageModel;
import start.Seen;

/**
 * The BaZi marriage match (合婚) as the app opens it: two people's names and birthdays are
 * entered, the pair is saved as a record, and the report shows both charts worked out on the
 * device, the score and its eight sections, locked while unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class MarriageMatchTest {

    /**
     * Polls for up to ten seconds with 50 ms looper idles and 20 ms sleeps, then idles 100 ms
     * more. It does not fail on timeout itself.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Scrolls to the view as a user would; the text must show in it. */
    private static void seen(View view, String text) {
        Seen.scrollTo(view);
        // A short idle after scrolling lets the scroll's layout run before visibility is judged.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        // The expected text is the assertion message, so a failure names what did not show.
        assertTrue(text, Seen.shows(view, text));
    }

    @Test
    public void twoPeopleEnteredGiveTheirChartsAndALockedReport() throws Exception {
        // the app id the start screen (WelComeActivity) gives the online settings
        analytics.OnlineParamManager.getInstance().setAppId(app.fortune.pay.FortunePayFragment.APP_ID);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // With no sub-type, the first started intent must already be BZMarriageActivity's.
        PluginAppController.getInstance().openModule(home, ActionConstants.ACTION_BAZIHEHUN, "");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(BZMarriageActivity.class.getName(), intent.getComponent().getClassName());
        BZMarriageActivity pair = Robolectric.buildActivity(BZMarriageActivity.class, intent).setup().get();
        // Lets the form's posted setup finish before the fields are filled.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ((android.widget.EditText) pair.findViewById(R.id.vEtMale)).setText("张伟");
        ((android.widget.EditText) pair.findViewById(R.id.vEtFemale)).setText("王芳");
        // what the birthday picker hands the model for 1990-05-20 08:00 and 1992-08-15 10:00
        BZMarriageModel model = new ViewModelProvider(pair).get(BZMarriageModel.class);
        // The model comes from the activity's scope, so it is the instance stored for this
        // activity. Dates are in yyyyMMddHHmmss form.
        model.getMChooseRecordModel().setMaleBirthday("19900520080000");
        model.getMChooseRecordModel().setFemaleBirthday("19920815100000");
        app.binding.BzMarriageBinding form = DataBindingUtil.getBinding(((ViewGroup) pair.findViewById(android.R.id.content)).getChildAt(0));
        // Entering starts the report. peekNextStartedActivity leaves the intent queued, so the
        // next line can take it.
        form.vFlEnter.performClick();
        waitFor(() -> shadowOf(pair).peekNextStartedActivity() != null);
        Intent toDetail = shadowOf(pair).getNextStartedActivity();
        assertEquals(BZMarriageDetailActivity.class.getName(), toDetail.getComponent().getClassName());

        BZMarriageDetailActivity detail = Robolectric.buildActivity(BZMarriageDetailActivity.class, toDetail).setup().get();
        BZMarriageDetailModel detailModel = new ViewModelProvider(detail).get(BZMarriageDetailModel.class);
        // The content list being set marks the report as worked out.
        waitFor(() -> detailModel.getMContentList().getValue() != null);
        MarriageDetailBinding2 view = DataBindingUtil.getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        seen(view.maleName, "张伟");
        // the year pillars: 庚午 (1990) and 壬申 (1992)
        seen(view.maleCell10, "庚午");
        seen(view.femaleCell10, "壬申");
        // The score text must contain 婚配.
        seen(view.scoreText, "婚配");
        // There are eight sections, and 夫妻命宫 must show among them.
        assertEquals(8, view.recyclerView.getAdapter().getItemCount());
        seen(view.recyclerView, "夫妻命宫");
        // unpaid, each section shows its unlock button in place of its reading
        seen(view.recyclerView, detail.getString(R.string.lj_pay_unlock_item));
        // The first section's second title names the man with his 东四命 group, and isPay is false
        // while unpaid.
        MarriageDetailAdapter.MarriageDetailItem first = detailModel.getMContentList().getValue().get(0);
        assertTrue(first.getSecondTitle().toString().contains("张伟：东四命"));
        assertEquals(false, first.isPay());
    }
}
