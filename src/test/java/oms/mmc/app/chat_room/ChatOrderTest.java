/*
 * Opens the orders screen through the controller's "master_ask_order" action with an empty
 * argument and checks that the started intent targets the orders activity. It then builds that
 * activity and waits for the empty-list text before checking all three tab titles.
 */
package oms.mmc.app.chat_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.order.PluginAppController;
import oms.mmc.app.chat_room.activity.ChatOrderActivity;
import start.Seen;

/**
 * The user's consultation orders, opened by the app's "master_ask_order" action: three tabs
 * (free asks, asks, consultations), and the free-ask list, which the chat server returns empty,
 * says there is nothing yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FindMasterTest.App.class)
public class ChatOrderTest {

    /**
     * Polls for up to 15 seconds, 50 ms of looper work plus a 20 ms sleep per round. It returns
     * quietly on timeout and idles once more.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void orderActionOpensThreeTabsAndAnEmptyFreeAskList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PluginAppController.init(app);
        PluginAppController.getInstance().openModule(app, "master_ask_order", "");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatOrderActivity.class.getName(), intent.getComponent().getClassName());

        ChatOrderActivity activity = Robolectric.buildActivity(ChatOrderActivity.class, intent).setup().visible().get();
        View screen = activity.getWindow().getDecorView();
        // The empty-list text appears once the free-ask list has loaded with no orders, so the
        // tabs are checked on a settled screen.
        waitFor(() -> Seen.shows(screen, "暂无数据"));
        assertTrue(Seen.shows(screen, "自由问订单") && Seen.shows(screen, "问大师订单") && Seen.shows(screen, "咨询订单"));
        assertTrue(Seen.shows(screen, "暂无数据"));
    }
}
