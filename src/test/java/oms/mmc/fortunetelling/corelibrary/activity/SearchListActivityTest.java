/*
 * Runs the app's main search from its action. A typed word that names a feature lists it in the
 * app grid, and tapping that feature opens it in WebBrowserActivity. A word that matches nothing
 * shows the no-result text and the tag container instead of the results. The @Before step gives
 * OnlineParamManager the app id before any screen is built, and search() types and taps the way a
 * user would.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.corelibrary.R;
import start.Seen;

/** Search opened from the app: the typed word finds its features, and a tapped feature opens. */
@RunWith(RobolectricTestRunner.class)
public class SearchListActivityTest {

    @org.junit.Before
    public void onlineParamsOfTheApp() {
        // What WelComeActivity's online-parameter request sets before any screen opens.
        analytics.OnlineParamManager.getInstance().setAppId(app.fortune.pay.FortunePayFragment.APP_ID);
    }

    @Test
    public void typedWordFindsFeaturesAndTheTappedOneOpens() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(host, ActionConstants.ACTION_MAIN_SEARCH, "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        // The action must route to the search screen, whose intent is then used to build it.
        assertEquals(SearchListActivity.class.getName(), intent.getComponent().getClassName());

        SearchListActivity search = Robolectric.buildActivity(SearchListActivity.class, intent).setup().get();
        search(search, "灵签");
        waitFor(() -> Seen.shows(search.appGridView, "观音灵签"));

        // Exactly one entry must be in articleList for this word.
        assertEquals(1, search.articleList.size());
        assertFalse(Seen.shows(search.getWindow().getDecorView(), "没有找到相关结果"));
        // The feature is tapped as a row of the grid, found by its text and turned into a
        // position.
        Shown.tapRow(search.appGridView, search.appGridView.getPositionForView(Shown.text(search.appGridView, "观音灵签")));
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aWordWithNoMatchShowsTheNoResultText() throws Exception {
        // Built directly, without the action's intent.
        SearchListActivity search = Robolectric.buildActivity(SearchListActivity.class).setup().get();
        search(search, "无此功能");
        waitFor(() -> Seen.shows(search.getWindow().getDecorView(), "没有找到相关结果"));
        // With no result, the content area must not be seen, and the tag container must be seen in
        // its place.
        assertFalse(Seen.seen(search.layContentMeasure));
        Shown.view(search.tagContainer);
    }

    /** Types the word into the search box and taps 搜索. */
    private static void search(SearchListActivity search, String word) {
        // Shown.view scrolls to the box and fails if it cannot be seen before the word is typed;
        // the tap likewise only happens once the button is seen.
        Shown.view(search.editSearchKey).setText(word);
        Shown.tap(search.findViewById(R.id.lingji_search_btn));
    }

    /**
     * Fails the test if the condition is still false after 10 s of real time. idle() runs the main
     * looper tasks already due, and the sleep lets background replies post.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
