/*
 * Checks that the master finder turns the server's consult categories into tabs, placed left to
 * right in the server's order. It also holds App, the test application that the chat-room tests
 * name in their @Config. App prepares only the static application reference and the two stores, so
 * each screen under test starts without the plug-in or user services. The test builds the
 * activity, waits for the second category's label, then compares the two labels' screen positions.
 */
package oms.mmc.app.chat_room;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;




import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.fortune.pay.ModuleNavigator;
import oms.mmc.app.chat_room.activity.ChatFindMasterActivity;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.ddfy.UserService;
import start.Seen;

/**
 * Finding a master: the screen asks the chat server for the consult categories and shows one tab
 * each, in the server's order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FindMasterTest.App.class)
public class FindMasterTest {

    /**
     * The app's base application (the manifest names none yet), with no plug-in or user services;
     * it starts only the stores the screens read (the router needs a manifest versionName).
     */
    public static class App extends BaseLingJiApplication {
        @Override
        public void onCreate() {
            // The base onCreate is never called, so the static "app" field is set here by
            // reflection, and code that reads it gets this instance.
            try {
                java.lang.reflect.Field app = BaseLingJiApplication.class.getDeclaredField("app");
                app.setAccessible(true);
                app.set(null, this);
                // The app's LingJiApplication sets SmartRefresh's default header in its static block;
                // without it autoRefresh never refreshes (the masters' ranking).
                Class.forName("oms.mmc.fortunetelling.corelibrary.core.LingJiApplication");
            } catch (ReflectiveOperationException e) {
                // A missing field or class fails the test setup at once instead of leaving the
                // static reference unset.
                throw new AssertionError(e);
            }
            // MMKV storage must be initialised with a context before MmkvStore reads or writes;
            // the chat search test reads its recent-search key from it.
            oms.mmc.fortunetelling.baselibrary.util.MmkvStore.INSTANCE.init(this);
            app.fortune.pay.Settings2.init(this);
        }

        @Override
        public ModuleNavigator getPluginService() {
            return null;
        }

        @Override
        public UserService getUserService() {
            return null;
        }
    }

    /**
     * Polls for up to 15 s of real time, advancing the main looper 50 ms per round. It never fails
     * by itself.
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
    public void categoriesBecomeTabsInTheServersOrder() throws Exception {
        ChatFindMasterActivity activity = Robolectric.buildActivity(ChatFindMasterActivity.class).setup().visible().get();
        View screen = activity.getWindow().getDecorView();
        // Waiting for the second label means the categories have arrived and been bound, so the
        // first label is then looked up without waiting.
        waitFor(() -> Seen.shows(screen, "事业财运"));
        TextView first = Seen.find(screen, "感情婚姻");
        TextView second = Seen.find(screen, "事业财运");
        // The null checks come first so a missing tab fails the assertion instead of throwing. The
        // left edges then fix the order; for example, a first tab at x 0 and a second at x 200
        // pass.
        assertTrue(first != null && second != null && Seen.rect(first).left < Seen.rect(second).left);
    }
}
