package oms.mmc.fortunetelling.corelibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.corelibrary.R;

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
        assertEquals(SearchListActivity.class.getName(), intent.getComponent().getClassName());

        SearchListActivity search = Robolectric.buildActivity(SearchListActivity.class, intent).setup().get();
        search.editSearchKey.setText("灵签");
        search.backSearch(null);
        waitFor(() -> search.appGridView.getAdapter() != null && search.appGridView.getAdapter().getCount() == 2);

        assertEquals(View.VISIBLE, search.layContentMeasure.getVisibility());
        assertEquals(View.VISIBLE, search.layContentArticle.getVisibility());
        assertEquals(1, search.articleList.size());
        assertEquals(View.GONE, search.tvNoData.getVisibility());
        assertEquals("观音灵签", search.appList.get(0).getApp_name());
        View first = search.appGridView.getAdapter().getView(0, null, search.appGridView);
        assertEquals("观音灵签", ((TextView) first.findViewById(R.id.tv_calravio_item_title)).getText().toString());

        search.appGridView.performItemClick(first, 0, 0);
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aWordWithNoMatchShowsTheNoResultText() throws Exception {
        SearchListActivity search = Robolectric.buildActivity(SearchListActivity.class).setup().get();
        search.editSearchKey.setText("无此功能");
        search.backSearch(null);
        waitFor(() -> search.tvNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.layContentMeasure.getVisibility());
        assertEquals(View.VISIBLE, search.tagContainer.getVisibility());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
