/*
 * Lights lamp 1 through LampApi.createLamp, first on an unpaid order and then on a paid one. After
 * each attempt it opens MyFragment in a bare FragmentActivity to see what "my lamps" holds. The
 * unpaid order is refused, the fragment's lamps stay empty and tv_empty shows. After the order is
 * marked paid at the backend, lighting succeeds and the list holds one 平安灯 whose flame and halo
 * views show. The fragment's lamps and rootView fields are read directly, and the @After hook
 * takes pending answers before the next test.
 */
package oms.mmc.liba_md;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import net.sydalor.HttpResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.callback2.StringCallback;
import app.event.LampApi;
import lamp.api.ApiUrls;
import oms.mmc.liba_md.fragment.MyFragment;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import start.Seen;
import login.StandInCalls;

/**
 * Lighting a lamp: the app sends the paid order to the lamp backend (LampApi.createLamp), and
 * "my lamps" (MyFragment) then lists it lit; an order that was not paid lights nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyLampsTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Lights lamp 1 on the order; returns true when the backend accepted it. */
    private static boolean light(String orderId) throws InterruptedException {
        // null means no answer yet. onSuccess and onError set true or false, so the wait ends on
        // either. Boolean.TRUE.equals turns a timeout's null into false.
        AtomicReference<Boolean> accepted = new AtomicReference<>();
        LampApi.createLamp(orderId, "1", "", "365", true, new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                accepted.set(true);
            }

            @Override
            public void onError(HttpResult<String> result) {
                accepted.set(false);
            }
        });
        waitFor(() -> accepted.get() != null);
        return Boolean.TRUE.equals(accepted.get());
    }

    private static MyFragment openMyLamps() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyFragment fragment = new MyFragment();
        // commitNow attaches the fragment at once, so rootView exists before the wait reads it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Loading ends either way: the empty notice shows, or lamps fill. A list still loading at
        // the deadline is returned as it stands.
        waitFor(() -> Seen.seen(fragment.rootView.findViewById(R.id.tv_empty)) || !fragment.lamps.isEmpty());
        return fragment;
    }

    @After
    public void takeTheAnswers() throws Exception {
        // Runs after each test, so answers still pending are taken before the next test starts.
        StandInCalls.awaitAnswers();
    }

    @Test
    public void paidLampIsListedLitAndUnpaidLampIsNot() throws Exception {
        // An order that was never paid is refused, and my lamps stay empty.
        assertFalse(light("order-unpaid"));
        // A fresh fragment each time, so the later read loads the lamps again rather than reusing
        // this list.
        MyFragment empty = openMyLamps();
        assertTrue(empty.lamps.isEmpty());
        assertTrue(Seen.seen(empty.rootView.findViewById(R.id.tv_empty)));

        // The shop marks the order paid; lighting it now succeeds and the lamp is listed, lit.
        new OkHttpClient().newCall(new Request.Builder().url(ApiUrls.HOST + "/_standin/lamp/paid")
                .post(new FormBody.Builder().add("order_id", "order-paid").build()).build()).execute().close();
        // Lighting is awaited before the list opens, so the list loads only after the lamp exists.
        assertTrue(light("order-paid"));
        MyFragment mine = openMyLamps();
        assertEquals(1, mine.lamps.size());
        assertFalse(Seen.seen(mine.rootView.findViewById(R.id.tv_empty)));

        RecyclerView list = mine.rootView.findViewById(R.id.recycleView);
        // The lamps may be filled before the RecyclerView lays out a row, so rows are waited for
        // separately.
        waitFor(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertNotNull(Seen.find(row, "平安灯"::equals));
        // A lamp still burning shows its flame and halo; an expired one would show them gone.
        assertTrue(Seen.seen(row.findViewById(R.id.qfmdMyLampXin)));
        assertTrue(Seen.seen(row.findViewById(R.id.qfmdMyLampFrontLight)));
    }
}
