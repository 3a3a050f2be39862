/*
 * Tests the marriage records page, BZMarriagePersonActivity, two ways. One test builds it directly
 * and adds a couple through both names, two picked dates, and the 合婚配对 button. The other reaches
 * it from the marriage form's 合婚记录 button and taps the first row. Both wait until the sample
 * couple's 李兆华 is listed before acting. A report intent is told apart by its recordId extra:
 * "simple" for the sample couple, and any other non-null value for a new one.
 */
package oms.mmc.liba_bzpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.binding.MarriagePersonBinding3;
import app.binding.RecordItemBinding;
import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.liba_bzpp.activity.BZMarriageActivity;
import oms.mmc.liba_bzpp.activity.BZMarriageDetailActivity;
import oms.mmc.liba_bzpp.activity.BZMarriagePersonActivity;
import start.Seen;

/**
 * The marriage match's records button lists the couples, the sample couple first; tapping one opens its report.
 * A couple added on that page (names, both dates, the pair button) opens its own report.
 */
@RunWith(RobolectricTestRunner.class)
public class MarriageRecordsTest {

    /**
     * Unlike the other tests' helpers, this one waits up to fifteen seconds, skips the final idle,
     * and fails the test itself when the condition never holds.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The view must be seen before it is returned, so fills and clicks only reach views a user
     * could see.
     */
    private static <V extends View> V seen(V view) {
        assertTrue(Seen.seen(view));
        return view;
    }

    /**
     * Taps the date text, runs the looper so the popup appears, then presses 确定 in the latest
     * popup. The picked date is whatever the picker shows when it opens, since the test never
     * changes it.
     */
    private static void pickDate(View dateText) {
        seen(dateText).performClick();
        ShadowLooper.idleMainLooper();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Seen.find(picker.getContentView(), "确定").performClick();
    }

    @Test
    public void aCoupleAddedOnTheRecordsPageOpensItsReport() throws Exception {
        // Built with no intent, straight onto the records page.
        BZMarriagePersonActivity records = Robolectric.buildActivity(BZMarriagePersonActivity.class).setup().visible().get();
        // findBinding resolves the page's binding from vEtMale, one of its views.
        MarriagePersonBinding3 screen = DataBindingUtil.findBinding(records.findViewById(R.id.vEtMale));
        waitFor(() -> Seen.shows(screen.mboundView4, "李兆华"));
        seen(screen.vEtMale).setText("张伟");
        seen(screen.vEtFemale).setText("李娜");
        // Both date texts are picked in turn, one for each person.
        pickDate(screen.mboundView1);
        pickDate(screen.mboundView2);
        Seen.find(screen.getRoot(), "合婚配对").performClick();
        // The intent is peeked so it stays queued for the next line to take.
        waitFor(() -> shadowOf(records).peekNextStartedActivity() != null);
        Intent toReport = shadowOf(records).getNextStartedActivity();
        assertEquals(BZMarriageDetailActivity.class.getName(), toReport.getComponent().getClassName());
        String added = toReport.getStringExtra("recordId");
        // A new couple gets its own id, never the sample's "simple".
        assertTrue(added != null && !added.equals("simple"));
    }

    @Test
    public void recordsListTheSampleCoupleWhichOpensItsReport() throws Exception {
        analytics.OnlineParamManager.getInstance().setAppId(app.fortune.pay.FortunePayFragment.APP_ID); // as the launcher does
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(home, ActionConstants.ACTION_BAZIHEHUN, "");
        BZMarriageActivity pair = Robolectric.buildActivity(BZMarriageActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The records button is found by its 合婚记录 text.
        Seen.find(pair.getWindow().getDecorView(), "合婚记录").performClick();
        Intent toRecords = shadowOf(pair).getNextStartedActivity();
        assertEquals(BZMarriagePersonActivity.class.getName(), toRecords.getComponent().getClassName());

        BZMarriagePersonActivity records = Robolectric.buildActivity(BZMarriagePersonActivity.class, toRecords).setup().visible().get();
        MarriagePersonBinding3 screen = DataBindingUtil.findBinding(records.findViewById(R.id.vEtMale));
        RecyclerView list = screen.mboundView4;
        waitFor(() -> Seen.shows(list, "李兆华"));
        // The first row is the sample couple, and its binding must show both 李兆华 and 薛梅.
        RecordItemBinding sample = DataBindingUtil.getBinding(list.getChildAt(0));
        assertTrue(Seen.shows(sample.getRoot(), "李兆华") && Seen.shows(sample.getRoot(), "薛梅"));

        // Tapping the row starts the report with recordId "simple" and finishes the records page.
        list.getChildAt(0).performClick();
        Intent toReport = shadowOf(records).getNextStartedActivity();
        assertEquals(BZMarriageDetailActivity.class.getName(), toReport.getComponent().getClassName());
        assertEquals("simple", toReport.getStringExtra("recordId"));
        assertTrue(records.isFinishing());
    }
}
