/*
 * Walks a free ask from the answerers' list to the pay-success screen and on to the orders screen.
 * The list is opened the way the app does, through the list activity's start helper with a
 * prepared ask. The test then calls the list's pay-success callback itself. Each next screen is
 * built by Robolectric from the intent the previous one started, so the checks follow the chain of
 * started activities.
 */
package oms.mmc.app.chat_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import app.fortune.pay.ModuleNavigator;
import app.order.PluginAppController;
import oms.mmc.app.chat_room.activity.ChatFreeAskListActivity;
import oms.mmc.app.chat_room.activity.ChatFreeAskPaySuccessActivity;
import oms.mmc.app.chat_room.activity.ChatOrderActivity;
import oms.mmc.app.chat_room.bean.ChatFreeAskResultBean;
import start.Seen;

/**
 * A free ask whose payment succeeds (the pay result is the test's own; no payment stand-in pays):
 * the answerers' screen gives way to the pay-success page, whose "see the order" opens the orders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatFreeAskPaySuccessTest.App.class)
public class ChatFreeAskPaySuccessTest {

    /** The test base application, with the app's module navigator as its plug-in service. */
    public static class App extends FindMasterTest.App {
        @Override
        public ModuleNavigator getPluginService() {
            // Hands out the controller singleton, so modules that ask the application for its
            // navigator get the same instance the test initialises.
            return PluginAppController.getInstance();
        }
    }

    /**
     * Polls the condition for up to 15 seconds. Each round lets the main looper run 50 ms of
     * queued work and sleeps 20 ms, so replies from background calls can post back. On timeout it
     * returns without failing, and the assertion after it reports the failure. A final idle
     * flushes whatever the last reply posted.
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
    public void paidFreeAskShowsTheSuccessPageWhichLeadsToTheOrders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Initialises the controller with the application before any screen is built, since
        // App.getPluginService returns that same singleton.
        PluginAppController.init(app);
        // Gives the online settings the pay module's app id before any screen reads them.
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ChatFreeAskResultBean ask = new ChatFreeAskResultBean();
        ask.setUserName("韩梅梅");
        ask.setAskContent("今年适合换工作吗？");
        ask.setAskQuestionTypeId("1");
        // The helper starts the list from caller, so the list's intent is taken from the caller's
        // shadow, not the application's.
        ChatFreeAskListActivity.Companion.startActivity(caller, ask);
        ChatFreeAskListActivity list = Robolectric.buildActivity(ChatFreeAskListActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().visible().get();
        // Waits for the quick-answer total of 9.90, so the list has its data before the pay
        // callback runs.
        waitFor(() -> Seen.shows(list.getWindow().getDecorView(), "合计：￥9.90"));

        // Calls the success callback directly with null; no payment runs. The callback is expected
        // to toast, finish the list and start the success page.
        list.onPaySuccess(null);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(list.isFinishing());
        // The success page is started through the application, so its intent is read from the
        // application's shadow.
        Intent toSuccess = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatFreeAskPaySuccessActivity.class.getName(), toSuccess.getComponent().getClassName());

        ChatFreeAskPaySuccessActivity success = Robolectric.buildActivity(ChatFreeAskPaySuccessActivity.class, toSuccess).setup().visible().get();
        // Seen.find locates the view showing "查看订单". Clicking it should finish the success page
        // and start the orders screen, again through the application.
        Seen.find(success.getWindow().getDecorView(), "查看订单").performClick();
        assertTrue(success.isFinishing());
        assertEquals(ChatOrderActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
