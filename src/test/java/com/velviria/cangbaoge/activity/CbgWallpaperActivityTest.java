/*
 * Checks the wallpaper screen reached from a held treasure. A treasure is given with a wish name
 * and birthday, its held card is swiped back to the middle, and its centre is tapped with a
 * down/up pair at one point 50 ms apart, so the layout sees a tap and not a drag. The started
 * wallpaper intent is awaited through next, the activity is built, its texts and save view are
 * checked, and a tap on the picture must finish it.
 */
package com.velviria.cangbaoge.activity;

import static com.velviria.cangbaoge.activity.CbgShopSteps.next;
import static com.velviria.cangbaoge.activity.CbgShopSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.view.ShengPinLayout;
import oms.mmc.fortunetelling.baselibrary.Shown;

/**
 * A treasure's wallpaper (愿主壁纸): a tap on the held treasure's card on its page opens it; it shows
 * the wish owner's name and birthday over the treasure's picture; a tap on the picture closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class CbgWallpaperActivityTest {

    @Test
    public void aTapOnTheHeldCardShowsTheWishOwnersWallpaper() throws Exception {
        // The name and birthday given here are the strings asserted on the wallpaper below.
        CbgShengPinActivity detail = CbgShopSteps.openHeld("13900007322", "张三", "1990-01-01");
        ShengPinLayout cards = CbgShopSteps.swipeBackToHeld(detail);
        float[] middle = CbgShopSteps.cardMiddle(cards);
        long t = SystemClock.uptimeMillis();
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, middle[0], middle[1], 0));
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, middle[0], middle[1], 0));
        Intent[] wallpaperIntent = new Intent[1];
        // The array keeps the intent the condition found, because next consumes it from the queue
        // and cannot return it a second time.
        waitFor(() -> (wallpaperIntent[0] = next(detail, CbgWallpaperActivity.class)) != null);
        CbgWallpaperActivity wallpaper = Robolectric.buildActivity(CbgWallpaperActivity.class, wallpaperIntent[0]).setup().get();

        View screen = wallpaper.getWindow().getDecorView();
        Shown.text(screen, "愿主：张三");
        Shown.text(screen, "1990-01-01");
        Shown.view(wallpaper.findViewById(R.id.cbg_wall_save));
        Shown.tap(wallpaper.findViewById(R.id.cbg_wall_spview));
        assertTrue(wallpaper.isFinishing());
    }
}
