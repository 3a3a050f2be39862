/*
 * Checks the "my bags" flow end to end for one device. Two orders are posted for the id
 * DeviceUtils gives this application, so both belong to the device the list loads for. The list is
 * then opened, and the first bag is followed through its detail page and the return screen. The
 * list is opened a second time, which loads it again, to check that only the other bag is left.
 * Each screen is built with Robolectric from the intent the previous screen started, so the test
 * also checks that every screen hands the right data on to the next.
 */
package oms.mmc.CalteTor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;


import com.talvavan.pay.http.PayRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import almanac.DeviceUtils;
import oms.mmc.CalteTor.UI.Activity.BagDetailOfMeActivity;
import oms.mmc.CalteTor.UI.Activity.BagReturnActivity;
import oms.mmc.CalteTor.UI.Activity.BagsOfMeActivity;
import oms.mmc.liba_fudai.R;
import qifu.Screens;
import start.Seen;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.robolectric.Shadows.shadowOf;

/**
 * My bags: the bags paid on this device are listed with their wish names; a bag opens on its own
 * page, and given back from there on the return screen it leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
public class BagsOfMeTest {

    /**
     * Polls for at most 10 seconds of real time, draining the main looper between checks so
     * callbacks posted from network threads can run. It drains once more after the loop so work
     * posted by the last answer is applied. On timeout it returns quietly, and the caller's next
     * assertion reports the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Records a paid order on the server at PayRequest.genUrl's host, as a form with the device
     * id, product and JSON params. The response is closed unread, so only a thrown IOException
     * stops the test here.
     */
    private static void paid(String device, String product, String params) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(PayRequest.genUrl("/_standin/order"))
                .post(new FormBody.Builder().add("device_id", device).add("product", product)
                        .add("params", params).build()).build()).execute().close();
    }

    /**
     * Each call builds a new activity, so the list is fetched again rather than reused. It returns
     * once the adapter holds any row, which can be before every row has arrived.
     */
    private static BagsOfMeActivity openMyBags() throws InterruptedException {
        BagsOfMeActivity activity = Robolectric.buildActivity(BagsOfMeActivity.class).setup().get();
        waitFor(() -> !activity.adapter.getData().isEmpty());
        return activity;
    }

    @Test
    public void paidBagsAreListedAndReturnedBagLeaves() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String device = DeviceUtils.getUUID(context);
        paid(device, "102840005", "{\"list_id\":\"FD1\",\"fudai_id\":\"2\",\"fudai_level\":\"lower\","
                + "\"wish_name_a\":\"张三\",\"wish_name_b\":\"\",\"wish_content\":\"良缘\"}");
        paid(device, "102840006", "{\"list_id\":\"FD2\",\"fudai_id\":\"1\",\"fudai_level\":\"higher\","
                + "\"wish_name_a\":\"李四\",\"wish_name_b\":\"王五\",\"wish_content\":\"事业\"}");

        BagsOfMeActivity mine = openMyBags();
        // Both orders must be listed, and the one posted first must come first.
        assertEquals(2, mine.adapter.getData().size());
        assertEquals("FD1", mine.adapter.getData().get(0).getList_id());
        assertEquals(context.getString(R.string.CalteTor_mybags), Screens.seen(mine.toolbarTitle).getText().toString());

        // The first bag opens on its own page with its wish; "return", confirmed, opens the return screen.
        Screens.tap(mine.recyclerView.findContainingItemView(Screens.text(mine.recyclerView, "张三")));
        // The detail page is built from the intent the row tap started, so it gets whatever extras
        // the list passed.
        BagDetailOfMeActivity detail = Robolectric.buildActivity(BagDetailOfMeActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        // The first visit's guide covers the page until tapped; the wish is on the bag's back, turned over by a swipe.
        Screens.tap(detail.findViewById(R.id.img_yindao));
        // The expected title is entry 2 of R.array.fb_name, the same number as the first order's
        // fudai_id.
        assertEquals(context.getResources().getStringArray(R.array.fb_name)[2], Screens.seen(detail.toolbarTitle).getText().toString());
        // Every event shares one timestamp. The finger goes down at x=20 and lifts at x=200, with
        // y fixed at 100, which makes a 180-pixel horizontal drag.
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 20}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_UP, 200}}) {
            detail.flipLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], e[1], 100, 0));
        }
        // Two seconds of looper time let the flip run to its end before the back is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The guide is tapped again before the name on the back is read.
        Screens.tap(detail.findViewById(R.id.img_yindao));
        assertEquals("张三", Screens.seen(detail.manText).getText().toString());
        Screens.tap(detail.btnReturn);
        // The return is confirmed through the OK button of the most recent dialog, so no other
        // dialog may open in between.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(BagReturnActivity.class.getName(), intent.getComponent().getClassName());
        BagReturnActivity back = Robolectric.buildActivity(BagReturnActivity.class, intent).setup().get();
        assertEquals("良缘", Screens.seen(back.messageText).getText().toString());
        Screens.tap(back.btnReturn);
        // The return screen reports result code 2, not Activity.RESULT_OK (-1), and then finishes.
        assertEquals(2, shadowOf((Activity) back).getResultCode());
        assertTrue(back.isFinishing());

        // After the return, the fresh list must hold only the second order.
        BagsOfMeActivity after = openMyBags();
        assertEquals(1, after.adapter.getData().size());
        assertEquals("FD2", after.adapter.getData().get(0).getList_id());
        // Screens.text is called only for its lookup of the remaining wish name in the list.
        Screens.text(after.recyclerView, "李四");
        assertFalse(Seen.shows(after.recyclerView, "张三"));
    }
}
