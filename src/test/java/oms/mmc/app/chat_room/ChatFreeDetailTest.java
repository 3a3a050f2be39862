/*
 * Opens an answered free ask through the controller's "chatMasterFreeAsk" action with ask id 7301
 * and drives its rating sheet. Once the detail screen shows the question and the reply, the test
 * clicks the rate button and takes the sheet from ShadowDialog. It submits twice: first stars
 * without text, which is refused with a toast. Then it submits with text, after which the sheet
 * closes and the rating text replaces the button on the screen.
 */
package oms.mmc.app.chat_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.order.PluginAppController;
import oms.mmc.app.chat_room.activity.ChatFreeDetailActivity;
import oms.mmc.app.chat_room.dialog.ChatAskFreeCommentDialog;
import start.Seen;

/**
 * A free ask the master has answered, opened by the app's "chatMasterFreeAsk" action with its id:
 * the question and the master's voice reply show, and "rate the master" opens the rating sheet,
 * which wants a text before it sends; once rated, the rating joins the conversation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FindMasterTest.App.class)
public class ChatFreeDetailTest {

    /**
     * Polls for up to 15 seconds, 50 ms of looper work plus a 20 ms sleep per round. It never
     * fails by itself on timeout and ends with one more idle.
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
    public void answeredAskShowsTheReplyAndTakesTheUsersRating() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PluginAppController.init(app);
        // Opened from the application itself, so the intent is read from the application's shadow.
        PluginAppController.getInstance().openModule(app, "chatMasterFreeAsk", "7301");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatFreeDetailActivity.class.getName(), intent.getComponent().getClassName());

        ChatFreeDetailActivity activity = Robolectric.buildActivity(ChatFreeDetailActivity.class, intent).setup().visible().get();
        View screen = activity.getWindow().getDecorView();
        // Waits for the rate button as the sign that the ask has loaded.
        waitFor(() -> Seen.shows(screen, "评价大师"));
        assertTrue(Seen.shows(screen, "今年适合换工作吗？")); // the question, then the master's voice reply
        // Only checks that the text "30" is shown somewhere on the screen.
        assertTrue(Seen.shows(screen, "30"));

        Seen.find(screen, "评价大师").performClick();
        // The sheet is taken as the latest dialog shown; the cast fails if the click opened a
        // different dialog.
        ChatAskFreeCommentDialog sheet = (ChatAskFreeCommentDialog) ShadowDialog.getLatestDialog();
        View form = sheet.getWindow().getDecorView();
        // Lets work the sheet posted on showing run before its views are checked.
        ShadowLooper.idleMainLooper();
        RatingBar stars = sheet.findViewById(R.id.vRbComment);
        View submit = sheet.findViewById(R.id.vStvComment);
        assertTrue(Seen.seen(stars) && Seen.seen(submit));
        stars.setRating(5f);
        submit.performClick();
        // Five stars with an empty comment are refused with a toast asking for the comment text.
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // past the double-tap guard
        ((EditText) sheet.findViewById(R.id.vEtComment)).setText("解答很用心，谢谢大师");
        submit.performClick();
        // Waits for the comment to reach the conversation, then checks the toast, that the sheet
        // closed and that the rate button is gone.
        waitFor(() -> Seen.shows(screen, "解答很用心，谢谢大师"));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());
        assertTrue(Seen.shows(screen, "解答很用心，谢谢大师"));
        assertFalse(Seen.shows(screen, "评价大师"));
    }
}
