/*
 * Drives the chat master search as a user would: it types a word into the input, taps the search
 * icon, and polls the main looper until the server's answer has become rows. One test runs three
 * checks in order: a matching word, the stored recent-search list, and then a word that matches
 * nobody. Because of that order, the second search runs on a screen that already shows the first
 * search's hits.
 */
package oms.mmc.app.chat_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import oms.mmc.app.chat_room.activity.ChatSearchActivity;
import oms.mmc.fortunetelling.baselibrary.util.MmkvStore;
import start.Seen;

/**
 * Searching masters by a typed word: the chat server's hits become rows, the word is kept in the
 * recent searches, and a word nobody matches shows the "no result" text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FindMasterTest.App.class)
public class ChatSearchTest {

    /**
     * Polls the condition for up to 15 s of real time. Each round advances the main looper 50 ms
     * and sleeps 20 ms so background replies can post, and the last idle runs whatever they
     * posted. It never fails by itself; a timeout only shows in the assertions that follow.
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
    public void typedWordFindsTheMastersItNames() throws Exception {
        ChatSearchActivity activity = Robolectric.buildActivity(ChatSearchActivity.class).setup().visible().get();
        View screen = activity.getWindow().getDecorView();
        EditText word = activity.findViewById(R.id.vEdtInput);
        View search = activity.findViewById(R.id.vImgStartSearch);
        assertTrue(Seen.seen(word) && Seen.seen(search));
        word.setText("婚恋");
        search.performClick();
        waitFor(() -> Seen.shows(screen, "周若水"));
        assertFalse(Seen.shows(screen, "林清玄"));
        // The recent searches are kept as a JSON array under this key, with "[]" returned when
        // none is stored. Expecting exactly one word here assumes the store held none before this
        // test.
        assertEquals("[\"婚恋\"]", MmkvStore.INSTANCE.getStringData("key_chat_recently_search", "[]"));

        // The second word must replace the earlier hits, so the first search's master has to be
        // gone and not just joined by the no-result text.
        word.setText("无此人");
        search.performClick();
        TextView none = activity.findViewById(R.id.vTvNoneResult);
        waitFor(() -> Seen.seen(none));
        // Being seen is not enough: the no-result view must also hold some text.
        assertTrue(Seen.seen(none) && none.getText().length() > 0);
        assertFalse(Seen.shows(screen, "周若水"));
    }
}
