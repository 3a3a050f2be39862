package oms.mmc.CalteTor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;


import com.talvavan.pay.http.PayRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import almanac.DeviceUtils;
import oms.mmc.CalteTor.Bean.FuDai;
import oms.mmc.CalteTor.UI.Activity.BagDetailOfMeActivity;
import oms.mmc.CalteTor.UI.Activity.BagReturnActivity;
import oms.mmc.CalteTor.UI.Activity.BagsOfMeActivity;
import oms.mmc.liba_fudai.R;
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

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    private static void paid(String device, String product, String params) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(PayRequest.genUrl("/_standin/order"))
                .post(new FormBody.Builder().add("device_id", device).add("product", product)
                        .add("params", params).build()).build()).execute().close();
    }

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
        assertEquals(2, mine.adapter.getData().size());
        assertEquals(context.getString(R.string.CalteTor_mybags), mine.toolbarTitle.getText().toString());
        FuDai first = mine.adapter.getData().get(0);
        assertEquals("FD1", first.getList_id());
        assertEquals("张三", first.getWish_name_a());

        // The first bag opens on its own page with its wish; "return", confirmed, opens the return screen.
        waitFor(() -> mine.recyclerView.getChildCount() > 0);
        mine.recyclerView.getChildAt(0).performClick();
        BagDetailOfMeActivity detail = Robolectric.buildActivity(BagDetailOfMeActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        assertEquals(context.getResources().getStringArray(R.array.fb_name)[2], detail.toolbarTitle.getText().toString());
        assertEquals("张三", detail.manText.getText().toString());
        detail.btnReturn.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(BagReturnActivity.class.getName(), intent.getComponent().getClassName());
        BagReturnActivity back = Robolectric.buildActivity(BagReturnActivity.class, intent).setup().get();
        assertEquals("良缘", back.messageText.getText().toString());
        back.btnReturn.performClick();
        assertEquals(2, shadowOf((Activity) back).getResultCode());
        assertTrue(back.isFinishing());

        BagsOfMeActivity after = openMyBags();
        assertEquals(1, after.adapter.getData().size());
        assertEquals("FD2", after.adapter.getData().get(0).getList_id());
    }
}
