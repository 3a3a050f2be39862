/*
 * Creates an account and gets its token by calling the backend directly over HTTP. It then stores
 * that token and a minimal user locally through LoginManager2 and opens the profile activity. The
 * nickname is edited through the profile's dialog, and the result is checked on screen, on the
 * backend and in the local copy. The host comes from the lingji.api.host system property, and post
 * and get both go through call, which shares one OkHttpClient and parses every reply as a JSON
 * object. The login must be stored before the activity is built, so that the screen opens as that
 * user.
 */
package oms.mmc.fortunetelling.login.activity;

import static login.OnScreen.screen;
import static login.OnScreen.seen;
import static login.OnScreen.shown;
import static login.OnScreen.tap;
import static login.OnScreen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.http.LoginDataConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.login.facade.LoginManager2;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The profile screen loads the user from the backend, and an edited nickname is saved there and shown. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    /**
     * A single client serves every request in this class, so its connection pool is reused instead
     * of a client being built per call.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    @Test
    public void editedNicknameIsSavedAndShown() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String account = "13900001234";
        post("/_standin/account", new FormBody.Builder().add("account", account).add("password", "pw123456").build(), null);
        // The token comes from the data object of this login reply, so the account created on the
        // line above must already exist.
        JsonObject token = post("/auth/user/password", new FormBody.Builder().add("account", account).add("password", "pw123456").build(), null);

        LoginManager2 login = LoginManager2.getMsgHandler();
        login.init(context);
        // The token JSON is stamped with the time it was added, and that same stamped string is
        // both stored and converted into the token model, so the raw text and the model agree.
        String tokenStr = LoginDataConverter.getAddTimeTokenStr(token.getAsJsonObject("data").toString());
        login.saveTokenModel(context, tokenStr, LoginDataConverter.convertToToken(tokenStr));
        // The stored user has no nickName field, so any nickname the screen shows must come from
        // the backend's record.
        String user = "{\"userId\":\"1\",\"account\":\"" + account + "\",\"phone\":\"" + account + "\",\"gender\":2}";
        login.saveUserInFo(context, user, LoginDataConverter.convertToTalvavanUser(user));

        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The backend's copy (nickname = the account) replaces the empty local one.
        waitFor(() -> shown(screen(activity), account) != null);
        // The phone row masks the middle four digits, keeping the first three and the last four.
        assertNotNull(shown(seen(screen(activity), R.id.talvavan_profile_phone_layout), "139XXXX1234"));

        tap(screen(activity), R.id.talvavan_profile_nick_name_layout);
        // The nickname dialog is the latest dialog shown, and it opens prefilled with the current
        // nickname, which is the account.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(shown(screen(dialog), account));
        type(screen(dialog), R.id.talvavan_profile_nick_name_et, "小明");
        // button1 is the dialog's positive button, which submits the new nickname.
        tap(screen(dialog), android.R.id.button1);

        waitFor(() -> shown(screen(activity), "小明") != null);
        // Reading the user back from the backend with the stored token shows the save reached the
        // server, and the next check shows the local copy was updated as well.
        JsonObject saved = get("/auth/user/info", login.getToken());
        assertEquals("小明", saved.getAsJsonObject("data").get("nickName").getAsString());
        assertEquals("小明", login.getUserInFo().getNickName());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static JsonObject post(String path, FormBody body, String accessToken) throws Exception {
        return call(new Request.Builder().url(System.getProperty("lingji.api.host") + path).post(body), accessToken);
    }

    private static JsonObject get(String path, String accessToken) throws Exception {
        return call(new Request.Builder().url(System.getProperty("lingji.api.host") + path), accessToken);
    }

    /**
     * Adds the access_token header only when a token is given. Try-with-resources closes the
     * response after its body is read, and a reply that is not a JSON object makes parsing throw
     * and fails the test.
     */
    private static JsonObject call(Request.Builder request, String accessToken) throws Exception {
        if (accessToken != null) {
            request.header("access_token", accessToken);
        }
        try (okhttp3.Response response = HTTP.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
