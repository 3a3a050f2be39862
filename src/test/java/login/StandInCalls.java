package login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** What a tester does beside the app: opens an account, reads a sent code, tries a login. */
public final class StandInCalls {

    /**
     * One client is shared by all calls.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    private StandInCalls() {
    }

    /** POSTs name/value pairs to the stand-in backend and returns its JSON answer. */
    public static JsonObject post(String path, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        // form holds name and value pairs in turn; an odd count throws
        // ArrayIndexOutOfBoundsException at the last name.
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        // If the property is unset, the address starts with "null" and building the request throws
        // IllegalArgumentException.
        return call(new Request.Builder().url(System.getProperty("lingji.api.host") + path).post(body.build()));
    }

    public static JsonObject get(String path) throws Exception {
        return call(new Request.Builder().url(System.getProperty("lingji.api.host") + path));
    }

    /** The code the stand-in sent to a phone or e-mail. */
    public static String sentCode(String account) throws Exception {
        // The account goes into the query as given; the answer must hold data.code, or this
        // throws.
        return get("/_standin/sms?phone=" + account).getAsJsonObject("data").get("code").getAsString();
    }

    /** True when the backend logs the account in with this password. */
    public static boolean logsIn(String account, String password) throws Exception {
        // Only the presence of a data field counts, so an answer without it gives false.
        return post("/auth/user/password", "account", account, "password", password).has("data");
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // Each round idles the main looper so callbacks from finished requests run, then sleeps 20
        // ms.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // If the condition still fails after 10 s, this fails the test.
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Runs the main looper until the backend has answered every request the app sent and no new
     * one has come for a while (at most 10 s): a test ends with its screens' answers taken, so none
     * lands in a later test.
     */
    public static void awaitAnswers() throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        for (int quiet = 0; quiet < 5 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(40);
            quiet = get("/_standin/open").getAsJsonObject("data").get("open").getAsInt() == 0 ? quiet + 1 : 0;
        }
        // A last idle delivers callbacks for answers that arrived during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonObject call(Request.Builder request) throws Exception {
        // The response is closed when the block ends; a body that is not a JSON object makes
        // getAsJsonObject throw.
        try (okhttp3.Response response = HTTP.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
