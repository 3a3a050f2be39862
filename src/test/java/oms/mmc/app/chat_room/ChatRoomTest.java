package oms.mmc.app.chat_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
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

import app.order.PluginAppController;
import oms.mmc.app.chat_room.activity.ChatRoomActivity;
import oms.mmc.app.chat_room.service.WebSocketServer;

/**
 * The paid chat room, opened by the app's "chatMasterRoom" action with a master's id: the room is
 * created, its WebSocket opens, and a typed message goes out and comes back with the master's
 * reply, both shown in the conversation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FindMasterTest.App.class)
public class ChatRoomTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void sentMessageAndTheMastersReplyAppearInTheRoom() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PluginAppController.init(app);
        PluginAppController.getInstance().openModule(app, "chatMasterRoom", "101");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), intent.getComponent().getClassName());

        // The room binds its socket service; in one process Android hands back the service's own binder.
        Intent serviceIntent = new Intent(app, WebSocketServer.class);
        WebSocketServer service = Robolectric.buildService(WebSocketServer.class, serviceIntent).create().get();
        WebSocketServer.WebsocketBinder binder = (WebSocketServer.WebsocketBinder) service.onBind(serviceIntent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                serviceIntent, new ComponentName(app, WebSocketServer.class), binder);

        ChatRoomActivity activity = Robolectric.buildActivity(ChatRoomActivity.class, intent).setup().visible().get();
        waitFor(binder::getConnectStatus);
        assertTrue(binder.getConnectStatus());

        ((EditText) activity.findViewById(R.id.vEdtInput)).setText("我最近感情不顺");
        activity.findViewById(R.id.vStvSendText).performClick();
        RecyclerView chat = activity.findViewById(R.id.vRvChatContent);
        waitFor(() -> chat.getAdapter().getItemCount() == 2);
        assertEquals(2, chat.getAdapter().getItemCount());
        chat.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        chat.layout(0, 0, 1080, 1920);

        assertEquals("我最近感情不顺", ((TextView) chat.getChildAt(0).findViewById(R.id.vTvContent)).getText().toString());
        assertEquals("林清玄", ((TextView) chat.getChildAt(1).findViewById(R.id.vTvName)).getText().toString());
        String reply = ((TextView) chat.getChildAt(1).findViewById(R.id.vTvContent)).getText().toString();
        assertTrue(reply, reply.startsWith("您好，我是林清玄。") && reply.contains("我最近感情不顺"));
        assertEquals("", ((EditText) activity.findViewById(R.id.vEdtInput)).getText().toString());
    }
}
