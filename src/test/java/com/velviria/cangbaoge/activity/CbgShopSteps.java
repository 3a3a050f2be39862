package com.velviria.cangbaoge.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velviria.cangbaoge.R;
import com.velviria.talvavan.login.http.LoginDataConverter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.login.facade.LoginManager2;
import app.order.AppNavigatorImpl;
import app.order.PluginAppController;
import broadcast.CangBaoGeBroadcaster;
import goods.db.GoodsDao;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import util.UserUtils;

/** The shop's test steps: a logged-in user holding a treasure opens "my treasures" as the app does. */
public final class CbgShopSteps {

    private static final OkHttpClient HTTP = new OkHttpClient();

    /** The user_goods_id of the treasure the last {@link #openMyGoods} gave. */
    public static int lastHeld;

    /**
     * Logs a new account in, gives it treasure 21 (和合符) on the stand-in, opens the shop (which
     * fetches the user's treasures on the login broadcast, as after a login) and "my treasures".
     */
    public static CbgMyGoodsActivity openMyGoods(String account) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        call("/_standin/account", new FormBody.Builder().add("account", account).add("password", "pw123456"));
        JsonObject data = call("/auth/user/password", new FormBody.Builder().add("account", account).add("password", "pw123456"))
                .getAsJsonObject("data");
        String accessToken = data.get("accessToken").getAsString();
        int held = call("/_standin/cbg/goods", new FormBody.Builder().add("access_token", accessToken).add("goods_id", "21"))
                .get("user_goods_id").getAsInt();
        lastHeld = held;
        LoginManager2 login = LoginManager2.getMsgHandler();
        login.init(app);
        String tokenStr = LoginDataConverter.getAddTimeTokenStr(data.toString());
        login.saveTokenModel(app, tokenStr, LoginDataConverter.convertToToken(tokenStr));
        String user = "{\"userId\":\"" + account + "\",\"account\":\"" + account + "\"}";
        login.saveUserInFo(app, user, LoginDataConverter.convertToTalvavanUser(user));
        new AppNavigatorImpl().updateAccessToken(app);
        waitFor(() -> accessToken.equals(UserUtils.getAccessToken(app)));

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(home, ActionConstants.ACTION_CANGBAOGE, null);
        CbgChoiceActivity choice = Robolectric.buildActivity(CbgChoiceActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        CangBaoGeBroadcaster.sendGoCangBaoGeBroadcast(app);
        waitFor(() -> GoodsDao.getInstance(app).findShengPinByUserGoodsId(held) != null);
        choice.findViewById(R.id.cbg_top_right).performClick();
        Intent mine = shadowOf(choice).getNextStartedActivity();
        return Robolectric.buildActivity(CbgMyGoodsActivity.class, mine).setup().get();
    }

    public static JsonObject call(String path, FormBody.Builder form) throws Exception {
        Request request = new Request.Builder().url(System.getProperty("lingji.api.host") + path).post(form.build()).build();
        try (okhttp3.Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
