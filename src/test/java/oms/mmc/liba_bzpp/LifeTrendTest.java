/*
 * Saves one man, opens the life trend module with sub-type "7", and builds FortuneCenterActivity.
 * It then walks the ViewPager2 pages in turn: luck periods, years, and months. Page data is read
 * from each page's ViewModel through model(), which uses page() to find the fragment with a view
 * and a ViewModelProvider scoped to it, so it gets the instance stored for that fragment. A tapped
 * year starts FortuneYearActivity, which is built from the captured intent while the center stays
 * alive. The test then switches the center's pager on to the months.
 */
package oms.mmc.liba_bzpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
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
import oms.mmc.liba_bzpp.activity.*;
import oms.mmc.liba_bzpp.bean.TenYearDYPlugDayunpan;
import oms.mmc.liba_bzpp.fragment.*;
import oms.mmc.liba_bzpp.model.*;
import start.Seen;

/**
 * The life trend (大运流年, sub-type 7) of a man born 1988-06-06 06:00 (戊辰 戊午 ...): his first luck
 * period follows the month pillar forward (己未); the years' list opens the year's detail; the month
 * readings stay locked while unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class LifeTrendTest {

    /**
     * The same polling written as a for loop: the 20 ms sleep sits in the update clause, so it
     * runs after each idle and before the next check. It ends after ten seconds without failing.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /**
     * Returns the first fragment of the given type whose view exists, skipping fragments the pager
     * made but has not inflated. null means none is ready.
     */
    private static Fragment page(FragmentActivity activity, Class<? extends Fragment> type) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.getView() != null).findFirst().orElse(null);
    }

    @Test
    public void luckPeriodsYearsAndLockedMonthsOfThePerson() throws Exception {
        analytics.OnlineParamManager.getInstance().setAppId(app.fortune.pay.FortunePayFragment.APP_ID);
        AtomicBoolean saved = new AtomicBoolean();
        LJUserManage.INSTANCE.savePersonInfo(RuntimeEnvironment.getApplication(), "周明", "male", "no", "19880606060000", "yes", ok -> {
            saved.set(ok); return Unit.INSTANCE; });
        // The save callback's result sets the flag, so the module opens only after a successful
        // save.
        waitFor(saved::get);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(home, ActionConstants.ACTION_BAZIPAIPAN, "7");
        Intent intent = shadowOf(home).getNextStartedActivity(); // the BaZi home opens first
        // At most one extra intent is read. If the first is not FortuneCenterActivity's, the
        // second is taken as the center's.
        if (!FortuneCenterActivity.class.getName().equals(intent.getComponent().getClassName())) intent = shadowOf(home).getNextStartedActivity();
        FortuneCenterActivity center = Robolectric.buildActivity(FortuneCenterActivity.class, intent).setup().visible().get();
        // page() is checked before model(), because model() needs the fragment in order to scope
        // its provider.
        waitFor(() -> page(center, LuckyChartFragment.class) != null && model(center, LuckyChartFragment.class, LuckyChartModel.class).getMItemList().getValue() != null);
        // The first list item is cast to the period table, whose stems and branches are parallel
        // lists. Index 0 is the first period.
        TenYearDYPlugDayunpan periods = (TenYearDYPlugDayunpan) model(center, LuckyChartFragment.class, LuckyChartModel.class).getMItemList().getValue().get(0);
        // Going forward from the month pillar 戊午 gives 己未.
        assertEquals("己未", periods.getTg().get(0) + periods.getDz().get(0));
        // the years' list: a tapped year opens that year's detail, which stays locked while unpaid
        androidx.viewpager2.widget.ViewPager2 pager = center.findViewById(R.id.vVp2);
        // Page 1 holds the years. false switches without the scroll animation.
        pager.setCurrentItem(1, false);
        waitFor(() -> page(center, FortuneYearFragment.class) != null && model(center, FortuneYearFragment.class, FortuneYearModel.class).getMList().getValue() != null);
        app.binding.FortuneYearListBinding years = DataBindingUtil.findBinding(page(center, FortuneYearFragment.class).getView());
        // The first row's holder exists only after the list has laid out its items.
        waitFor(() -> years.vRecyclerView.findViewHolderForAdapterPosition(0) != null);
        years.vRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The start is recorded on the center's shadow, because the row belongs to a page of the
        // center.
        Intent toYear = shadowOf(center).getNextStartedActivity();
        assertEquals(FortuneYearActivity.class.getName(), toYear.getComponent().getClassName());
        FortuneYearActivity year = Robolectric.buildActivity(FortuneYearActivity.class, toYear).setup().visible().get();
        waitFor(() -> page(year, FortuneYearDetailFragment.class) != null);
        app.binding.FortuneYearDetailBinding2 detail = DataBindingUtil.findBinding(page(year, FortuneYearDetailFragment.class).getView());
        // Unpaid, only the free scroll view shows; the paid scroll view must stay hidden.
        waitFor(() -> Seen.seen(detail.freeScrollView));
        assertTrue(Seen.seen(detail.freeScrollView));
        assertFalse(Seen.seen(detail.payScrollView));
        // the months: the readings are loaded, the cards stay hidden behind the lock while unpaid
        pager.setCurrentItem(2, false);
        waitFor(() -> page(center, FortuneMonthFragment.class) != null && model(center, FortuneMonthFragment.class, FortuneMonthModel.class).getMCenterList().getValue() != null);
        FortuneMonthModel months = model(center, FortuneMonthFragment.class, FortuneMonthModel.class);
        assertEquals(5, months.getMCenterList().getValue().size());
        // The first reading names the lunar month the model holds; for example, a held month of 5
        // means it must contain 农历5月.
        assertTrue(months.getMCenterList().getValue().get(0).getContent().contains("农历" + months.getMCLunar().getLunarMonth() + "月"));
        app.binding.FortuneMonthBindingImpl view = DataBindingUtil.findBinding(page(center, FortuneMonthFragment.class).getView());
        // mboundView5 and mboundView6 are the binding's generated fields. The first must show once
        // scrolled to, and the second stays hidden while unpaid.
        Seen.scrollTo(view.mboundView5);
        assertTrue(Seen.seen(view.mboundView5));
        assertFalse(Seen.seen(view.mboundView6));
    }

    /**
     * Scoped to the fragment that page() finds, so it hands back that fragment's stored ViewModel.
     * Callers check page() first, because the fragment must already exist.
     */
    private static <T extends androidx.lifecycle.ViewModel> T model(FragmentActivity activity, Class<? extends Fragment> page, Class<T> type) {
        return new ViewModelProvider(page(activity, page)).get(type);
    }
}
