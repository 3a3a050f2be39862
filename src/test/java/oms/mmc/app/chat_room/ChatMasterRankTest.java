/*
 * Builds the ranking screen directly and waits for the first-ranked master's name, which marks the
 * server's data as loaded. It then checks the three period tabs and the top three names. Finally
 * it compares the names' on-screen rectangles to check the podium order and alignment.
 */
package oms.mmc.app.chat_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import oms.mmc.app.chat_room.activity.ChatMasterRankActivity;
import start.Seen;

/**
 * The masters' ranking (the main chat page's "more" on its ranking): day, week and month tabs, and
 * the day's top master, from the chat server, on the podium.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FindMasterTest.App.class)
public class ChatMasterRankTest {

    /**
     * Polls for up to 15 seconds, 50 ms of looper work and a 20 ms sleep per round. It returns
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
    public void rankingShowsThePeriodsAndTheTopMaster() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatMasterRankActivity.class);
        ChatMasterRankActivity activity = Robolectric.buildActivity(ChatMasterRankActivity.class, intent).setup().visible().get();
        View screen = activity.getWindow().getDecorView();
        // Waits for the first-ranked name as the sign that the ranking has loaded.
        waitFor(() -> Seen.shows(screen, "林清玄"));
        assertTrue(Seen.shows(screen, "日榜") && Seen.shows(screen, "周榜") && Seen.shows(screen, "月榜"));
        assertTrue(Seen.shows(screen, "林清玄") && Seen.shows(screen, "周若水"));
        // the podium: second on the left, first in the middle, third on the right, in one row
        Rect one = Seen.rect(Seen.find(screen, "林清玄"));
        Rect two = Seen.rect(Seen.find(screen, "周若水"));
        Rect three = Seen.rect(Seen.find(screen, "陈明远"));
        // Second's right edge must not pass first's left edge, first's right must not pass third's
        // left edge, and all three tops must be equal. For example, tops of 200 with spans 0–240,
        // 240–480 and 480–720 pass, since 240 ≤ 240 and 480 ≤ 480.
        assertTrue(two.right <= one.left && one.right <= three.left && two.top == one.top && three.top == one.top);
    }
}
