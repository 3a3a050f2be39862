/*
 * Walks from a held treasure's page into the wish screen, fills name, birthday and content,
 * submits, and waits until the wish screen finishes. The stored wish name is read back from the
 * local GoodsDao table and the result code must be 121. That result is then handed to the
 * treasure's page with receiveResult, and the page must still be open after a 3-second run of the
 * main looper.
 */
package com.velviria.cangbaoge.writewish;

import static com.velviria.cangbaoge.activity.CbgShopSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.activity.CbgShopSteps;
import com.velviria.cangbaoge.activity.CbgShengPinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import goods.db.GoodsDao;
import oms.mmc.fortunetelling.baselibrary.Shown;

/**
 * The shop wish: from a held treasure's page, "来祈愿" opens the wish screen; the wish written there
 * is taken by the shop's server and kept on the treasure in the shop's database; the treasure's page reads it again.
 */
@RunWith(RobolectricTestRunner.class)
public class CbgWishActivityTest {
    @Test
    public void aWishWrittenForATreasureIsKept() throws Exception {
        CbgShengPinActivity detail = CbgShopSteps.openHeld("13900007102");
        // The user brings his treasure back to the middle, where its 来祈愿 shows.
        CbgShopSteps.swipeBackToHeld(detail);
        Shown.tap(detail.findViewById(R.id.cbg_sp_item_top_text));
        // The intent is kept so it can be passed back to the page as the request in receiveResult.
        Intent[] wishIntent = {CbgShopSteps.next(detail, CbgWishActivity.class)};
        CbgWishActivity wish = Robolectric.buildActivity(CbgWishActivity.class, wishIntent[0]).setup().get();
        Shown.view((EditText) wish.findViewById(R.id.cbg_wish_name)).setText("张三");
        Shown.view((EditText) wish.findViewById(R.id.cbg_wish_birthday)).setText("1990年1月1日");
        Shown.view((EditText) wish.findViewById(R.id.cbg_wish_content)).setText("家人平安");
        Shown.tap(wish.findViewById(R.id.cbg_wish_submit));
        // The submit goes to the server first, so waiting for isFinishing gives that call time to
        // complete.
        waitFor(wish::isFinishing);

        // The id comes from the wish screen's own treasure, so the lookup reads the same row the
        // submit updated.
        int userGoodsId = wish.wishFragment.shengPin.getUser_goods_id();
        assertEquals("张三", GoodsDao.getInstance(wish).findShengPinByUserGoodsId(userGoodsId).getWish_name());
        assertEquals(121, shadowOf(wish).getResultCode());

        // Back on the treasure's page the wish is read again from the shop's server; the page stays.
        shadowOf(detail).receiveResult(wishIntent[0], 121, shadowOf(wish).getResultIntent());
        // Runs the looper for a fixed 3 seconds of wall time instead of using waitFor, because
        // there is no condition that could end the wait early; only the page's staying open is
        // checked afterwards.
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertEquals(false, detail.isFinishing());
    }

}
