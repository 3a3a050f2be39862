/*
 * Checks that a month order appears in my orders only once it is paid, and that it opens
 * MonthOrderDetailActivity. The test logs out, saves a person through LJUserManage and reloads the
 * record list, so getDefaultRecordPersonId yields the record the order is tied to. It posts an
 * unpaid order for that record to the host in the lingji.api.host property and finds no row with
 * the subject. It then posts the paid state, calls loadV3Orders, finds the row, and tapping it
 * must open the month page.
 */
package order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import almanac.DeviceUtils;
import app.order.PluginAppController;
import kotlin.Unit;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.corelibrary.activity.UserOrderAcitvity;
import oms.mmc.liba_bzpp.activity.MonthOrderDetailActivity;
import start.Seen;

/**
 * A BaZi month report bought for one of the device's people: "my orders" lists it only once it is
 * paid, and tapping it opens that person's month reading (2024, lunar month 3).
 */
@RunWith(RobolectricTestRunner.class)
public class MonthOrderDetailTest {

    /**
     * Rows are matched on this product text, so it must equal the subject sent with the order.
     */
    private static final String SUBJECT = "流月详批·岳清秋";

    @Test
    public void paidMonthOrderOpensTheMonthReading() throws Exception {
        analytics.OnlineParamManager.getInstance().setAppId(app.fortune.pay.FortunePayFragment.APP_ID);
        Context context = RuntimeEnvironment.getApplication();
        app.login.facade.LoginManager2.getMsgHandler().logout(context);
        AtomicBoolean saved = new AtomicBoolean();
        // Saving is asynchronous, and the callback sets saved, which waitFor polls. Only a true
        // result ends the wait early, so a failed save fails the assert after 20 seconds.
        LJUserManage.INSTANCE.savePersonInfo(context, "岳清秋", "female", "no", "19880312093000", "yes", ok -> {
            saved.set(ok);
            return Unit.INSTANCE;
        });
        waitFor(saved::get);
        // The order id is built from this record id. For example, record 42 gives "month-42", and
        // the paid post below reuses that id.
        String recordId = LJUserManage.INSTANCE.getDefaultRecordPersonId();
        AtomicBoolean loaded = new AtomicBoolean();
        // Waits for the record list callback before the order is created.
        LJUserManage.INSTANCE.getRecordModeList(list -> {
            loaded.set(true);
            return Unit.INSTANCE;
        }, true);
        waitFor(loaded::get);
        String orderId = "month-" + recordId;
        // Posted as unpaid first so the list can be checked without it. The params field carries
        // month 202403 to the reading page.
        post("/_standin/order", new FormBody.Builder().add("order_id", orderId).add("device_id", DeviceUtils.getUUID(context))
                .add("subject", SUBJECT).add("module", "bazi").add("status", "unpaid")
                .add("params", "{\"month\":\"202403\"}").add("record_id", recordId).build());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(host, ActionConstants.ACTION_USER_ORDER, "0");
        UserOrderAcitvity orders = Robolectric.buildActivity(UserOrderAcitvity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        OrderListFragment list = (OrderListFragment) orders.getSupportFragmentManager().getFragments().get(0);
        // Loading is done only when the adapter exists and the loading dialog was created and has
        // closed. Checking isShowing alone would pass before the first request even started.
        waitFor(() -> list.adapter != null && list.loadingDialog != null && !list.loadingDialog.dialog.isShowing());
        // -1 means no row carries the subject, so an unpaid order is not listed.
        assertEquals(-1, positionOf(list));

        // Marks the same order paid on the server, then reloads the list directly instead of
        // waiting for the screen to do it.
        post("/_standin/order/paid", new FormBody.Builder().add("order_id", orderId).build());
        list.loadV3Orders();
        waitFor(() -> positionOf(list) >= 0);
        // performItemClick with a null view still calls the list's item click listener for that
        // position.
        list.listView.performItemClick(null, positionOf(list), 0);
        Intent intent = shadowOf(orders).getNextStartedActivity();
        assertEquals(MonthOrderDetailActivity.class.getName(), intent.getComponent().getClassName());
        // visible() attaches the window, so Seen can judge the views as shown.
        MonthOrderDetailActivity month = Robolectric.buildActivity(MonthOrderDetailActivity.class, intent).setup().visible().get();
        android.view.View page = month.getWindow().getDecorView();
        // Below its title bar: the person's month, then the reading's first part.
        waitFor(() -> Seen.shows(page, "岳清秋的2024年农历3月") && Seen.shows(page, "2024年农历3月（"));
        assertTrue(Seen.seen(page.findViewById(oms.mmc.liba_bzpp.R.id.vBaseTopView)));
    }

    /**
     * Scans the adapter in order and returns the index of the first row whose product text equals
     * SUBJECT, or -1, including on an empty adapter.
     */
    private static int positionOf(OrderListFragment list) {
        for (int i = 0; i < list.adapter.getCount(); i++) {
            if (SUBJECT.equals(list.adapter.getItem(i).getProductcontent())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Posts the form to the host named by the lingji.api.host system property. A reply outside 2xx
     * fails the test, and try-with-resources closes the response.
     */
    private static void post(String path, FormBody form) throws Exception {
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("lingji.api.host") + path).post(form).build()).execute()) {
            assertTrue(r.isSuccessful());
        }
    }

    /**
     * Polls every 20 ms for up to 20 seconds, idling the main looper each pass. It then asserts
     * the condition once more so that a timeout fails the test.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
