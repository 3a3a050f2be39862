package oms.mmc.app.chat_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/**
 * A free ask the master has answered, opened by the app's "chatMasterFreeAsk" action with its id:
 * the question and the master's voice reply show, and "rate the master" opens the rating sheet,
 * which wants a text before it sends; once rated, the rating joins the conversation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FindMasterTest.App.class)
public class ChatFreeDetailTest {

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
        PluginAppController.getInstance().openModule(app, "chatMasterFreeAsk", "7301");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatFreeDetailActivity.class.getName(), intent.getComponent().getClassName());

        ChatFreeDetailActivity activity = Robolectric.buildActivity(ChatFreeDetailActivity.class, intent).setup().visible().get();
        RecyclerView messages = activity.findViewById(R.id.vRvMessage);
        TextView go = activity.findViewById(R.id.vStvGo);
        waitFor(() -> messages.getAdapter().getItemCount() == 2 && go.getVisibility() == View.VISIBLE);
        assertEquals(2, messages.getAdapter().getItemCount()); // the question and the voice reply
        assertEquals("评价大师", go.getText().toString());

        go.performClick();
        ChatAskFreeCommentDialog sheet = (ChatAskFreeCommentDialog) ShadowDialog.getLatestDialog();
        ((RatingBar) sheet.findViewById(R.id.vRbComment)).setRating(5f);
        sheet.findViewById(R.id.vStvComment).performClick();
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // past the double-tap guard
        ((EditText) sheet.findViewById(R.id.vEtComment)).setText("解答很用心，谢谢大师");
        sheet.findViewById(R.id.vStvComment).performClick();
        waitFor(() -> messages.getAdapter().getItemCount() == 3);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());
        assertEquals(3, messages.getAdapter().getItemCount());
        assertEquals(View.GONE, go.getVisibility());
    }
}
