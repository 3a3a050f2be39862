/*
 * Opens "my treasures" for a logged-in account through CbgShopSteps.openMyGoods, waits until the
 * recycler lays out a child, and checks that 和合符 is listed. awaitAnswers after each test lets
 * pending calls finish.
 */
package com.velviria.cangbaoge.activity;

import static com.velviria.cangbaoge.activity.CbgShopSteps.openMyGoods;
import static com.velviria.cangbaoge.activity.CbgShopSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.velviria.cangbaoge.R;
import oms.mmc.fortunetelling.baselibrary.Shown;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import login.StandInCalls;

/**
 * My treasures: a logged-in user's treasure held on the shop's server is listed on "my treasures"
 * (opened from the shop's top bar).
 */
@RunWith(RobolectricTestRunner.class)
public class CbgMyGoodsActivityTest {
    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void myTreasuresListWhatTheServerHolds() throws Exception {
        CbgMyGoodsActivity mine = openMyGoods("13900007001");
        waitFor(() -> mine.goodsRecycler.getChildCount() > 0);
        // The count is only a lower bound, so more treasures on the account do not fail the test.
        assertTrue(mine.mMyGoodsAdapter.getItemCount() >= 1);
        Shown.text(mine.goodsRecycler, "和合符");
    }

}
