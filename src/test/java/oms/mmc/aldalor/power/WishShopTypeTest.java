/*
 * Checks category selection in the wish shop's type list. A category counts as checked when its
 * title is drawn in the white colour resource. After the second category is tapped, the test waits
 * for the selection to move and for the pager fragment tagged "f1" to show that category's cards.
 */
package oms.mmc.aldalor.power;

import static oms.mmc.aldalor.power.WishRankingShopTest.open;
import static oms.mmc.aldalor.power.WishRankingShopTest.shows;
import static oms.mmc.aldalor.power.WishRankingShopTest.waitFor;

import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import oms.mmc.aldalor.R;
import oms.mmc.aldalor.power.shop.WishShopActivity;
import start.Seen;

/** The wish shop (101): tapping the second category checks it and loads that category's cards. */
@RunWith(RobolectricTestRunner.class)
public class WishShopTypeTest {
    /**
     * This returns false when no view holder is bound at that position. Otherwise it compares the
     * title's current text colour with R.color.white.
     */
    private static boolean checked(RecyclerView types, int position) {
        RecyclerView.ViewHolder row = types.findViewHolderForAdapterPosition(position);
        int white = ContextCompat.getColor(types.getContext(), R.color.white);
        TextView title = row == null ? null : row.itemView.findViewById(R.id.tvTitle);
        return Seen.seen(title) && title.getCurrentTextColor() == white;
    }

    @Test
    public void tappingTheSecondCategoryChecksItAndShowsItsCards() throws Exception {
        FragmentActivity shop = (FragmentActivity) open(WishShopActivity.class, "101");
        RecyclerView types = shop.findViewById(R.id.vRvType);
        // The test waits until the second row is bound and the first row is checked, which is the
        // starting selection.
        waitFor(() -> types.findViewHolderForAdapterPosition(1) != null && checked(types, 0));
        View second = types.findViewHolderForAdapterPosition(1).itemView;
        org.junit.Assert.assertTrue(Seen.seen(second));
        second.performClick();
        // 事业 (wish_category 1) offers 事业卡 and 升职卡, not 姻缘卡.
        waitFor(() -> {
            // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, so "f1"
            // is the page for item id 1.
            Fragment page = shop.getSupportFragmentManager().findFragmentByTag("f1");
            View grid = page == null ? null : page.getView();
            // The selection must move, not just be added, so the first category has to lose its
            // white title.
            return checked(types, 1) && !checked(types, 0) && grid != null
                    && shows(grid, "升职卡"::equals) && shows(grid, "事业卡"::equals) && !shows(grid, "姻缘卡"::equals);
        });
    }
}
