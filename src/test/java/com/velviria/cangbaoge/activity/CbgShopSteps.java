/*
 * Drives the shop screens under Robolectric along the path a user takes. openMyGoods creates an
 * account and gives it a treasure through HTTP posts to the host in the lingji.api.host system
 * property, stores the returned token and user in LoginManager2, and then opens the shop and "my
 * treasures". openHeld and openFirstTreasure build on that to reach a treasure's page, and
 * swipeBackToHeld and openBuy act on that page. Each screen change reads the started intent (next
 * or getNextStartedActivity) and builds that activity; each asynchronous result is awaited with
 * waitFor, which pumps the main looper. lastHeld is static state written by openMyGoods and read
 * by openHeld, so the two must run in that order on one thread.
 */
package com.velviria.cangbaoge.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.view.ShengPinLayout;
import com.velviria.talvavan.login.http.LoginDataConverter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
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
import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.pray.qifutai.MainActivity;
import oms.mmc.fortunetelling.pray.qifutai.dao.God;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import qifu.GodIntroduceTest;
import start.Seen;
import ui.popup.ComboSelectPopWindow;
import util.UserUtils;

/** The shop's test steps: a logged-in user holding a treasure opens "my treasures" as the app does. */
public final class CbgShopSteps {

    /**
     * One client is shared by every call; requests run synchronously on the calling thread.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    /** The user_goods_id of the treasure the last {@link #openMyGoods} gave. */
    public static int lastHeld;

    /**
     * Logs a new account in, gives it treasure 21 (和合符) on the stand-in, opens the shop (which
     * fetches the user's treasures on the login broadcast, as after a login) and "my treasures".
     * wish: the wish owner's name and birthday written for the treasure, if given.
     */
    public static CbgMyGoodsActivity openMyGoods(String account, String... wish) throws Exception {
        // The account is created first and then logged in with the same password; the login
        // response's data object supplies the access token for the give call and is also stored
        // locally below.
        Application app = RuntimeEnvironment.getApplication();
        call("/_standin/account", new FormBody.Builder().add("account", account).add("password", "pw123456"));
        JsonObject data = call("/auth/user/password", new FormBody.Builder().add("account", account).add("password", "pw123456"))
                .getAsJsonObject("data");
        String accessToken = data.get("accessToken").getAsString();
        FormBody.Builder give = new FormBody.Builder().add("access_token", accessToken).add("goods_id", "21");
        // The wish fields are sent only when exactly two values are given, name first and birthday
        // second; any other count gives the treasure without them.
        if (wish.length == 2) {
            give.add("wish_name", wish[0]).add("wish_birthday_str", wish[1]);
        }
        // The give response's top-level user_goods_id identifies the held row, and is kept in
        // lastHeld so openHeld can find that row after this method returns.
        int held = call("/_standin/cbg/goods", give).get("user_goods_id").getAsInt();
        lastHeld = held;
        LoginManager2 login = LoginManager2.getMsgHandler();
        login.init(app);
        // The string from getAddTimeTokenStr is saved together with the token model converted from
        // that same string.
        String tokenStr = LoginDataConverter.getAddTimeTokenStr(data.toString());
        login.saveTokenModel(app, tokenStr, LoginDataConverter.convertToToken(tokenStr));
        // The user record is built by hand with the account as both userId and account; the
        // account is inserted unescaped, so it must not contain quote characters.
        String user = "{\"userId\":\"" + account + "\",\"account\":\"" + account + "\"}";
        login.saveUserInFo(app, user, LoginDataConverter.convertToTalvavanUser(user));
        new AppNavigatorImpl().updateAccessToken(app);
        // The wait lasts until UserUtils reports this login's token, so the shop does not open
        // before the token is in place.
        waitFor(() -> accessToken.equals(UserUtils.getAccessToken(app)));

        // A bare Activity acts as the launcher: openModule starts the shop from it, and its next
        // started intent is built as CbgChoiceActivity.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(home, ActionConstants.ACTION_CANGBAOGE, null);
        CbgChoiceActivity choice = Robolectric.buildActivity(CbgChoiceActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        closeGuide();
        // The wait then lasts until the local GoodsDao table holds the row with held's
        // user_goods_id, proving the fetch has landed.
        CangBaoGeBroadcaster.sendGoCangBaoGeBroadcast(app);
        waitFor(() -> GoodsDao.getInstance(app).findShengPinByUserGoodsId(held) != null);
        // The intent is read straight after the tap, so nothing else may start an activity from
        // choice in between.
        Shown.tap(choice.findViewById(R.id.cbg_top_right));
        Intent mine = shadowOf(choice).getNextStartedActivity();
        return Robolectric.buildActivity(CbgMyGoodsActivity.class, mine).setup().get();
    }

    /** {@link #openMyGoods}, then the user's own row tapped: the held treasure's page. */
    public static CbgShengPinActivity openHeld(String account, String... wish) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Earlier tests' endless animations would keep the page's cards from sliding in, and the
        // shop's local table keeps other users' treasures: clear both, as a fresh start would.
        com.nineoldandroids.animation.ValueAnimator.clearAllAnimations();
        GoodsDao.getInstance(app).cleanShengPinPayCache();
        CbgMyGoodsActivity mine = openMyGoods(account, wish);
        // A one-element array lets the lambda record the row index; -1 means not found yet.
        int[] row = {-1};
        waitFor(() -> {
            // shengPinPays may still be null before the first load, and the loop's condition
            // covers that; if ids repeat, the last match wins.
            for (int i = 0; mine.shengPinPays != null && i < mine.shengPinPays.size(); i++) {
                if (mine.shengPinPays.get(i).getUser_goods_id() == lastHeld) row[0] = i;
            }
            // The row must also be a laid-out child of goodsRecycler, because the tap uses the
            // list index as a child index, which holds while the list is unscrolled.
            return row[0] >= 0 && mine.goodsRecycler.getChildCount() > row[0];
        });
        Shown.tap(mine.goodsRecycler.getChildAt(row[0]));
        // next skips any other started intents until it reaches the treasure page's intent.
        return Robolectric.buildActivity(CbgShengPinActivity.class, next(mine, CbgShengPinActivity.class)).setup().get();
    }

    /**
     * A held treasure's page slides its cards in, then scrolls to the end card: a swipe to the right
     * brings the user's treasure back to the middle (its held state shows). Returns the cards' layout.
     */
    public static ShengPinLayout swipeBackToHeld(CbgShengPinActivity detail) throws InterruptedException {
        // The cards layout is the first child of cbg_sp_operation. Touch must be enabled, status
        // must be SCROLL and the held-status view must be hidden, that is, the page has scrolled
        // away from the held card.
        ShengPinLayout cards = (ShengPinLayout) ((ViewGroup) detail.findViewById(R.id.cbg_sp_operation)).getChildAt(0);
        waitFor(() -> cards.isEnableTouch && cards.status == ShengPinLayout.Status.SCROLL && !cards.mHasPayStatusView.isShown());
        float y = cardMiddle(cards)[1];
        long t = SystemClock.uptimeMillis();
        // All three events share down time t and the card's middle height; x moves from 40 to 240,
        // a 200-pixel drag to the right over 100 ms.
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, y, 0));
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 240, y, 0));
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 240, y, 0));
        // The swipe is complete once touch is enabled again and the held-status view shows.
        waitFor(() -> cards.isEnableTouch && cards.mHasPayStatusView.isShown());
        return cards;
    }

    /** The middle of the first card, in the cards' layout. */
    public static float[] cardMiddle(ShengPinLayout cards) {
        // findViewById returns the first match in the hierarchy, which is the first card.
        View card = cards.findViewById(R.id.cbg_sp_item_spview);
        int[] at = new int[2], from = new int[2];
        card.getLocationInWindow(at);
        cards.getLocationInWindow(from);
        // Subtracting the layout's window position gives layout-local coordinates, as
        // cards.dispatchTouchEvent expects; e.g. a 80x120 card at (100,300) in a layout at (0,200)
        // gives (140,260).
        return new float[]{at[0] - from[0] + card.getWidth() / 2f, at[1] - from[1] + card.getHeight() / 2f};
    }

    /** The altar (祈福台) as the app opens it, of a signed-in user with deity 73 enshrined. */
    public static MainActivity openAltar(String account) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        GodIntroduceTest.login(app, account);
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID);
        // The DAO master is fetched before the god list and wish record are saved through
        // QifuDaoUtil and GodViewModel.
        QifuDaoUtil.getDaoMaster(app);
        // A single god with id 73 is stored and a wish record saved for it, so the altar opens
        // with that deity enshrined.
        QifuDaoUtil.saveGodList(Collections.singletonList(new God(73, "观音菩萨", "佛教", "", "观音菩萨，大慈大悲。", "", 1, 1)));
        new GodViewModel().saveWishRecord(73L, 73, 0);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(home, ActionConstants.ACTION_QIFUTAI, "");
        MainActivity altar = Robolectric.buildActivity(MainActivity.class, next(home, MainActivity.class)).setup().get();
        // Advances the main looper by 300 ms, running what is queued in that time, before the
        // altar is returned.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return altar;
    }

    /** The shop a screen opened, its first treasure tapped: that treasure's page. */
    public static CbgShengPinActivity openFirstTreasure(Activity from) throws Exception {
        com.nineoldandroids.animation.ValueAnimator.clearAllAnimations(); // as in openHeld
        // from must have started the shop; if it did not, next returns null and building the
        // choice screen has no shop intent.
        CbgChoiceActivity choice = Robolectric.buildActivity(CbgChoiceActivity.class, next(from, CbgChoiceActivity.class)).setup().get();
        // The first item's left box must exist in goodsRv before the guide is closed and the box
        // is tapped.
        waitFor(() -> choice.homeFragment.goodsRv.findViewById(R.id.cbg_item_box_left) != null);
        closeGuide();
        Shown.tap(choice.homeFragment.goodsRv.findViewById(R.id.cbg_item_box_left));
        return Robolectric.buildActivity(CbgShengPinActivity.class, next(choice, CbgShengPinActivity.class)).setup().get();
    }

    /** "Buy" on a treasure's page: its pay points popup. */
    public static ComboSelectPopWindow openBuy(CbgShengPinActivity detail) throws InterruptedException {
        // The buy image is tapped only once it is seen, since the page's boxes slide in; after
        // idling, the application's latest popup is cast, so any other kind of popup throws
        // ClassCastException.
        Shown.tap(whenSeen(detail.findViewById(R.id.cbg_sp_operation_item_bottom_status_image)));
        ShadowLooper.idleMainLooper();
        return (ComboSelectPopWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The view once the treasure page, opening with its boxes sliding in, shows it. */
    public static <T extends View> T whenSeen(T view) throws InterruptedException {
        // Fails after waitFor's 10-second limit if the view never becomes seen.
        waitFor(() -> Seen.seen(view));
        return view;
    }

    /** The shop's first-visit guide, if it is over the shop, read to its last page and closed with its done button. */
    public static void closeGuide() {
        // Only the latest dialog is checked; if there is none or it is not showing, nothing
        // happens.
        Dialog guide = ShadowDialog.getLatestDialog();
        if (guide != null && guide.isShowing()) {
            androidx.viewpager.widget.ViewPager pages = guide.findViewById(R.id.content);
            // Pages 1 to count-1 are selected in order, since page 0 is already current; done must
            // then be clickable before it is tapped.
            for (int i = 1; i < pages.getAdapter().getCount(); i++) {
                pages.setCurrentItem(i); // each page selected marks its dot
            }
            View done = guide.findViewById(R.id.done);
            org.junit.Assert.assertTrue(done.isClickable());
            Shown.tap(done);
            org.junit.Assert.assertFalse(guide.isShowing());
        }
    }

    /** The next intent the screen started for cls (others skipped), or null. */
    public static Intent next(Activity from, Class<?> cls) {
        // Intents are taken off the queue as they are read, so the ones skipped here are gone for
        // later calls; intents without a component are skipped too.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }

    public static JsonObject call(String path, FormBody.Builder form) throws Exception {
        // If lingji.api.host is unset the URL starts with "null"; a body that is not a JSON object
        // throws, and try-with-resources closes the response after it is read.
        Request request = new Request.Builder().url(System.getProperty("lingji.api.host") + path).post(form.build()).build();
        try (okhttp3.Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The 10-second deadline is wall-clock time; each round advances the main looper 50 ms and
        // then sleeps 20 ms so background work such as the HTTP calls can progress.
        long end = System.currentTimeMillis() + 10_000;
        // The condition is asked once per round only: a condition that takes what it found (next) holds.
        boolean met;
        while (!(met = condition.getAsBoolean()) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // The result of the last check is asserted, so reaching the deadline fails the test.
        assertTrue(met);
    }
}
