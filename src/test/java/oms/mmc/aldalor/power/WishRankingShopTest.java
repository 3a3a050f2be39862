/*
 * Checks the ranking and wish-shop screens against the backend at the lingji.api.host property. It
 * also provides open, waitFor and shows, which other test classes import statically. open starts a
 * screen through openModule from a blank activity and checks where the intent goes. waitFor moves
 * the looper clock while real threads answer. The ranking test compares the first drawn row with
 * the backend's first entry. Both tests check which dialog class a tap opens.
 */
package oms.mmc.aldalor.power;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import aldalor.BangRulesDialog;
import aldalor.PlatePayExplainDialog;
import app.order.PluginAppController;
import oms.mmc.aldalor.R;
import oms.mmc.aldalor.power.ranking.WishRankingActivity;
import oms.mmc.aldalor.power.shop.WishShopActivity;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import start.Seen;

/** The wish ranking (103) lists the month's most liked wish first; the wish shop (101) lists the cards. */
@RunWith(RobolectricTestRunner.class)
public class WishRankingShopTest {
    /**
     * The started intent must target cls before the screen is built from it. Otherwise the
     * assertion stops the test with the wrong screen's name.
     */
    static Activity open(Class<? extends Activity> cls, String data) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(home, ActionConstants.ACTION_XUYUANSHU, data);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * The loop runs at most 200 steps: 20 seconds of looper time over about 10 seconds of real
     * sleep. It fails with an assertion if the condition never holds.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    static boolean shows(View v, Predicate<String> text) {
        return Seen.find(v, text) != null;
    }

    /**
     * This returns the nickname of the first entry in the backend's JSON array. It throws if the
     * array is empty or the body is not an array.
     */
    private static String top(String pathAndQuery) throws Exception {
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(System.getProperty("lingji.api.host") + pathAndQuery).build()).execute()) {
            return com.google.gson.JsonParser.parseString(r.body().string()).getAsJsonArray().get(0).getAsJsonObject().get("nickname").getAsString();
        }
    }

    @Test
    public void rankingListsTheMostLikedOfTheMonthAndShowsItsRules() throws Exception {
        Activity ranking = open(WishRankingActivity.class, "103");
        View root = ranking.getWindow().getDecorView();
        String top = top("/api/v2/wish/ranking?page=1&type=month");
        waitFor(() -> {
            // The list is looked up again on every poll, because it may not exist yet when the
            // screen starts.
            RecyclerView rows = ranking.findViewById(R.id.vRv);
            return rows != null && rows.getChildCount() > 0 && shows(rows.getChildAt(0), top::equals);
        });
        // This throws a NullPointerException if no view shows the rule text.
        Seen.find(root, ranking.getString(R.string.lj_wish_ranking_rule)::equals).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BangRulesDialog);
    }

    @Test
    public void shopListsTheCardsOnOfferAndExplainsThem() throws Exception {
        Activity shop = open(WishShopActivity.class, "101");
        waitFor(() -> shows(shop.getWindow().getDecorView(), "姻缘卡"::equals));
        // Clearing the dialog record makes the next check see only a dialog opened by this click.
        ShadowDialog.reset();
        View manage = shop.findViewById(R.id.vTvManage);
        assertTrue(Seen.seen(manage));
        manage.performClick();
        // The manage link must open PlatePayExplainDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PlatePayExplainDialog);
    }
}
