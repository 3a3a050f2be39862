/*
 * Prepares a real account on the backend over HTTP, signs it in locally, then opens the coin page
 * and checks the balance shown and the top-up selection. Order matters here. The account is
 * created, a password login returns the token, the token sets the score to 120, and only then are
 * the token and user saved through LoginManager2, so the activity's own request finds a signed-in
 * user. The backend base comes from the system property lingji.api.host, and call and waitFor
 * share one OkHttpClient and the main looper.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velviria.talvavan.login.http.LoginDataConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.login.facade.LoginManager2;
import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.fortunetelling.corelibrary.R;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import start.Seen;

/** The coin (福币) page shows the signed-in user's coins from the backend, and a tapped top-up is the one selected. */
@RunWith(RobolectricTestRunner.class)
public class UserScoreActivityTest {

    /**
     * One client serves every call in the class; each response is closed in call.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    @Test
    public void showsTheUsersCoinsAndSelectsTheTappedTopUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String account = "13900005678";
        // Creates the account; its reply is ignored.
        call(new Request.Builder().url(host() + "/_standin/account")
                .post(new FormBody.Builder().add("account", account).add("password", "pw123456").build()), null);
        JsonObject token = call(new Request.Builder().url(host() + "/auth/user/password")
                .post(new FormBody.Builder().add("account", account).add("password", "pw123456").build()), null);
        // The login reply must carry data.accessToken; a missing field fails here with an
        // exception rather than an assertion.
        String accessToken = token.getAsJsonObject("data").get("accessToken").getAsString();
        // Sends the token as the access_token header; the score set here is the 120 the page must
        // show.
        call(new Request.Builder().url(host() + "/auth/user/info")
                .put(new FormBody.Builder().add("score", "120").build()), accessToken);

        LoginManager2 login = LoginManager2.getMsgHandler();
        login.init(context);
        // getAddTimeTokenStr is given the whole data object as a string, and its result is stored
        // both raw and converted.
        String tokenStr = LoginDataConverter.getAddTimeTokenStr(token.getAsJsonObject("data").toString());
        login.saveTokenModel(context, tokenStr, LoginDataConverter.convertToToken(tokenStr));
        String user = "{\"userId\":\"1\",\"account\":\"" + account + "\"}";
        // userId "1" is fixed; the account number ties this local user to the backend account.
        login.saveUserInFo(context, user, LoginDataConverter.convertToTalvavanUser(user));

        // Built with no intent, so the page works from the saved login alone.
        UserScoreActivity activity = Robolectric.buildActivity(UserScoreActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        // Polls for up to 10 s until the page's request has returned and the balance text is
        // shown.
        waitFor(() -> Seen.shows(screen, "我的积分：120"));
        // Not a VIP: the VIP offer bar is shown.
        Shown.view(activity.findViewById(R.id.rl_vip_fubi));

        // The first top-up item starts selected, which shows as white text in its first child.
        LinearLayout first = Shown.view(activity.findViewById(R.id.lingji_score_charge_item1));
        LinearLayout third = activity.findViewById(R.id.lingji_score_charge_item3);
        int white = activity.getResources().getColor(R.color.oms_mmc_white);
        assertEquals(white, ((TextView) first.getChildAt(0)).getCurrentTextColor());
        // Tapping the third item moves the selection: the third item's text turns white and the
        // first item's text falls back to black.
        Shown.tap(third);
        assertEquals(white, ((TextView) third.getChildAt(0)).getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.dream_color_black),
                ((TextView) first.getChildAt(0)).getCurrentTextColor());
    }

    private static String host() {
        // The base address is read from the JVM's system properties on every call, so it must be
        // set when the tests run.
        return System.getProperty("lingji.api.host");
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 10_000 ms of wall time from now; each round runs the main looper's
        // queued tasks and sleeps 20 ms so background replies can arrive.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The condition is checked once more after the loop, so a timeout fails the test with an
        // assertion rather than passing silently.
        assertTrue(condition.getAsBoolean());
    }

    private static JsonObject call(Request.Builder request, String accessToken) throws Exception {
        // A null token sends the request without the access_token header, as for account creation
        // and login.
        if (accessToken != null) {
            request.header("access_token", accessToken);
        }
        try (okhttp3.Response response = HTTP.newCall(request.build()).execute()) {
            // The whole body is read as a string and must parse as a JSON object;
            // try-with-resources closes the response.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
