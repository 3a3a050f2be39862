package oms.mmc.gongdebang.rankuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ixteza.rank.RankAdapter;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.gongdebang.bean.BaseRank;
import oms.mmc.lingji.plug.R;

/**
 * The merit ranking (福德榜): its first tab asks the ranking server for the day's ranking and lists
 * the users by merit, highest first, with the user's own entry kept apart for the bottom bar.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingActivityTest {

    @Test
    public void listsTheUsersByMerit() throws Exception {
        // What the application's start-up does before the altar's screens open.
        QifuDaoUtil.getDaoMaster(RuntimeEnvironment.getApplication());
        RankingActivity activity = Robolectric.buildActivity(RankingActivity.class).setup().get();

        RecyclerView list = null;
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            list = activity.findViewById(R.id.rank_base_recycleview);
            if (list != null && list.getAdapter() != null && ((RankAdapter) list.getAdapter()).getData().size() > 0) {
                break;
            }
            Thread.sleep(25);
        }
        assertNotNull(list);

        List<String> names = new ArrayList<>();
        for (BaseRank rank : ((RankAdapter) list.getAdapter()).getData()) {
            names.add(rank.getNickname());
        }
        List<String> expected = new ArrayList<>();
        expected.add("清心居士");
        expected.add("静远");
        expected.add("观自在");
        assertEquals(expected, names);
    }
}
