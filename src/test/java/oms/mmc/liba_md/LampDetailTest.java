/*
 * Drives the lamp page, its pay entry, the wish form and the wish dialog against the lamp backend,
 * logging in a different phone number per test so that lamps one test lights do not change
 * another's. The helpers share one poll-and-idle pattern. waitFor and next spin the main looper
 * for up to 10 s of wall time. seen scrolls to a view and fails unless it is visible. open builds
 * the page and waits for the lamp's name. LampDialogsTest reuses next, seen and open.
 */
package oms.mmc.liba_md;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.sydalor.HttpResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import analytics.OnlineParamManager;
import app.callback2.StringCallback;
import app.event.LampApi;
import app.login.facade.LoginManager2;
import app.fortune.pay.FortunePayFragment;
import app.order.PluginAppController;
import lamp.api.ApiUrls;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.liba_md.activity.SelreTorDetailActivity;
import oms.mmc.liba_md.activity.WishActivity;
import oms.mmc.liba_md.model.MyLampModel;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import start.Seen;

/**
 * A lamp's page (灯详情) from the lamp backend: "light it" goes to the pay screen; a lamp lit on a
 * paid order shows its wish slot, which opens the wish form, and the written wish is kept and
 * shown in the lamp's wish dialog. Native graphics, so that art the page decodes as a bitmap must be one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LampDetailTest {

    /**
     * Does not fail on timeout, so callers assert afterwards.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // One more idle after the condition holds lets work posted by that change run before the
        // caller checks.
        ShadowLooper.idleMainLooper();
    }

    /** The next screen the activity starts of that class (null: the pay screen), waited for. */
    static Intent next(Activity from, Class<?> cls) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Each pass pops every intent recorded since the last pass, so starts that do not
            // match are dropped and no later call sees them.
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                String name = i.getComponent().getClassName();
                // A null cls matches any class whose name ends in PayActivity, so the pay screen
                // is found without naming its class.
                if (cls == null ? name.endsWith("PayActivity") : cls.getName().equals(name)) {
                    return i;
                }
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Returns null after 10 s with no match.
        return null;
    }

    /** The view with the id, scrolled to as a user would; fails unless a user sees it. */
    static View seen(View root, int id) {
        // findViewById searches only the given root, so a view inside a dialog needs the dialog's
        // decor view; the overloads below pass the right one.
        View view = root.findViewById(id);
        assertNotNull(view);
        Seen.scrollTo(view);
        ShadowLooper.idleMainLooper();
        // The message names the id's resource entry, so a failure tells which view was not seen.
        assertTrue(view.getResources().getResourceEntryName(id) + " is not seen", Seen.seen(view));
        return view;
    }

    static View seen(Activity activity, int id) {
        return seen(activity.getWindow().getDecorView(), id);
    }

    static View seen(Dialog dialog, int id) {
        return seen(dialog.getWindow().getDecorView(), id);
    }

    /** The lamp page, waited for until it shows the lamp's name. */
    static SelreTorDetailActivity open(Intent intent, String name) throws InterruptedException {
        // setup runs create through resume, but the lamp's name appears only after its data loads,
        // hence the wait.
        SelreTorDetailActivity detail = Robolectric.buildActivity(SelreTorDetailActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();
        waitFor(() -> Seen.find(root, name::equals) != null);
        // Checked again because waitFor returns without failing when it times out.
        assertNotNull(Seen.find(root, name::equals));
        return detail;
    }

    @Test
    public void aReloadedLampPageStillTurnsToTheNextLamp() throws Exception {
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SelreTorDetailActivity.Companion.startActivity(home, "1", null, false, null);
        SelreTorDetailActivity detail = open(next(home, SelreTorDetailActivity.class), "平安灯");
        detail.refreshData(); // as after a payment or a written wish
        // refreshData shows a loading dialog. The test waits until it is dismissed, so the reload
        // is over before the right arrow must move the page from 平安灯 to 财神灯.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        seen(detail, R.id.vTvLampRight).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(Seen.find(detail.getWindow().getDecorView(), "财神灯"::equals));
    }

    @Test
    public void lampPageGoesToPayAndALitLampTakesItsWish() throws Exception {
        // What the launcher does before the main screen: the online parameters' app id.
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The module action with data "2" opens the same lamp page as the companion start, here
        // for 财神灯.
        PluginAppController.getInstance().openModule(home, ActionConstants.ACTION_MENGDENG_DETAIL, "2");
        SelreTorDetailActivity detail = open(next(home, SelreTorDetailActivity.class), "财神灯");
        seen(detail, R.id.vClLightOn).performClick();
        // Clicking the light-on area must start a screen whose class name ends in PayActivity.
        assertNotNull(next(detail, null));

        // A lamp lit on a paid order (as the pay screen's answer does) opens with its wish slot;
        // lit for a user of its own, so that no other test's lamps change.
        qifu.GodIntroduceTest.login(home.getApplication(), "13900004242");
        // Marks order-wish as paid on the lamp host. createLamp then lights lamp 1 on that order
        // under list id MD-wish-1. Only onSuccess sets lit, so a failed call leaves it null, and
        // the later checks fail once waitFor times out.
        new OkHttpClient().newCall(new Request.Builder().url(ApiUrls.HOST + "/_standin/lamp/paid")
                .post(new FormBody.Builder().add("order_id", "order-wish").build()).build()).execute().close();
        AtomicReference<Boolean> lit = new AtomicReference<>();
        LampApi.createLamp("order-wish", "1", "MD-wish-1", "365", true, new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                lit.set(true);
            }
        });
        waitFor(() -> lit.get() != null);
        // Passing the list id opens the user's lit lamp rather than the plain lamp page.
        SelreTorDetailActivity.Companion.startActivity(home, "1", "MD-wish-1", (String) null);
        SelreTorDetailActivity mine = open(next(home, SelreTorDetailActivity.class), "平安灯");
        seen(mine, R.id.vTvLampWishName).performClick();
        Intent form = next(mine, WishActivity.class);
        // The wish form is keyed by the lamp's list id.
        assertEquals("MD-wish-1", form.getStringExtra("listId"));

        WishActivity wish = Robolectric.buildActivity(WishActivity.class, form).setup().get();
        ((EditText) seen(wish, R.id.qfmdWishName)).setText("张三");
        ((EditText) seen(wish, R.id.qfmdWishContent)).setText("家人平安");
        // A single ACTION_DOWN at (0, 0) opens the birthday picker; its confirm button lives in
        // the picker's own content view, not in the activity.
        seen(wish, R.id.qfmdWishBirthday).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        seen(wish.datePicker.getContentView(), R.id.lunar_date_confirm_btn).performClick();
        seen(wish, R.id.qfmdWishOk).performClick();
        waitFor(wish::isFinishing);
        // Submitting finishes the form with RESULT_OK and a MyLampModel under "data", carrying the
        // name as wish_bless and the text as wish_content.
        assertEquals(Activity.RESULT_OK, shadowOf(wish).getResultCode());
        MyLampModel kept = (MyLampModel) shadowOf(wish).getResultIntent().getSerializableExtra("data");
        assertEquals("张三", kept.getWish_bless());
        assertEquals("家人平安", kept.getWish_content());

        // The wish handed back: the page reloads its lamp; the wish icon opens the wish dialog,
        // whose update button goes to the wish form again.
        shadowOf(mine).receiveResult(form, Activity.RESULT_OK, shadowOf(wish).getResultIntent());
        View page = mine.getWindow().getDecorView();
        waitFor(() -> Seen.shows(page, "张三"));
        assertTrue(Seen.shows(page, "张三"));
        seen(mine, R.id.vIvLampWish).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View card = dialog.getWindow().getDecorView();
        assertNotNull(Seen.find(card, "平安灯"::equals));
        assertNotNull(Seen.find(card, "缘主：张三"::equals));
        // The birthday line needs only some text after the 生辰： label, because the date is whatever
        // the picker had when confirmed.
        assertNotNull(Seen.find(card, t -> t.startsWith("生辰：") && t.length() > "生辰：".length()));
        assertNotNull(Seen.find(card, "家人平安"::equals));
        seen(dialog, R.id.qfmdUpdateWishBtn).performClick();
        // The update button reopens the form with the list id and the kept name as extras.
        Intent again = next(mine, WishActivity.class);
        assertEquals("MD-wish-1", again.getStringExtra("listId"));
        assertEquals("张三", again.getStringExtra("wishName"));
        // Ends the login this test opened, so the next test does not inherit it.
        LoginManager2.getMsgHandler().quit(home.getApplication());
    }

    @Test
    public void aWishOnAListIdWithoutTheMarkerKeepsItsBirthday() throws Exception {
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        qifu.GodIntroduceTest.login(home.getApplication(), "13900004343");
        // A single client marks the order paid and then writes the wish straight to /api/update,
        // bypassing the form.
        OkHttpClient http = new OkHttpClient();
        http.newCall(new Request.Builder().url(ApiUrls.HOST + "/_standin/lamp/paid")
                .post(new FormBody.Builder().add("order_id", "order-plain").build()).build()).execute().close();
        AtomicReference<Boolean> lit = new AtomicReference<>();
        LampApi.createLamp("order-plain", "1", "plain-wish-1", "365", true, new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                lit.set(true);
            }
        });
        waitFor(() -> lit.get() != null);
        // The list id plain-wish-1 lacks the MD- prefix used above, and the birthday is sent as
        // the raw string 631152000.
        http.newCall(new Request.Builder().url(ApiUrls.HOST + "/api/update").post(new FormBody.Builder().add("list_id", "plain-wish-1")
                .add("wish_bless", "李四").add("wish_content", "平安").add("wish_birthday", "631152000").build()).build()).execute().close();
        SelreTorDetailActivity.Companion.startActivity(home, "1", "plain-wish-1", (String) null);
        SelreTorDetailActivity mine = open(next(home, SelreTorDetailActivity.class), "平安灯");
        waitFor(() -> Seen.shows(mine.getWindow().getDecorView(), "李四"));
        // The page must show the stored birthday text unchanged, character for character.
        assertEquals("631152000", ((TextView) mine.findViewById(R.id.vTvLampWishBirthday)).getText().toString());
        LoginManager2.getMsgHandler().quit(home.getApplication());
    }
}
