/*
 * Saves the same man as the life trend test, opens FortuneCenterActivity through sub-type "7", and
 * checks two pager pages by what shows on screen. The first page must show the unlock text taken
 * from the app's own string resource. The second page's list is found from any text ending in 岁,
 * without a view id, and must have its sixth row visible.
 */
package oms.mmc.liba_bzpp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import app.order.PluginAppController;
import kotlin.Unit;
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.liba_bzpp.activity.FortuneCenterActivity;
import start.Seen;

/**
 * The life trend (大运流年) of an unpaid user: the luck-period page offers its unlock, and the
 * years page lists the years down the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckPeriodPageTest {

    /**
     * Polls for up to ten seconds; the sleep in the update clause runs between looper idles. It
     * then idles 100 ms more and leaves failing to the assertion.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void theLuckPeriodPageOffersItsUnlockAndTheYearsFillThePage() throws Exception {
        analytics.OnlineParamManager.getInstance().setAppId(app.fortune.pay.FortunePayFragment.APP_ID);
        AtomicBoolean saved = new AtomicBoolean();
        // Born 1988-06-06 06:00, saved with "yes".
        LJUserManage.INSTANCE.savePersonInfo(RuntimeEnvironment.getApplication(), "周明", "male", "no", "19880606060000", "yes", ok -> {
            saved.set(ok); return Unit.INSTANCE; });
        waitFor(saved::get);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(home, ActionConstants.ACTION_BAZIPAIPAN, "7");
        Intent intent = shadowOf(home).getNextStartedActivity(); // the BaZi home opens first
        // At most one extra intent is read. If the first is not FortuneCenterActivity's, the
        // second is taken.
        if (!FortuneCenterActivity.class.getName().equals(intent.getComponent().getClassName())) intent = shadowOf(home).getNextStartedActivity();
        FortuneCenterActivity center = Robolectric.buildActivity(FortuneCenterActivity.class, intent).setup().visible().get();
        View screen = center.getWindow().getDecorView();
        // Reading the text from the resource keeps the check true whatever the unlock wording is.
        String unlock = center.getString(R.string.lj_bzpp_dayun_pay);
        waitFor(() -> Seen.shows(screen, unlock));
        assertTrue(Seen.shows(screen, unlock));

        ((androidx.viewpager2.widget.ViewPager2) center.findViewById(R.id.vVp2)).setCurrentItem(1, false);
        // Year rows are found by a text ending in 岁. The first such text anywhere on screen is
        // taken to belong to the years list.
        waitFor(() -> Seen.find(screen, s -> s.endsWith("岁")) != null);
        View row = Seen.find(screen, s -> s.endsWith("岁"));
        while (!(row instanceof RecyclerView)) row = (View) row.getParent();
        // Climbing from that text stops at the nearest RecyclerView ancestor, the list holding the
        // rows.
        RecyclerView list = (RecyclerView) row;
        // Row 5 being bound and seen means at least six years fit down the screen.
        waitFor(() -> list.findViewHolderForAdapterPosition(5) != null && Seen.seen(list.findViewHolderForAdapterPosition(5).itemView));
        assertTrue(list.findViewHolderForAdapterPosition(5) != null && Seen.seen(list.findViewHolderForAdapterPosition(5).itemView));
    }
}
