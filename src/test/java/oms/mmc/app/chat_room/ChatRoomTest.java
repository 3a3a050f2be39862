/*
 * Drives the chat room in two tests, both opened through the controller's "chatMasterRoom" action
 * for master 101. The first waits for the loading dialog to close and the ordered service to show.
 * It then types and sends a message and waits for the master's reply, which contains that message.
 * The second signs in through StandInCalls and the login manager and switches to the hold-to-talk
 * button. It holds the button across a permission request and two seconds, with Microphone
 * shadowing the recorder. Then it checks the voice message and downloads its media address to
 * compare with the test's wav file.
 */
package oms.mmc.app.chat_room;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import androidx.recyclerview.widget.RecyclerView;
import app.login.facade.LoginManager2;
import app.order.PluginAppController;
import com.velviria.talvavan.login.http.LoginDataConverter;
import login.StandInCalls;
import oms.mmc.app.chat_room.activity.ChatRoomActivity;
import oms.mmc.app.chat_room.adapter.ChatRoomRvAdapter;
import start.Microphone;
import start.Seen;

/**
 * The paid chat room, opened by the app's "chatMasterRoom" action with a master's id: the room is
 * created, its socket service is bound and connects (the loading dialog closes), the ordered
 * service shows with its time left, and a typed message goes out and comes back with the master's
 * reply, both shown in the conversation with the time they were sent. Held to talk, the signed-in
 * user's recording goes up and comes back as the user's voice message with its seconds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FindMasterTest.App.class)
public class ChatRoomTest {

    /**
     * Polls for up to 15 seconds, running 50 ms of main-looper work and sleeping 20 ms between
     * checks so socket and network callbacks can post back. It returns without failing on timeout,
     * and a final idle flushes the last posted work.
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
    public void sentMessageAndTheMastersReplyAppearInTheRoom() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PluginAppController.init(app);
        PluginAppController.getInstance().openModule(app, "chatMasterRoom", "101");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), intent.getComponent().getClassName());

        ChatRoomActivity activity = Robolectric.buildActivity(ChatRoomActivity.class, intent).setup().visible().get();
        // Right after setup, the latest dialog is the loading dialog, which is expected to close
        // once the room has connected.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertTrue(!loading.isShowing());

        View screen = activity.getWindow().getDecorView();
        waitFor(() -> Seen.shows(screen, "情感咨询师一对一咨询"));
        assertTrue(Seen.shows(screen, "情感咨询师一对一咨询"));
        // The time left must read as a clock from 20:00:00 to 23:59:59. For example, "23:41:07"
        // matches and "19:59:59" does not, because the first digits must be 2 and then 0–3.
        assertNotNull(Seen.find(screen, s -> s.matches("2[0-3]:[0-5]\\d:[0-5]\\d")));
        EditText input = activity.findViewById(R.id.vEdtInput);
        assertTrue(Seen.seen(input));
        input.setText("我最近感情不顺");
        // Lets any view change caused by typing run before the send button is looked up.
        ShadowLooper.idleMainLooper();
        TextView send = Seen.find(screen, "发送");
        assertNotNull(send);
        send.performClick();
        // The reply is found by its greeting and must also contain the sent message; the failure
        // message shows the reply's full text.
        waitFor(() -> Seen.shows(screen, "您好，我是林清玄。"));
        assertTrue(Seen.shows(screen, "林清玄"));
        TextView reply = Seen.find(screen, "您好，我是林清玄。");
        assertTrue(reply.getText().toString(), reply.getText().toString().contains("我最近感情不顺"));
        // The sent text must also show on its own, as a view whose text equals it exactly, and the
        // input must be empty after sending.
        assertNotNull(Seen.find(screen, s -> s.equals("我最近感情不顺")));
        assertEquals("", input.getText().toString());
        // A send time must show in a four-digit year, two-digit month and day, then hour:minute
        // form.
        assertNotNull(Seen.find(screen, s -> s.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")));
    }

    @Test
    @Config(shadows = Microphone.class)
    public void heldVoiceComesBackAsTheUsersVoiceMessage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Creates the account on the server through StandInCalls, then signs in with the same
        // account and password and takes the token from the reply's data object.
        StandInCalls.post("/_standin/account", "account", "13800007301", "password", "pw123456");
        String token = LoginDataConverter.getAddTimeTokenStr(StandInCalls.post("/auth/user/password",
                "account", "13800007301", "password", "pw123456").getAsJsonObject("data").toString());
        // The user record is saved alongside the token so the room sees a signed-in user.
        String user = "{\"userId\":\"u-voice\",\"phone\":\"13800007301\",\"nickName\":\"n\"}";
        LoginManager2 login = LoginManager2.getMsgHandler();
        login.saveTokenModel(app, token, LoginDataConverter.convertToToken(token));
        login.saveUserInFo(app, user, LoginDataConverter.convertToTalvavanUser(user));
        try {
            PluginAppController.init(app);
            PluginAppController.getInstance().openModule(app, "chatMasterRoom", "101");
            ChatRoomActivity activity = Robolectric.buildActivity(ChatRoomActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
            View screen = activity.getWindow().getDecorView();
            waitFor(() -> Seen.shows(screen, "情感咨询师一对一咨询"));
            // Switches the input bar to the "按住说话" hold-to-talk button, which is looked up next.
            activity.findViewById(R.id.vImgChangeToEdit).performClick();
            ShadowLooper.idleMainLooper();
            View speak = Seen.find(screen, "按住说话");
            // Pressing down starts a permission request. The test grants the permission in the
            // shadow application and then reports the grant to the activity itself, since nothing
            // else delivers the result.
            speak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            shadowOf(app).grantPermissions(asked.requestedPermissions);
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
            // Holds for 2.1 seconds of real time so the recording lasts over two whole seconds,
            // shown later as "▶ 2″".
            Thread.sleep(2100);
            speak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
            // Waits for the voice message with its two-second length to come back into the
            // conversation.
            waitFor(() -> Seen.shows(screen, "▶ 2″"));
            assertNotNull(Seen.find(screen, s -> s.equals("▶ 2″")));
            RecyclerView list = activity.findViewById(R.id.vRvChatContent);
            // Takes the media address of the adapter's item 0 and downloads it. The bytes must
            // equal the test resource voice.wav byte for byte.
            String src = ((ChatRoomRvAdapter) list.getAdapter()).getItem(0).getMedia().getMedia_src();
            try (okhttp3.Response served = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(src).build()).execute()) {
                assertArrayEquals(Files.readAllBytes(Paths.get("src/test/resources/start/voice.wav")), served.body().bytes());
            }
        } finally {
            // Signs out whatever the outcome, so later tests do not inherit this session.
            login.quit(app);
        }
    }
}
