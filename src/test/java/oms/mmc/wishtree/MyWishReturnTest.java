/*
 * Drives the My Wish flow end to end under Robolectric. A logged-in user's plate is created by a
 * direct HTTP POST, and the wish module is opened with code 102. The test waits for the list to
 * show a give-back control on its first row, taps it and confirms the dialog, then follows the
 * started intents to the offering screen and on to the pay screen. A second test checks the
 * adapter on its own: appending a later page keeps one extra cell at the end. The next and seen
 * helpers are borrowed from WishPlateTest.
 */
package oms.mmc.wishtree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.aldalor.adapter.MyWishAdapter;
import app.login.facade.LoginManager2;
import app.offering.ApiConstants;
import app.order.PluginAppController;
import oms.mmc.aldalor.bean.ListBean;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.wishtree.ui.activity.WtBackWishActivity;
import oms.mmc.wishtree.ui.activity.WtMyWishActivity;
import oms.mmc.wishtree.wrapper.pay.WishReturnPayWrapper;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import start.Seen;
import login.StandInCalls;

/**
 * My wishes (none_xys 102) lists the plates the user hung on the tree; returning one (还愿) asks for an
 * offering (随喜), whose chosen amount goes to the pay screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWishReturnTest {

    /**
     * JUnit runs this after each test in the class, so every test ends by calling
     * StandInCalls.awaitAnswers.
     */
    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void hangingWishIsReturnedAndTheOfferingGoesToPay() throws Exception {
        // A bare activity acts as the launcher, and the activities it starts are read back through
        // its shadow.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The user is logged in before the module is opened, because the list below is that
        // user's.
        qifu.GodIntroduceTest.login(home.getApplication(), "13900007171");
        String listId; // a plate the user wrote, as the write form sends it
        // Posts the same fields the write form sends (level 0, wish_id 3, display 1) straight to
        // the generate endpoint. The list_id from the reply is kept so it can be matched against
        // what the return flow carries later; try-with-resources closes the response.
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(ApiConstants.ALDALOR_BASE_URL + "/api/v1/wish/generate")
                .post(new FormBody.Builder().add("user_id", "7171").add("device_id", "d7171").add("level", "0").add("wish_id", "3")
                        .add("wish_name", "小华").add("wish_content", "愿全家安康").add("display", "1").build()).build()).execute()) {
            listId = JsonParser.parseString(r.body().string()).getAsJsonObject().get("list_id").getAsString();
        }
        // Module code "102" selects My Wish. openModule starts an activity from home, and the next
        // line picks it up as the next started intent.
        PluginAppController.getInstance().openModule(home, ActionConstants.ACTION_XUYUANSHU, "102");
        WtMyWishActivity mine = Robolectric.buildActivity(WtMyWishActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rows = mine.findViewById(R.id.aldalor_mywish_rv);
        String giveBack = mine.getString(R.string.Wishingtree_ofme_tip2);
        // Polls for up to 15 seconds until the list has more than one child and its first row
        // holds a view whose text equals the give-back string. On timeout the loop just ends, and
        // the failure then shows when the find on the click line returns null.
        long end = System.currentTimeMillis() + 15000;
        while (!(rows.getChildCount() > 1 && Seen.find(rows.getChildAt(0), giveBack::equals) != null)
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list's auto-refresh runs as the clock moves
            // The short real sleep gives threads other than the main looper time to progress
            // between idles.
            Thread.sleep(20);
        }
        // Tapping give-back opens a confirm dialog, and its OK button must be visible before it is
        // clicked.
        Seen.find(rows.getChildAt(0), giveBack::equals).performClick();
        WishPlateTest.seen(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok)).performClick();
        Intent back = WishPlateTest.next(mine, "WtBackWishActivity");
        // The intent to WtBackWishActivity must carry the list_id created above inside its
        // payReturnWishInfoWrapper extra.
        assertEquals(listId, ((WishReturnPayWrapper) back.getSerializableExtra("payReturnWishInfoWrapper")).getListId());

        WtBackWishActivity offering = Robolectric.buildActivity(WtBackWishActivity.class, back).setup().get();
        // Choosing the 18 option sets the screen's price field to 18; the xisui button then starts
        // the pay screen.
        WishPlateTest.seen(offering.findViewById(R.id.aldalor_backwish_18)).performClick();
        assertEquals(18, offering.price);
        WishPlateTest.seen(offering.findViewById(R.id.aldalor_backwish_xisui)).performClick();
        assertNotNull(WishPlateTest.next(offering, "PayActivity"));
        // The test ends by quitting LoginManager2's message handler for the application.
        LoginManager2.getMsgHandler().quit(home.getApplication());
    }

    @Test
    public void laterPageKeepsOneBuyCellAtTheEnd() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // No network or login is needed here. Two empty ListBean objects are enough, because only
        // the count and positions are checked.
        MyWishAdapter adapter = new MyWishAdapter(home);
        ListBean first = new ListBean(), second = new ListBean();
        adapter.setBags(Collections.singletonList(first)); // page 1
        adapter.addBags(Arrays.asList(second)); // page 2
        // One item per page plus a single trailing buy cell gives 1 + 1 + 1 = 3. If page 1's buy
        // cell stayed in place, the count would be 4 and position 1 would not hold the second
        // bean.
        assertEquals(3, adapter.getItemCount()); // two wishes and the buy cell, one grid row
        assertEquals(second, adapter.getItem(1));
    }
}
