/*
 * Builds a master's profile screen directly, with uid 102 in a bundle under "intentValueKey". It
 * waits for the profile to load, then checks the header title and the price on the consult box. It
 * also checks that the first service's row shows the same price.
 */
package oms.mmc.app.chat_room;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import oms.mmc.app.chat_room.activity.ChatMasterDescActivity;
import start.Seen;

/**
 * A master's profile: the chat server's profile fills the header, and the master's services are
 * listed with the first one chosen, its price on the "consult now" box.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FindMasterTest.App.class)
public class ChatMasterDescTest {

    /**
     * Polls for up to 15 seconds, running 50 ms of looper work and sleeping 20 ms between checks.
     * It returns quietly on timeout and idles once more at the end.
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
    public void profileShowsTheMasterAndTheServicesWithThePriceOfTheFirst() throws Exception {
        Bundle values = new Bundle();
        values.putString("uid", "102");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatMasterDescActivity.class)
                .putExtra("intentValueKey", values);
        ChatMasterDescActivity activity = Robolectric.buildActivity(ChatMasterDescActivity.class, intent).setup().visible().get();
        View screen = activity.getWindow().getDecorView();
        // The master's name is the sign that the profile has arrived from the server.
        waitFor(() -> Seen.shows(screen, "周若水"));
        assertTrue(Seen.shows(screen, "婚恋导师"));
        assertTrue(Seen.shows(screen, "￥59.00 立即咨询"));
        TextView service = Seen.find(screen, "婚恋导师一对一咨询");
        // The price is looked for under the service title's parent, so it must sit in the same row
        // as that title.
        assertTrue(service != null && Seen.shows((View) service.getParent(), "￥59.00"));
    }
}
