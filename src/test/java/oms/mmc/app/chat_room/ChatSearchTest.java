package oms.mmc.app.chat_room;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/**
 * Searching masters by a typed word: the chat server's hits become rows, the word is kept in the
 * recent searches, and a word nobody matches shows the "no result" text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FindMasterTest.App.class)
public class ChatSearchTest {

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
        ChatSearchActivity activity = Robolectric.buildActivity(ChatSearchActivity.class).setup().get();
        RecyclerView results = activity.findViewById(R.id.vRvSearchResult);
        ((EditText) activity.findViewById(R.id.vEdtInput)).setText("婚恋");
        activity.findViewById(R.id.vImgStartSearch).performClick();
        waitFor(() -> results.getAdapter().getItemCount() > 0);
        results.measure(0, 0);
        results.layout(0, 0, 1080, 1920);

        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("周若水", ((TextView) results.getChildAt(0).findViewById(R.id.vTvMasterName)).getText().toString());
        assertEquals("[\"婚恋\"]", MmkvStore.INSTANCE.getStringData("key_chat_recently_search", "[]"));

        ((EditText) activity.findViewById(R.id.vEdtInput)).setText("无此人");
        activity.findViewById(R.id.vImgStartSearch).performClick();
        TextView none = activity.findViewById(R.id.vTvNoneResult);
        waitFor(() -> none.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals(View.GONE, results.getVisibility());
    }
}
