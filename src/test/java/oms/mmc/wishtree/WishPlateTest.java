/*
 * Covers writing, viewing and sharing wish plates under Robolectric, and provides the next and
 * seen helpers that MyWishReturnTest and WishPlateChooseTest also use. writeAndConfirm opens
 * WriteWishInfoActivity through WishNavigator with a type 3 plate, fills in the name and wish,
 * taps the top-right button and confirms the dialog. The caller then follows the intent that
 * starts: a detail page for level 0, or PayActivity for level 1. Another test creates and returns
 * a wish through StandInCalls.post and opens it as My Wish. The last renders a share picture with
 * native graphics and reads one pixel.
 */
package oms.mmc.wishtree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.elvevex.WishNavigator;
import oms.mmc.CalteTor.UI.View.FlipLayout;
import oms.mmc.wishtree.dataset.WishDetailDataSet;
import oms.mmc.wishtree.ui.activity.WishDetailActivity;
import oms.mmc.wishtree.ui.holder.ShareWishHolder;
import oms.mmc.wishtree.ui.activity.WriteWishInfoActivity;
import oms.mmc.wishtree.wrapper.WishPlateTypeWrapper;
import start.Seen;
import login.StandInCalls;

/**
 * Writing a wish plate (许愿牌) as the plate shop opens the form: a free plate is made by the wish
 * server and its page shows the wish; a paid plate goes to the pay screen first.
 */
@RunWith(RobolectricTestRunner.class)
public class WishPlateTest {

    /**
     * Waits up to 10 seconds for an activity start from the given activity whose class name ends
     * with the suffix. Each pass drains every queued started intent and throws away those that
     * don't match, then idles the main looper and sleeps 20 ms. It returns null on timeout.
     * Intents it throws away are gone, so a later call cannot find them.
     */
    static Intent next(Activity from, String suffix) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent().getClassName().endsWith(suffix)) {
                    return i;
                }
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return null;
    }

    /** The view, which a user must see to use it. */
    static <T extends View> T seen(T view) {
        // Runs at most 50 passes of 20 ms of looper time, about one second, until Seen.seen
        // reports the view. If the view never shows, the assert fails the test.
        for (int i = 0; i < 50 && !Seen.seen(view); i++) { // the frame that lays it out
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(Seen.seen(view));
        return view;
    }

    /**
     * Builds a plate of wish type 3 at the given level; the caller's level decides which screen
     * follows the confirm.
     */
    private static WriteWishInfoActivity writeAndConfirm(int level, String name, String wish) throws InterruptedException {
        WishPlateTypeWrapper plate = new WishPlateTypeWrapper();
        plate.setWishId(3);
        plate.setLevel(level);
        plate.setTitle("学业");
        plate.setContent("学业进步");
        plate.setPayId("100210001");
        Activity shop = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the form in TYPE_PAY_WRITE mode with a null last argument, then builds the form
        // from the intent the shop started.
        WishNavigator.showWriteWishContent(shop, plate, WriteWishInfoActivity.TYPE_PAY_WRITE, null);
        WriteWishInfoActivity write = Robolectric.buildActivity(WriteWishInfoActivity.class,
                next(shop, "WriteWishInfoActivity")).setup().get();
        seen((EditText) write.findViewById(R.id.name_input_edt)).setText(name);
        seen((EditText) write.findViewById(R.id.wish_content_input_edt)).setText(wish);
        seen(write.findViewById(R.id.oms_mmc_top_right_btn)).performClick();
        // Confirming the dialog submits the form. The form activity is returned because the next
        // screen's intent is recorded on it.
        seen(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok)).performClick();
        return write;
    }

    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void freePlateShowsItsWishAndPaidPlateGoesToPay() throws Exception {
        WriteWishInfoActivity free = writeAndConfirm(0, "小明", "愿考上大学");
        Intent page = next(free, "WishDetailActivity");
        // The detail intent's data_set must already hold a list id from the server.
        WishDetailDataSet made = (WishDetailDataSet) page.getSerializableExtra("data_set");
        assertNotNull(made.getListId());
        WishDetailActivity detail = Robolectric.buildActivity(WishDetailActivity.class, page).setup().get();
        // Idles once so the page can bind its data before it is searched.
        ShadowLooper.idleMainLooper();
        View plate = detail.getWindow().getDecorView();
        // The front of the plate shows the name prefixed with "- "; the wish text is looked for
        // only after the flip.
        assertNotNull(Seen.find(plate, "- 小明"::equals));
        ((FlipLayout) detail.findViewById(R.id.flip_content)).toggleRight(); // the user swipes the plate over
        // 700 ms of looper time lets the flip run its course before the back is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertNotNull(Seen.find(plate, "愿考上大学"::equals));

        // Level 1 is a paid plate, so the same form leads to PayActivity instead of the detail
        // page.
        WriteWishInfoActivity paid = writeAndConfirm(1, "小红", "身体健康");
        assertNotNull(next(paid, "PayActivity"));
    }

    @Test
    public void myWishDetailShowsTheStateTheServerSends() throws Exception {
        // Creates a level 0 wish for user 7272 and then returns it, so this list id is already
        // returned on the server before the page opens.
        JsonObject made = StandInCalls.post("/api/v1/wish/generate", "user_id", "7272", "device_id", "d7272", "level", "0",
                "wish_id", "3", "wish_name", "小华", "wish_content", "愿全家安康", "display", "1");
        String listId = made.get("list_id").getAsString();
        StandInCalls.post("/api/v1/wish/return", "list_id", listId); // returned since My Wish listed it
        WishPlateTypeWrapper plate = new WishPlateTypeWrapper();
        plate.setLevel(0);
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the detail as TYPE_MY_WISH with the created list id and its expired_at value.
        WishNavigator.showElveVexDetail(mine, WishDetailActivity.TYPE_MY_WISH, new WishDetailDataSet(plate, "小华", "愿全家安康",
                "1", 1, listId, made.get("expired_at").getAsLong(), "0"));
        WishDetailActivity detail = Robolectric.buildActivity(WishDetailActivity.class, next(mine, "WishDetailActivity")).setup().get();
        // awaitAnswers is called after the page is set up and before its views are read.
        StandInCalls.awaitAnswers();
        // For a returned wish, the left button is gone and the description shows the return-wish
        // text.
        assertEquals(View.GONE, detail.findViewById(R.id.left_btn).getVisibility());
        assertEquals(detail.getString(R.string.wishingtree_wish_dtail_desc_return_wish),
                ((TextView) detail.findViewById(R.id.desc_tv)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sharePictureShowsThePlateCover() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout box = new FrameLayout(page);
        page.setContentView(box);
        WishPlateTypeWrapper plate = new WishPlateTypeWrapper();
        // The cover URL is built from the lingji.api.host system property.
        plate.setCoverUrl(System.getProperty("lingji.api.host") + "/_standin/img/lampshare.png"); // a red circle
        AtomicReference<String> saved = new AtomicReference<>();
        // The holder reports the saved file path only through onGenerated. onStart and onFail do
        // nothing, so a failure shows only as saved staying null.
        new ShareWishHolder(page, box).loadData(page, 1, "小明", "愿考上大学", "9", plate, new ShareWishHolder.ShareCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFail() {
            }

            @Override
            public void onGenerated(String shareImgPath) {
                saved.set(shareImgPath);
            }
        });
        StandInCalls.waitFor(() -> saved.get() != null);
        byte[] png = Files.readAllBytes(Paths.get(saved.get()));
        // 0xFFE53935 is an opaque red in ARGB; the pixel at (360, 384) must carry that colour from
        // the cover.
        assertEquals(0xFFE53935, BitmapFactory.decodeByteArray(png, 0, png.length).getPixel(360, 384)); // the cover's middle
    }
}
