/*
 * Holds the login helper shared by the other tests in this package, and a test of the deity page.
 * login creates the account on the host named by the lingji.api.host property, signs in with a
 * password to get a token, and stores the token and the user through LoginManager2. The test
 * stores one deity in the altar database and opens its page from a plain activity. It checks the
 * name and description shown, then taps invite until the deity is kept for the user and the page
 * finishes.
 */
package qifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velviria.talvavan.login.http.LoginDataConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.login.facade.LoginManager2;
import oms.mmc.fortunetelling.pray.qifutai.activity.GodIntroduceActivity;
import oms.mmc.fortunetelling.pray.qifutai.dao.God;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.lingji.plug.R;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * A deity's page (请神介绍) from the temple tab: it shows the deity kept in the altar's database
 * with an "invite" button; inviting asks the backend, keeps the deity and leaves for the altar.
 */
@RunWith(RobolectricTestRunner.class)
public class GodIntroduceTest {

    /** Signs the account in as the app does after a password login (its user id: the last four digits). */
    public static void login(Context context, String account) throws Exception {
        // The host is read from a system property. If that property is unset, string concatenation
        // makes the URLs begin with "null".
        String host = System.getProperty("lingji.api.host");
        OkHttpClient http = new OkHttpClient();
        FormBody form = new FormBody.Builder().add("account", account).add("password", "pw123456").build();
        // Creates the account with the same form. The response is closed unread, because only the
        // request's effect matters.
        http.newCall(new Request.Builder().url(host + "/_standin/account").post(form).build()).execute().close();
        JsonObject token;
        // try-with-resources closes the response after the body is read. The token is the data
        // object of the reply.
        try (okhttp3.Response r = http.newCall(new Request.Builder().url(host + "/auth/user/password").post(form).build()).execute()) {
            token = JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("data");
        }
        LoginManager2 login = LoginManager2.getMsgHandler();
        login.init(context);
        // The token JSON goes through getAddTimeTokenStr, and that one resulting string is both
        // saved and converted, so the stored text and the model match.
        String tokenStr = LoginDataConverter.getAddTimeTokenStr(token.toString());
        login.saveTokenModel(context, tokenStr, LoginDataConverter.convertToToken(tokenStr));
        // The user id is the account's last four digits; for example, an account ending 4141 gets
        // userId 4141. An account shorter than four characters makes substring throw.
        String user = "{\"userId\":\"" + account.substring(account.length() - 4) + "\",\"account\":\"" + account
                + "\",\"nickName\":\"" + account + "\",\"gender\":2}"; // as the stand-in keeps a new account
        login.saveUserInFo(context, user, LoginDataConverter.convertToTalvavanUser(user));
    }

    @Test
    public void deityIsShownAndInvitedOntoTheAltar() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        login(context, "13900004141");
        // Called before saveGodList, which writes the deity into the altar database.
        QifuDaoUtil.getDaoMaster(context);
        // What the altar's data loader keeps from the backend's deity list.
        QifuDaoUtil.saveGodList(Collections.singletonList(
                new God(41, "文殊菩萨", "佛教", "", "文殊菩萨，智慧第一。", "", 1, 1)));

        Activity temple = Robolectric.buildActivity(Activity.class).setup().get();
        // startUI launches from the plain activity. Screens.next reads that launch intent so the
        // page can be built from it.
        GodIntroduceActivity.Companion.startUI(temple, "41");
        GodIntroduceActivity page = Robolectric.buildActivity(GodIntroduceActivity.class,
                Screens.next(temple, GodIntroduceActivity.class)).setup().get();
        Screens.text(page.getWindow().getDecorView(), "文殊菩萨，智慧第一。");
        assertEquals("文殊菩萨", Screens.seen((TextView) page.findViewById(R.id.qifu_intro_name_tv)).getText().toString());
        TextView invite = Screens.text(page.getWindow().getDecorView(), page.getString(R.string.qifu_introduce_add));
        assertEquals(R.id.qifu_intro_add_tv, invite.getId());

        Screens.tap(invite);
        long end = System.currentTimeMillis() + 10000;
        // Settles 100 ms per round, for up to 10 s of wall time, until deity 41 is kept for the
        // user.
        while (QifuDaoUtil.queryUserGodByGodId(41) == null && System.currentTimeMillis() < end) {
            Screens.settle(100);
        }
        assertNotNull(QifuDaoUtil.queryUserGodByGodId(41));
        // Inviting also finishes the page; that is how the page leaves for the altar.
        assertTrue(page.isFinishing());
        LoginManager2.getMsgHandler().quit(context);
    }
}
