package oms.mmc.app.chat_room;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/**
 * From a master's profile (with the extras its sections put): all the users' evaluations with the
 * evaluation tags, and one of the master's posts in full.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FindMasterTest.App.class)
public class ChatMasterTrendsTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    private static Intent open(Class<?> screen, Bundle values) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("intentValueKey", values);
    }

    @Test
    public void moreEvaluationsListsTheTagsAndTheEvaluations() throws Exception {
        Bundle values = new Bundle();
        values.putString("uid", "101");
        values.putString("score", "4.9");
        ChatMoreTrendsActivity activity = Robolectric.buildActivity(ChatMoreTrendsActivity.class, open(ChatMoreTrendsActivity.class, values)).setup().visible().get();
        RecyclerView comments = activity.findViewById(R.id.vRvComment);
        RecyclerView tags = activity.findViewById(R.id.vRvCommentTag);
        waitFor(() -> comments.getAdapter().getItemCount() == 2);
        assertEquals(2, comments.getAdapter().getItemCount());
        assertEquals(2, tags.getAdapter().getItemCount());
    }

    @Test
    public void trendDetailShowsThePost() throws Exception {
        Bundle values = new Bundle();
        values.putString("id", "1011");
        values.putString("title", "林清玄");
        values.putInt("position", 0);
        ChatMasterTrendsDetailActivity activity = Robolectric.buildActivity(ChatMasterTrendsDetailActivity.class,
                open(ChatMasterTrendsDetailActivity.class, values)).setup().visible().get();
        TextView name = activity.findViewById(R.id.vTvMasterName);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("林清玄", name.getText().toString());
        assertEquals("林清玄：情感咨询师的一点心得，遇事先静心。", ((TextView) activity.findViewById(R.id.vTvContent)).getText().toString());
        assertEquals("12", ((TextView) activity.findViewById(R.id.vTvFollowNum)).getText().toString());
    }
}
