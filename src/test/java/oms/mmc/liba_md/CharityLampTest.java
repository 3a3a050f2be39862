/*
 * Logs in a user of its own and marks an order paid at the lamp backend. It then lights lamp 22 on
 * that order with LampApi.createLamp and opens that lamp's page. The page's wish slot starts
 * GongYiWishActivity, where the name, content and lunar birthday are filled in and submitted. The
 * donation card dialog must then show the backend's amount one digit per box. Closing the card
 * finishes the form and hands the wish back in its result. The wait, the started-screen search,
 * the page opener and the visibility-checked lookups are all borrowed from LampDetailTest.
 */
package oms.mmc.liba_md;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import net.sydalor.HttpResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import analytics.OnlineParamManager;
import app.callback2.StringCallback;
import app.fortune.pay.FortunePayFragment;
import app.event.LampApi;
import app.login.facade.LoginManager2;
import lamp.api.ApiUrls;
import oms.mmc.liba_md.activity.GongYiWishActivity;
import oms.mmc.liba_md.activity.SelreTorDetailActivity;
import oms.mmc.liba_md.model.MyLampModel;
import oms.mmc.widget.LunarDatePopup;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import start.Seen;

/**
 * The charity lamp (公益灯, lamp 22) lit on a paid order: its wish slot opens the charity wish form, which
 * sends the wish and shows the donation card with the amount from the backend; closing it returns the lamp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CharityLampTest {

    @Test
    public void litCharityLampTakesItsWishAndShowsTheDonationCard() throws Exception {
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as the launcher does
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // A phone number used by no other test keeps the lamps lit here on this user alone.
        qifu.GodIntroduceTest.login(home.getApplication(), "13900002222");
        // Lighting is accepted only for a paid order, so the order is marked paid first. The
        // response is closed at once because only the backend's change matters.
        new OkHttpClient().newCall(new Request.Builder().url(ApiUrls.HOST + "/_standin/lamp/paid")
                .post(new FormBody.Builder().add("order_id", "order-gongyi").build()).build()).execute().close();
        AtomicReference<Boolean> lit = new AtomicReference<>();
        // Only onSuccess sets the flag. A refused lamp leaves it null, the wait times out, and the
        // page below opens without the lit lamp.
        LampApi.createLamp("order-gongyi", "22", "MD-gongyi-1", "365", true, new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                lit.set(true);
            }
        });
        LampDetailTest.waitFor(() -> lit.get() != null);
        // The cast fixes which startActivity overload the null argument selects.
        SelreTorDetailActivity.Companion.startActivity(home, "22", "MD-gongyi-1", (String) null);
        // The list id "MD-gongyi-1" ties this page to the lamp just lit. open waits until the page
        // shows 公益灯.
        SelreTorDetailActivity lamp = LampDetailTest.open(LampDetailTest.next(home, SelreTorDetailActivity.class), "公益灯");
        LampDetailTest.seen(lamp, R.id.vTvLampWishName).performClick();
        Intent form = LampDetailTest.next(lamp, GongYiWishActivity.class);
        // The form gets the lit lamp's list id under "listId", so the wish it sends belongs to
        // that lamp.
        assertEquals("MD-gongyi-1", form.getStringExtra("listId"));

        GongYiWishActivity wish = Robolectric.buildActivity(GongYiWishActivity.class, form).setup().get();
        ((EditText) LampDetailTest.seen(wish, R.id.qfmdWishName)).setText("李四");
        ((EditText) LampDetailTest.seen(wish, R.id.qfmdWishContent)).setText("愿山区孩子有书读");
        // A touch-down on the birthday field, not a click, opens the lunar date popup. That popup
        // is then fetched as the application's latest popup window.
        LampDetailTest.seen(wish, R.id.qfmdWishBirthday).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        LunarDatePopup picker = (LunarDatePopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Confirming without turning any wheel keeps the picker's initial date.
        LampDetailTest.seen(picker.getContentView(), R.id.lunar_date_confirm_btn).performClick();
        // Clearing the recorded dialogs means any dialog seen after submitting was shown by the
        // submission.
        ShadowDialog.reset();
        LampDetailTest.seen(wish, R.id.qfmdWishOk).performClick();
        // The card is told apart by its ly_num container, since other dialogs may show first.
        LampDetailTest.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.ly_num) != null);
        Dialog card = ShadowDialog.getLatestDialog();
        // The backend's amount, 520, a box a digit.
        List<String> digits = new ArrayList<>();
        // Collects each digit box's text in the order Seen.texts yields them. For 520 that is "5",
        // "2", "0".
        for (TextView t : Seen.texts(LampDetailTest.seen(card, R.id.ly_num))) {
            digits.add(t.getText().toString());
        }
        assertEquals(Arrays.asList("5", "2", "0"), digits);

        LampDetailTest.seen(card, R.id.iv_close).performClick();
        // Closing the card alone finishes the form. The result intent carries the wish as a
        // MyLampModel under "data".
        assertTrue(wish.isFinishing());
        MyLampModel kept = (MyLampModel) shadowOf(wish).getResultIntent().getSerializableExtra("data");
        assertEquals("李四", kept.getWish_bless());
        assertEquals("愿山区孩子有书读", kept.getWish_content());
        // Quits the login made at the start, so later tests do not run as this user.
        LoginManager2.getMsgHandler().quit(home.getApplication());
    }
}
