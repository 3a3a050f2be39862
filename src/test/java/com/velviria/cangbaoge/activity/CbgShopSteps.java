package com.velviria.cangbaoge.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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

import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import app.god.viewmodel.GodViewModel;
import app.login.facade.LoginManager2;
import app.order.AppNavigatorImpl;
import app.order.PluginAppController;
import broadcast.CangBaoGeBroadcaster;
import goods.db.GoodsDao;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.pray.qifutai.MainActivity;
import oms.mmc.fortunetelling.pray.qifutai.dao.God;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import qifu.GodIntroduceTest;
import ui.popup.ComboSelectPopWindow;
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

    /** The altar (祈福台) as the app opens it, of a signed-in user with deity 73 enshrined. */
    public static MainActivity openAltar(String account) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        GodIntroduceTest.login(app, account);
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID);
        QifuDaoUtil.getDaoMaster(app);
        QifuDaoUtil.saveGodList(Collections.singletonList(new God(73, "观音菩萨", "佛教", "", "观音菩萨，大慈大悲。", "", 1, 1)));
        new GodViewModel().saveWishRecord(73L, 73, 0);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(home, ActionConstants.ACTION_QIFUTAI, "");
        MainActivity altar = Robolectric.buildActivity(MainActivity.class, next(home, MainActivity.class)).setup().get();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return altar;
    }

    /** The shop a screen opened, its first treasure tapped: that treasure's page. */
    public static CbgShengPinActivity openFirstTreasure(Activity from) throws Exception {
        CbgChoiceActivity choice = Robolectric.buildActivity(CbgChoiceActivity.class, next(from, CbgChoiceActivity.class)).setup().get();
        waitFor(() -> choice.homeFragment.goodsRv.findViewById(R.id.cbg_item_box_left) != null);
        choice.homeFragment.goodsRv.findViewById(R.id.cbg_item_box_left).performClick();
        return Robolectric.buildActivity(CbgShengPinActivity.class, next(choice, CbgShengPinActivity.class)).setup().get();
    }

    /** "Buy" on a treasure's page: its pay points popup. */
    public static ComboSelectPopWindow openBuy(CbgShengPinActivity detail) {
        ShadowLooper.idleMainLooper();
        detail.findViewById(R.id.cbg_sp_operation_item_bottom_status_image).performClick();
        return (ComboSelectPopWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The next intent the screen started for cls (others skipped), or null. */
    public static Intent next(Activity from, Class<?> cls) {
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }

    public static JsonObject call(String path, FormBody.Builder form) throws Exception {
        Request request = new Request.Builder().url(System.getProperty("lingji.api.host") + path).post(form.build()).build();
        try (okhttp3.Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // The condition is asked once per round only: a condition that takes what it found (next) holds.
        boolean met;
        while (!(met = condition.getAsBoolean()) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(met);
    }
}
