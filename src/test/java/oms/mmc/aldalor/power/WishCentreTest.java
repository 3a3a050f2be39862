/*
 * Checks how openModule maps the data string to screens, using the intent each call starts from a
 * blank activity. Some of the target screens are also built, to check that they start from that
 * intent. For the wish shop, the test compares the number of category rows with the length of the
 * app's type-name array. After each test, StandInCalls.awaitAnswers is called before the next test
 * can start.
 */
package oms.mmc.aldalor.power;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import app.order.PluginAppController;
import oms.mmc.aldalor.R;
import oms.mmc.aldalor.power.main.WishMainActivity;
import oms.mmc.aldalor.power.ranking.WishRankingActivity;
import oms.mmc.aldalor.power.shop.WishShopActivity;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.wishtree.ui.activity.WtMyWishActivity;
import start.Seen;
import login.StandInCalls;

/**
 * The wish centre (许愿树) as the app opens it: no data opens the wish centre, 101 the wish shop,
 * 102 my wishes, 103 the ranking; an unknown position opens nothing. The shop lists the wish types.
 */
@RunWith(RobolectricTestRunner.class)
public class WishCentreTest {

    /**
     * This returns null when openModule starts no activity, which is how the unknown position is
     * detected.
     */
    private static Intent open(Activity home, String data) {
        PluginAppController.getInstance().openModule(home, ActionConstants.ACTION_XUYUANSHU, data);
        return shadowOf(home).getNextStartedActivity();
    }

    @After
    public void takeTheAnswers() throws Exception {
        // This waits on the answers to calls made during the test, so late callbacks don't run
        // into the next test.
        StandInCalls.awaitAnswers();
    }

    @Test
    public void positionsOpenTheirScreensAndShopListsWishTypes() {
        ShadowChoreographer.setPaused(true); // the wish home's endless wish loop runs only as the clock moves
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Intent main = open(home, null);
        assertEquals(WishMainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen is built and then drained once, so its start-up work runs while the
        // choreographer is paused.
        Robolectric.buildActivity(WishMainActivity.class, main).setup();
        ShadowLooper.idleMainLooper();
        // My wishes is only checked by its target class and is never built.
        assertEquals(WtMyWishActivity.class.getName(), open(home, "102").getComponent().getClassName());
        Intent ranking = open(home, "103");
        assertEquals(WishRankingActivity.class.getName(), ranking.getComponent().getClassName());
        Robolectric.buildActivity(WishRankingActivity.class, ranking).setup();
        // Data 104 must start nothing at all.
        assertNull(open(home, "104"));

        Intent shopIntent = open(home, "101");
        assertEquals(WishShopActivity.class.getName(), shopIntent.getComponent().getClassName());
        WishShopActivity shop = Robolectric.buildActivity(WishShopActivity.class, shopIntent).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView types = shop.findViewById(R.id.vRvType);
        // With the choreographer paused, 100 ms of looper time runs the frame that lays out the
        // type rows.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // a frame lays it out
        org.junit.Assert.assertTrue(Seen.seen(types.getChildAt(0)));
        // The adapter must hold one row per entry in R.array.lj_wish_tree_type_name.
        assertEquals(shop.getResources().getStringArray(R.array.lj_wish_tree_type_name).length,
                types.getAdapter().getItemCount());
    }
}
