package oms.mmc.app.chat_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import oms.mmc.app.chat_room.activity.ChatMasterDescActivity;

/**
 * A master's profile: the chat server's profile fills the header, and the master's services are
 * listed with the first one chosen, its price on the "consult now" box.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FindMasterTest.App.class)
public class ChatMasterDescTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void profileShowsTheMasterAndTheServicesWithThePriceOfTheFirst() throws Exception {
        Bundle values = new Bundle();
        values.putString("uid", "102");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatMasterDescActivity.class)
                .putExtra("intentValueKey", values);
        ChatMasterDescActivity activity = Robolectric.buildActivity(ChatMasterDescActivity.class, intent).setup().visible().get();
        TextView name = activity.findViewById(R.id.vTvName);
        waitFor(() -> name.getText().length() > 0);

        assertEquals("周若水", name.getText().toString());
        assertEquals("婚恋导师", ((TextView) activity.findViewById(R.id.vTvRank)).getText().toString());
        assertEquals("￥59.00 立即咨询", ((TextView) activity.findViewById(R.id.vStvFreeAsk)).getText().toString());
        View list = activity.findViewById(R.id.vRvMasterInfoContent);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        ShadowLooper.idleMainLooper();
        List<String> shown = new ArrayList<>();
        texts(list, shown);
        assertTrue(shown.toString(), shown.contains("婚恋导师一对一咨询"));
        assertTrue(shown.toString(), shown.contains("￥59.00"));
    }
}
