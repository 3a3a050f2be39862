package login.ui2;

import static login.StandInCalls.post;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velviria.talvavan.login.http.LoginDataConverter;

import app.login.facade.LoginManager2;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Signs an account in as the app does after a password login, and reads what the stand-in holds for it. */
final class AccountCalls {

    private AccountCalls() {
    }

    /** Signs in an account the stand-in holds; the user saved locally is {@code user} (JSON). */
    static void logIn(Context context, String account, String password, String user) throws Exception {
        JsonObject token = post("/auth/user/password", "account", account, "password", password);
        LoginManager2 login = LoginManager2.getMsgHandler();
        // init comes before the saves, which use the handler it prepares.
        login.init(context);
        // The answer's data object becomes the token text the manager stores, and that same text
        // is parsed into its model.
        String tokenStr = LoginDataConverter.getAddTimeTokenStr(token.getAsJsonObject("data").toString());
        login.saveTokenModel(context, tokenStr, LoginDataConverter.convertToToken(tokenStr));
        login.saveUserInFo(context, user, LoginDataConverter.convertToTalvavanUser(user));
    }

    /** The user info the stand-in answers for the account. */
    static JsonObject userInfo(String account, String password) throws Exception {
        // Each call logs in again to get an access token, instead of reading one the app holds.
        String access = post("/auth/user/password", "account", account, "password", password)
                .getAsJsonObject("data").get("accessToken").getAsString();
        Request request = new Request.Builder().url(System.getProperty("lingji.api.host") + "/auth/user/info")
                .header("access_token", access).build();
        // A separate client is built here, and the response is closed when the block ends.
        try (okhttp3.Response r = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("data");
        }
    }
}
