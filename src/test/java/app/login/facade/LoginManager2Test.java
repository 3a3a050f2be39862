/*
 * Three tests of the login state. The first two save a token and a user through one LoginManager2
 * and read them back after init on fresh instances, which stands for an app restart: the state
 * must come from storage, not from the object. The third runs a token refresh against StandInCalls
 * with its screen already finishing, and reads the outcome from the shared
 * LoginManager2.getMsgHandler() instance.
 */
package app.login.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonObject;

import com.velviria.talvavan.login.http.LoginDataConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import login.StandInCalls;

/** A login is kept across restarts, judged by its token's age, and gone after quit. */
@RunWith(RobolectricTestRunner.class)
public class LoginManager2Test {

    private static final String USER = "{\"userId\":\"u1\",\"phone\":\"13800000000\",\"nickName\":\"n\"}";

    @Test
    public void savedLoginIsRestoredAndQuitClearsIt() {
        Context context = RuntimeEnvironment.getApplication();
        LoginManager2 first = new LoginManager2();
        first.init(context);
        assertFalse(first.isLogin());

        String token = LoginDataConverter.getAddTimeTokenStr("{\"accessToken\":\"tok\",\"expireTime\":7200,\"refreshToken\":\"r\"}");
        // The raw token string and its converted model are both saved; the restarted instance gets
        // them back only through init.
        first.saveTokenModel(context, token, LoginDataConverter.convertToToken(token));
        first.saveUserInFo(context, USER, LoginDataConverter.convertToTalvavanUser(USER));

        LoginManager2 restarted = new LoginManager2();
        restarted.init(context);
        assertTrue(restarted.isLogin());
        assertEquals("u1", restarted.getUserId());
        assertEquals("tok", restarted.getToken());
        assertEquals("13800000000", restarted.getPhone());

        restarted.quit(context);
        assertFalse(restarted.isLogin());
        LoginManager2 again = new LoginManager2();
        again.init(context);
        // No token model after a new init shows that quit cleared what was stored, not only the
        // in-memory state.
        assertNull(again.getTokenModel());
    }

    @Test
    public void tokenCountsAsExpiredOneHourEarly() {
        Context context = RuntimeEnvironment.getApplication();
        LoginManager2 manager = new LoginManager2();
        manager.init(context);
        long loginTime = System.currentTimeMillis() - 150 * 60_000L;
        String token = "{\"accessToken\":\"tok\",\"expireTime\":10800,\"loginTime\":" + loginTime + "}";
        manager.saveTokenModel(context, token, LoginDataConverter.convertToToken(token));
        manager.saveUserInFo(context, USER, LoginDataConverter.convertToTalvavanUser(USER));
        // 3 h lifetime, 2.5 h old: inside the last hour, which does not count, so no longer valid.
        assertTrue(manager.hasInfo());
        // hasInfo stays true while tokenValid and isLogin are false, so isLogin needs a valid
        // token and not just saved data.
        assertFalse(manager.tokenValid());
        assertFalse(manager.isLogin());
    }

    @Test
    public void refreshThatEndsAsTheScreenClosesKeepsTheNewToken() throws Exception {
        StandInCalls.post("/_standin/account", "account", "13800007777", "password", "abc12345");
        JsonObject old = StandInCalls.post("/auth/user/password", "account", "13800007777", "password", "abc12345")
                .getAsJsonObject("data");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Finishing before the refresh starts means its callback arrives after the screen has
        // closed.
        activity.finish();
        // The one-element array lets the lambda store the answer; null means the callback has not
        // run yet, which waitFor polls for.
        Boolean[] result = new Boolean[1];
        new DefaultLoginConfig().refreshToken(activity, old.get("accessToken").getAsString(),
                old.get("refreshToken").getAsString(), ok -> result[0] = ok);
        StandInCalls.waitFor(() -> result[0] != null);
        assertTrue(result[0]);
        String token = LoginManager2.getMsgHandler().getToken();
        assertTrue(token != null && !token.equals(old.get("accessToken").getAsString()));
        // Quitting resets the shared singleton, so later tests start logged out.
        LoginManager2.getMsgHandler().quit(activity);
    }
}
