/*
 * Builds a FastListView from a ListConfig whose load listener only records the requested page
 * numbers. The test then calls handleData by hand in place of a loader reply. This lets one test
 * check the request order, the adapter's row count and the status view at each step without any
 * network.
 */
package oms.mmc.fastlist.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import config.ListConfig;

/**
 * The fast list asks its loader for page 1, shows a loaded page in its adapter with the status
 * cover hidden, and on a reload that comes back empty shows the empty status.
 */
@RunWith(RobolectricTestRunner.class)
public class FastListViewTest {

    @Test
    public void firstPageIsShownAndAnEmptyReloadShowsTheEmptyStatus() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> pages = new ArrayList<>();
        ListConfig config = new ListConfig(activity);
        // The refresh layout argument is ignored, and each request appends its page, so the test
        // sees both which page was asked for and how often.
        config.setOnLoadDataListener((refreshLayout, page) -> pages.add(page));
        FastListView listView = new FastListView(activity);
        listView.initView(config);

        listView.onRequest();
        assertEquals(Collections.singletonList(1), pages);
        assertEquals(0, listView.getVStatusView().getCurrentStatus());

        listView.handleData(Arrays.<Object>asList("a", "b", "c"), 10);
        assertEquals(3, listView.getAdapter().getItemCount());
        assertEquals(View.GONE, listView.getVStatusView().getVisibility());

        // A reload asks for page 1 again, which is why the record reads [1, 1] rather than [1, 2].
        listView.loadData();
        listView.handleData(Collections.emptyList(), 10);
        assertEquals(Arrays.asList(1, 1), pages);
        // The empty reply replaces the three earlier rows instead of adding to them.
        assertEquals(0, listView.getAdapter().getItemCount());
        assertEquals(1, listView.getVStatusView().getCurrentStatus());
    }
}
