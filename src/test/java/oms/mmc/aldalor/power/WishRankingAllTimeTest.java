/*
 * Checks the ranking's second tab against its first. The second tab's fragment must show a wish
 * that the first tab's data never contains. The fragments are found through the activity's
 * fragment manager by their getType value, not by pager position. The timing helpers and
 * backend-free checks come from WishRankingShopTest.
 */
package oms.mmc.aldalor.power;

import static oms.mmc.aldalor.power.WishRankingShopTest.open;
import static oms.mmc.aldalor.power.WishRankingShopTest.shows;
import static oms.mmc.aldalor.power.WishRankingShopTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.aldalor.R;
import oms.mmc.aldalor.bean.WishRankingBeanItem;
import oms.mmc.aldalor.power.ranking.WishRankingActivity;
import oms.mmc.aldalor.power.ranking.WishRankingAdapter;
import oms.mmc.aldalor.power.ranking.WishRankingFragment;

/** The ranking's all-time tab lists older wishes too (a wish made 40 days ago), which the month's tab leaves out. */
@RunWith(RobolectricTestRunner.class)
public class WishRankingAllTimeTest {

    /**
     * This returns the view of the WishRankingFragment with the given type. It returns null while
     * that fragment is not created yet, or before it has a view.
     */
    private static View tab(Activity ranking, int type) {
        for (Fragment f : ((FragmentActivity) ranking).getSupportFragmentManager().getFragments()) {
            if (f instanceof WishRankingFragment && ((WishRankingFragment) f).getType() == type) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void allTimeTabListsWishesOlderThanTheMonth() throws Exception {
        Activity ranking = open(WishRankingActivity.class, "103");
        TabLayout tabs = ranking.findViewById(R.id.vTlUser);
        // The second tab must be on screen before it is clicked, because performClick ignores
        // visibility.
        org.junit.Assert.assertTrue(start.Seen.seen(tabs.getTabAt(1).view));
        tabs.getTabAt(1).view.performClick();
        // The fragment is looked up again on every poll, because the fragment for tab 1 may only
        // appear after the click.
        waitFor(() -> tab(ranking, 1) != null && shows(tab(ranking, 1), "松风"::equals));
        // The click must also move the pager to page 1.
        assertEquals(1, ((ViewPager2) ranking.findViewById(R.id.vVpWish)).getCurrentItem());
        WishRankingAdapter month = (WishRankingAdapter) ((RecyclerView) tab(ranking, 0).findViewById(R.id.vRv)).getAdapter();
        // Waiting for a non-empty month list keeps the loop below from passing on an empty list.
        waitFor(() -> month.getItemCount() > 0);
        // This goes through the adapter's list field, not the drawn rows, so entries scrolled off
        // screen are checked too.
        for (WishRankingBeanItem wish : month.list) {
            assertNotEquals("松风", wish.getNickname());
        }
    }
}
