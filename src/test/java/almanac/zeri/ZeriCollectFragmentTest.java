/*
 * Bookmarks the first day the result page finds for 祈福, then checks that the store holds it and
 * that the 收藏 tab of ZeRiMainActivity shows it. The result page is started directly from an intent
 * carrying a ZeriType extra. The stored entry is matched by timestamp and event name, and the
 * collect adapter fills later than the first layout, so the test polls its data set before it
 * looks for the text on screen.
 */
package almanac.zeri;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.velviria.huangli.R;
import com.velviria.huangli.activity.ZeRiMainActivity;
import com.velviria.huangli.activity.ZeriDateActivity;
import com.velviria.huangli.bean.CollectItemBean;
import com.velviria.huangli.bean.ResultData;
import com.velviria.huangli.bean.ZeriType;
import com.velviria.huangli.database.ZeriCollectDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import start.Seen;

/** Bookmarking a day found for 祈福 stores it, and the 收藏 tab of the date picker lists it. */
@RunWith(RobolectricTestRunner.class)
public class ZeriCollectFragmentTest {

    @Test
    public void bookmarkedDayIsListed() throws Exception {
        ZeriCollectDataManager.close(); // the store opens again in this test's app data
        Intent intent = new Intent(Robolectric.buildActivity(Activity.class).get(), ZeriDateActivity.class);
        intent.putExtra("ext_data", new ZeriType("祈福", 4, true)); // as ZeriMainFragment starts it
        ZeriResultFragment fragment = ZeriScreens.results(intent);
        ResultData.Item item = ZeriScreens.await(fragment, null).dates.list.get(0);
        // The row's commit view is the bookmark button; it must be scrolled into view and seen
        // before it is clicked.
        ZeriScreens.seen(ZeriScreens.row(fragment).findViewById(R.id.almanac_zeri_item_commit)).performClick();
        // select looks the day up in the store, so a non-empty result shows that the click saved
        // it.
        assertFalse(ZeriCollectDataManager.getInstance(fragment.getActivity()).select(item).isEmpty());

        ZeRiMainActivity main = Robolectric.buildActivity(ZeRiMainActivity.class).setup().visible().get();
        ZeriScreens.seen(main.findViewById(R.id.lj_hl_zeri_tab_collect)).performClick();
        ShadowLooper.idleMainLooper();
        ZeriCollectFragment collect = (ZeriCollectFragment) main.getSupportFragmentManager().findFragmentById(R.id.lj_hl_fragment_container);
        // The data set may still be null until the adapter's load finishes, so the null check
        // comes before the stream.
        ZeriScreens.await(() -> collect.mAdapter.getDataSet() != null && collect.mAdapter.getDataSet().stream().anyMatch(
                (CollectItemBean b) -> b.data.timeStamp == item.timeStamp && "祈福".equals(b.data.zeriType.name)));
        ShadowLooper.idleMainLooper();
        // The event name must be visible on the screen, not only held in the adapter.
        ZeriScreens.seen(Seen.find(main.getWindow().getDecorView(), "祈福"));
    }
}
