/*
 * Follows the chatMasterList action from the plug-in controller to the master list and beyond. The
 * action must start ChatFindMasterActivity, which is then built from that same intent so its
 * extras reach it. On the list, a tap on a master's row must give only a toast and start no
 * screen, and a tap on the search box must start the search screen. Starts are read from
 * Robolectric's record of started activities, so nothing is really launched.
 */
package oms.mmc.app.chat_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

import app.order.PluginAppController;
import oms.mmc.app.chat_room.activity.ChatFindMasterActivity;
import oms.mmc.app.chat_room.activity.ChatSearchActivity;
import start.Seen;

/**
 * The app's "chatMasterList" action: the first category's page lists its masters; a tap on a
 * master opens no profile (this version says the service is offline), and the search box opens
 * the master search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FindMasterTest.App.class)
public class FindMasterFromActionTest {

    /**
     * Polls for up to 15 s of real time, advancing the main looper 50 ms per round. It does not
     * fail on timeout; the assertions after it do.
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
    public void categoryPageListsItsMastersAndTheSearchBoxOpensTheSearch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The controller must be set up with the application before openModule can route the
        // action.
        PluginAppController.init(app);
        PluginAppController.getInstance().openModule(app, "chatMasterList", "");
        // The action was opened with the application context, so its start is recorded on the
        // application's shadow, not on an activity's.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatFindMasterActivity.class.getName(), intent.getComponent().getClassName());

        ChatFindMasterActivity activity = Robolectric.buildActivity(ChatFindMasterActivity.class, intent).setup().visible().get();
        View screen = activity.getWindow().getDecorView();
        waitFor(() -> Seen.shows(screen, "周若水")); // 感情婚姻: 101 and 102
        // Climbs from the name's text view until its parent is the RecyclerView, so the click
        // lands on the whole row view rather than on the inner text.
        View first = Seen.find(screen, "林清玄");
        while (!(first.getParent() instanceof RecyclerView)) first = (View) first.getParent();
        first.performClick();
        assertEquals("该服务已下线", ShadowToast.getTextOfLatestToast());
        // The toast must be the only outcome: no profile screen may be queued after the tap.
        assertNull(shadowOf(activity).getNextStartedActivity());

        View searchBox = activity.findViewById(R.id.vLlSearchBox);
        assertTrue(Seen.seen(searchBox));
        searchBox.performClick();
        // The search box starts the search screen from this activity, so that intent is on the
        // activity's shadow.
        assertEquals(ChatSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
