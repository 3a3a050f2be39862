/*
 * Builds two screens reached from a master's profile, each directly, with a bundle under
 * "intentValueKey" as open() packs it. The first is the evaluations list for master 101 with score
 * 4.9. The second is the detail of post 1011. Each test waits for a text from the server's data,
 * then checks what else the screen shows.
 */
package oms.mmc.app.chat_room;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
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

import oms.mmc.app.chat_room.activity.ChatMasterTrendsDetailActivity;
import oms.mmc.app.chat_room.activity.ChatMoreTrendsActivity;
import start.Seen;

/**
 * From a master's profile (with the extras its sections put): all the users' evaluations with the
 * evaluation tags, and one of the master's posts in full.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FindMasterTest.App.class)
public class ChatMasterTrendsTest {

    /**
     * Polls for up to 15 seconds, running 50 ms of main-looper work and sleeping 20 ms between
     * checks. It returns without failing on timeout and ends with one more idle.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Wraps the values as a bundle extra under "intentValueKey" in an intent aimed at the given
     * screen class.
     */
    private static Intent open(Class<?> screen, Bundle values) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("intentValueKey", values);
    }

    @Test
    public void moreEvaluationsListsTheTagsAndTheEvaluations() throws Exception {
        Bundle values = new Bundle();
        values.putString("uid", "101");
        values.putString("score", "4.9");
        ChatMoreTrendsActivity activity = Robolectric.buildActivity(ChatMoreTrendsActivity.class, open(ChatMoreTrendsActivity.class, values)).setup().visible().get();
        View screen = activity.getWindow().getDecorView();
        // Waits for one evaluation's text, then checks a second evaluation and two of the tags.
        waitFor(() -> Seen.shows(screen, "回复很快，建议很实用。"));
        assertTrue(Seen.shows(screen, "老师分析得很透彻，谢谢！"));
        assertTrue(Seen.shows(screen, "很专业") && Seen.shows(screen, "回复及时"));
    }

    @Test
    public void trendDetailShowsThePost() throws Exception {
        Bundle values = new Bundle();
        // Passes the post id together with a title and position 0.
        values.putString("id", "1011");
        values.putString("title", "林清玄");
        values.putInt("position", 0);
        ChatMasterTrendsDetailActivity activity = Robolectric.buildActivity(ChatMasterTrendsDetailActivity.class,
                open(ChatMasterTrendsDetailActivity.class, values)).setup().visible().get();
        View screen = activity.getWindow().getDecorView();
        waitFor(() -> Seen.shows(screen, "林清玄：情感咨询师的一点心得，遇事先静心。"));
        assertTrue(Seen.shows(screen, "林清玄"));
        // Only checks that some text view shows exactly "12".
        assertNotNull(Seen.find(screen, t -> t.equals("12")));
    }
}
