/*
 * Drives the password change end to end under Robolectric. An account is created and logged in
 * through the backend, then the profile is opened from a bare host activity and its password row
 * is tapped. Every next screen is built by hand from the intent the previous one recorded. The
 * same screen first gets a wrong old password, which must leave it open with the old password
 * still working. It then gets the right one, which must finish the screen and swap which password
 * logs in. The wrong attempt has to come first, or there would be no old password left to refuse.
 */
package login.ui2;

import static login.OnScreen.screen;
import static login.OnScreen.seen;
import static login.OnScreen.tap;
import static login.OnScreen.type;
import static login.StandInCalls.logsIn;
import static login.StandInCalls.post;
import static login.StandInCalls.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;


import com.google.gson.JsonObject;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.http.LoginDataConverter;
import com.velviria.talvavan.login.ui.LoginDisplayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.login.facade.LoginManager2;
import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.login.activity.UserInfoActivity;

/** The profile's password row opens the password change: a wrong old password is refused, the right one changes it. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordFragmentTest {

    /**
     * Creates the account on the backend, gets a token with its password, and stores the token and
     * a minimal user JSON in the login singleton, so the profile sees a logged-in user without any
     * login screen; init has to run before the two save calls.
     */
    private static void logIn(Context context, String account, String password) throws Exception {
        post("/_standin/account", "account", account, "password", password);
        JsonObject token = post("/auth/user/password", "account", account, "password", password);
        LoginManager2 login = LoginManager2.getMsgHandler();
        login.init(context);
        // The saved string and the parsed token model both come from the same tokenStr, so the two
        // stored forms agree.
        String tokenStr = LoginDataConverter.getAddTimeTokenStr(token.getAsJsonObject("data").toString());
        login.saveTokenModel(context, tokenStr, LoginDataConverter.convertToToken(tokenStr));
        String user = "{\"userId\":\"1\",\"account\":\"" + account + "\",\"phone\":\"" + account + "\"}";
        login.saveUserInFo(context, user, LoginDataConverter.convertToTalvavanUser(user));
    }

    @Test
    public void passwordChangesOnlyWithTheRightOldOne() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        logIn(host, "13900007002", "abc12345");
        PluginAppController.getInstance().openModule(host, ActionConstants.ACTION_USER_DATA, "");
        // Robolectric only records started intents, so each screen is built from the intent its
        // predecessor recorded, right after the tap that started it.
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        tap(screen(profile), R.id.talvavan_profile_password_layout);
        LoginDisplayActivity modify = Robolectric.buildActivity(LoginDisplayActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();

        // The old-password field is kept as a reference so both attempts reuse the same field on
        // the still-open screen.
        EditText oldPassword = seen(screen(modify), R.id.talvavan_login_virfy_number_et);
        // Both new-password rows use the same inner field id, so each one is reached through its
        // own layout before typing.
        type(seen(screen(modify), R.id.talvavan_login_password_layout2), R.id.talvavan_login_password_et, "newpw888");
        type(seen(screen(modify), R.id.talvavan_login_password_layout3), R.id.talvavan_login_password_et, "newpw888");
        oldPassword.setText("abc99999");
        tap(screen(modify), R.id.talvavan_login_confirm_btn);
        // Waiting for this toast shows the server's refusal arrived; the screen must stay open and
        // the old password must still log in.
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(modify.isFinishing());
        assertTrue(logsIn("13900007002", "abc12345"));

        // The second attempt runs on the same screen instance with only the old password changed;
        // the new-password fields still hold newpw888.
        oldPassword.setText("abc12345");
        tap(screen(modify), R.id.talvavan_login_confirm_btn);
        // Finishing the screen is the sign of success, after which only the new password may log
        // in.
        waitFor(modify::isFinishing);
        assertTrue(logsIn("13900007002", "newpw888"));
        assertFalse(logsIn("13900007002", "abc12345"));
    }
}
