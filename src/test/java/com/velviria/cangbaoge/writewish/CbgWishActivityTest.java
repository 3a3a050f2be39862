package com.velviria.cangbaoge.writewish;

import static com.velviria.cangbaoge.activity.CbgShopSteps.openMyGoods;
import static com.velviria.cangbaoge.activity.CbgShopSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.activity.CbgMyGoodsActivity;
import com.velviria.cangbaoge.activity.CbgShopSteps;
import com.velviria.cangbaoge.activity.CbgShengPinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import goods.db.GoodsDao;
import oms.mmc.fortunetelling.baselibrary.Shown;
import start.Seen;

/**
 * The shop wish: from a held treasure's page, "来祈愿" opens the wish screen; the wish written there
 * is taken by the shop's server and kept on the treasure in the shop's database; the treasure's page reads it again.
 */
@RunWith(RobolectricTestRunner.class)
public class CbgWishActivityTest {
    @Test
    public void aWishWrittenForATreasureIsKept() throws Exception {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // Earlier tests on this thread may leave endless nineoldandroids animations running, which
        // keeps the library from scheduling frames for new ones (the page would never take taps),
        // and the shop's local table keeps other users' treasures: clear both, as a fresh start would.
        com.nineoldandroids.animation.ValueAnimator.clearAllAnimations();
        GoodsDao.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).cleanShengPinPayCache();
        CbgMyGoodsActivity mine = openMyGoods("13900007102");
        // Late replies of earlier tests may add other users' treasures to the shared table: tap this user's.
        int[] row = {-1};
        waitFor(() -> {
            for (int i = 0; mine.shengPinPays != null && i < mine.shengPinPays.size(); i++) {
                if (mine.shengPinPays.get(i).getUser_goods_id() == CbgShopSteps.lastHeld) row[0] = i;
            }
            return row[0] >= 0 && mine.goodsRecycler.getChildCount() > row[0];
        });
        Shown.tap(mine.goodsRecycler.getChildAt(row[0]));
        CbgShengPinActivity detail = Robolectric.buildActivity(CbgShengPinActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        // The page takes taps once its cards have slid in; it may start other intents first.
        Intent[] wishIntent = new Intent[1];
        waitFor(() -> {
            View top = detail.findViewById(R.id.cbg_sp_item_top_text);
            if (Seen.seen(top)) {
                top.performClick();
            }
            for (Intent next; (next = shadowOf(detail).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && CbgWishActivity.class.getName().equals(next.getComponent().getClassName())) {
                    wishIntent[0] = next;
                }
            }
            return wishIntent[0] != null;
        });
        CbgWishActivity wish = Robolectric.buildActivity(CbgWishActivity.class, wishIntent[0]).setup().get();
        Shown.view((EditText) wish.findViewById(R.id.cbg_wish_name)).setText("张三");
        Shown.view((EditText) wish.findViewById(R.id.cbg_wish_birthday)).setText("1990年1月1日");
        Shown.view((EditText) wish.findViewById(R.id.cbg_wish_content)).setText("家人平安");
        Shown.tap(wish.findViewById(R.id.cbg_wish_submit));
        waitFor(wish::isFinishing);

        int userGoodsId = wish.wishFragment.shengPin.getUser_goods_id();
        assertEquals("张三", GoodsDao.getInstance(wish).findShengPinByUserGoodsId(userGoodsId).getWish_name());
        assertEquals(121, shadowOf(wish).getResultCode());

        // Back on the treasure's page the wish is read again from the shop's server; the page stays.
        shadowOf(detail).receiveResult(wishIntent[0], 121, shadowOf(wish).getResultIntent());
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertEquals(false, detail.isFinishing());
    }

}
