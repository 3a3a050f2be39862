/*
 * Starts the result page for 祭祀 directly, lets its default search finish, then calls loadDates for
 * February 2024 and checks every day returned against the almanac data. Each day must lie in that
 * month and list 祭祀 among its fit items, and one of the days must be the 10th. The file has its
 * own polling wait, which idles the main looper and then sleeps, because the search ends off the
 * main thread and posts its result back.
 */
package almanac.zeri;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.velviria.huangli.activity.ZeriDateActivity;
import com.velviria.huangli.bean.AlmanacData;
import com.velviria.huangli.bean.ResultData;
import com.velviria.huangli.bean.ZeriResult;
import com.velviria.huangli.bean.ZeriType;
import com.velviria.huangli.util.AlmanacHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

/** The auspicious-date search finds the days of a month whose 宜 holds the event, 春节 2024 among them for 祭祀. */
@RunWith(RobolectricTestRunner.class)
public class ZeriResultFragmentTest {

    @Test
    public void searchFindsTheDaysFitForTheEvent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, ZeriDateActivity.class);
        intent.putExtra("ext_data", new ZeriType("祭祀", 3, true));
        ZeriDateActivity activity = Robolectric.buildActivity(ZeriDateActivity.class, intent).setup().get();
        // The fragment that the activity placed in its container.
        ZeriResultFragment fragment = (ZeriResultFragment) activity.getSupportFragmentManager()
                .findFragmentById(com.velviria.huangli.R.id.lj_hl_fragment_container);
        assertNotNull(fragment);
        // The default search is awaited first so its result is not taken for the February one.
        ZeriResult first = await(fragment, null);

        Calendar start = Calendar.getInstance();
        // clear() drops the current time of day, so both ends fall at midnight of their dates.
        start.clear();
        start.set(2024, Calendar.FEBRUARY, 1);
        Calendar end = Calendar.getInstance();
        end.clear();
        end.set(2024, Calendar.FEBRUARY, 29);
        fragment.loadDates("祭祀", start.getTimeInMillis(), end.getTimeInMillis(), 0, 0, 1);
        ZeriResult result = await(fragment, first);

        assertFalse(result.dates.list.isEmpty());
        boolean springFestival = false;
        for (ResultData.Item item : result.dates.list) {
            // year and month are strings, so the check compares text; the month counts from 1, so
            // February is "2".
            assertTrue(item.year + "-" + item.month, "2024".equals(item.year) && "2".equals(item.month));
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(item.timeStamp);
            AlmanacData data = AlmanacHelper.getFullData(context, day, false);
            assertTrue(item.day + ": " + data.yidata, data.yidata.toString().contains("祭祀"));
            // 春节 2024 fell on 10 February, so the 10th must be among the days fit for 祭祀.
            springFestival |= "10".equals(item.day);
        }
        assertTrue(springFestival);
    }

    /** Runs the main looper until the fragment holds a search result other than previous. */
    private static ZeriResult await(ZeriResultFragment fragment, ZeriResult previous) throws InterruptedException {
        // 600 rounds of 50 ms give the search about 30 seconds before the test fails.
        for (int i = 0; i < 600; i++) {
            ShadowLooper.idleMainLooper();
            // The check compares references: while the field still holds previous, no new search
            // has finished.
            if (fragment.cachedResult != null && fragment.cachedResult != previous) {
                return fragment.cachedResult;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no search result");
    }
}
