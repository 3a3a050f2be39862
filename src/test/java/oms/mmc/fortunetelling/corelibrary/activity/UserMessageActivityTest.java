/*
 * Saves a user locally, opens the message centre through PluginAppController with the data "2",
 * and waits for the backend's reply to fill the RecyclerView. The login is saved before the screen
 * is built. It is always cleared in a finally block, so a failed assertion does not leave a
 * signed-in user for later tests in the same process.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.talvavan.login.http.LoginDataConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.login.facade.LoginManager2;
import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.corelibrary.R;
import start.Seen;

/** The message centre, opened from the main screen's message icon: a logged-in user sees the backend's messages. */
@RunWith(RobolectricTestRunner.class)
public class UserMessageActivityTest {

    @Test
    public void showsTheUsersMessages() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String user = "{\"userId\":\"u7\",\"phone\":\"13800000000\",\"nickName\":\"n\"}";
        // The same JSON string is stored both raw and as the converted user object.
        LoginManager2.getMsgHandler().saveUserInFo(host, user, LoginDataConverter.convertToTalvavanUser(user));
        try {
            openAndRead(host);
        } finally {
            LoginManager2.getMsgHandler().quit(host);
        }
    }

    private void openAndRead(Activity host) throws Exception {

        // The started intent is passed to UserMessageActivity without checking its component.
        PluginAppController.getInstance().openModule(host, ActionConstants.ACTION_MAIN_MESSAGE, "2");
        Intent next = shadowOf(host).getNextStartedActivity();
        UserMessageActivity messages = Robolectric.buildActivity(UserMessageActivity.class, next).setup().get();
        // The red-point icon must be visible for the signed-in user.
        Shown.view(messages.findViewById(R.id.iv_red_point));

        RecyclerView list = messages.findViewById(R.id.recycleView);
        // Polls up to 300 rounds of 50 ms looper time plus a 20 ms real sleep, about 6 s of wall
        // time at most, and stops as soon as one item arrives; the sleep gives the network thread
        // time to deliver its reply.
        for (int i = 0; i < 300 && list.getAdapter().getItemCount() == 0; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // A final idle runs anything posted after the first item appeared, and then exactly one
        // message is expected.
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getAdapter().getItemCount());
        Shown.text(list, "欢迎来到灵机妙算");
        // With items present, the empty-state text must be hidden.
        assertFalse(Seen.seen(messages.findViewById(R.id.tv_empty)));
    }
}
