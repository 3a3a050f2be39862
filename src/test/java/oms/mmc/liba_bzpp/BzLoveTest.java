/*
 * Saves one woman through LJUserManage and opens the BaZi module with sub-type "1". It then drains
 * the started intents until BzLoveActivity's and builds that activity visible. Its checks read the
 * screen the way a user sees it, through Seen: the husband-star sentence, the unlock button of the
 * paid part, and the last of the six cards. Every read waits first, because the reading is filled
 * in after the activity is set up.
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
import oms.mmc.liba_bzpp.activity.BzLoveActivity;
import start.Seen;

/**
 * Love and marriage advice (婚恋建议, the BaZi home's reading 1) for the default person (1990-05-20
 * 08:00, a woman: 乙木 day master, her husband star 正官 庚 shows three times and 七杀 辛 twice), with the
 * years ahead rated for romance; the paid part stays locked while unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class BzLoveTest {

    /**
     * Polls for up to ten seconds with 50 ms looper idles and 20 ms sleeps, then idles 100 ms
     * more. It does not fail on timeout itself; the following assertion does.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void theLoveReadingFollowsTheHusbandStars() throws Exception {
        analytics.OnlineParamManager.getInstance().setAppId(app.fortune.pay.FortunePayFragment.APP_ID);
        // Set from the save callback's own result, so the wait passes only once the save reports
        // success.
        AtomicBoolean saved = new AtomicBoolean();
        LJUserManage.INSTANCE.savePersonInfo(RuntimeEnvironment.getApplication(), "苏婉", "female", "no",
                "19900520080000", "yes", ok -> {
                    saved.set(ok);
                    return Unit.INSTANCE;
                });
        waitFor(saved::get);

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Sub-type "1" asks for the love reading. Other activities may be started first, so
        // intents are read until BzLoveActivity's appears.
        PluginAppController.getInstance().openModule(home, ActionConstants.ACTION_BAZIPAIPAN, "1");
        Intent intent = shadowOf(home).getNextStartedActivity();
        while (!BzLoveActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(home).getNextStartedActivity();
        }
        // visible() attaches and shows the window, so the views are laid out before their text is
        // checked.
        BzLoveActivity love = Robolectric.buildActivity(BzLoveActivity.class, intent).setup().visible().get();
        View screen = love.getWindow().getDecorView();
        // The sentence adds the three 正官 to the two 七杀 to get five. The wait covers the reading
        // being worked out after the screen opens.
        waitFor(() -> Seen.shows(screen, "夫星正官、七杀共见5次。"));
        assertTrue(Seen.shows(screen, "夫星正官、七杀共见5次。"));
        // unpaid: the paid part stays locked behind its unlock button
        assertTrue(Seen.shows(screen, love.getString(R.string.lj_pay_unlock_item)));
        // the last card rates her years ahead for romance
        RecyclerView cards = ((app.binding.LoveModelBindingImpl) DataBindingUtil.getBinding(
                ((ViewGroup) love.findViewById(android.R.id.content)).getChildAt(0))).rvMembers;
        // The list is reached through the generated binding of the content root's first child,
        // rvMembers. Six cards are expected, so the romance rating sits at index 5.
        assertEquals(6, cards.getAdapter().getItemCount());
        // Scrolling to position 5 gets the last card bound and laid out. Its text begins with the
        // person's name and a full-width comma.
        cards.scrollToPosition(5);
        waitFor(() -> Seen.shows(cards, "苏婉，"));
        assertTrue(Seen.shows(cards, "苏婉，"));
    }
}
