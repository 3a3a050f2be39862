/*
 * Checks the plate chooser for wish type 3 under Robolectric. Each test first calls
 * ElveVexCache.initBaseElveVexInfo. Where server data is expected, it polls ElveVexRepository
 * until type 3 has three plates. It then opens ElveVexChooseDetail, through module code "101###3"
 * or through WishNavigator, and inspects the view pager, the description text and the intent the
 * write button starts. The last test cuts the network and checks that the built-in plates still
 * load while the cache-time preference stays unwritten.
 */
package oms.mmc.wishtree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import aldalor.data.ElveVexRepository;
import app.elvevex.ElveVexCache;
import app.elvevex.WishNavigator;
import app.elvevex.WishPrefs;
import app.login.facade.LoginManager2;
import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.wishtree.R;
import oms.mmc.wishtree.ui.activity.ElveVexChooseDetail;
import oms.mmc.wishtree.ui.activity.WriteWishInfoActivity;
import oms.mmc.wishtree.wrapper.WishPlateTypeWrapper;

/**
 * A wish type's plates (许愿牌, none_xys "101###id"): the plate table the main screen fills at start gives
 * the type its free, special and paid plates; the free one, still unclaimed today, opens the wish form.
 */
@RunWith(RobolectricTestRunner.class)
public class WishPlateChooseTest {

    @Test
    public void wishTypeShowsItsThreePlatesAndTheFreeOneOpensTheForm() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        qifu.GodIntroduceTest.login(home.getApplication(), "13900006262");
        ElveVexCache.initBaseElveVexInfo(home); // as the main screen does at start
        // Polls for up to 15 seconds. Each pass idles the main looper so queued callbacks can fill
        // the repository, then sleeps briefly so work on other threads can move on.
        long end = System.currentTimeMillis() + 15000;
        while (ElveVexRepository.getInstance().getTypeAllLevelPlate(3).size() < 3 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // The part after "###" is the wish type id, here 3, the same type the repository was
        // polled for.
        PluginAppController.getInstance().openModule(home, ActionConstants.ACTION_XUYUANSHU, "101###3");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ElveVexChooseDetail.class.getName(), intent.getComponent().getClassName());
        ElveVexChooseDetail choose = Robolectric.buildActivity(ElveVexChooseDetail.class, intent).setup().get();
        // There are three pages, one per plate level. With no level given, the pager opens on the
        // middle page, index 1.
        assertEquals(3, choose.viewPager.getAdapter().getCount());
        assertEquals(1, choose.viewPager.getCurrentItem());

        // Page 0 is the free plate. Its write button leads to the form, and the wrapper passed
        // there must carry wish id 3 and level 0.
        choose.viewPager.setCurrentItem(0);
        WishPlateTest.seen(choose.writeWishButton).performClick();
        Intent form = WishPlateTest.next(choose, "WriteWishInfoActivity");
        assertEquals(WriteWishInfoActivity.class.getName(), form.getComponent().getClassName());
        WishPlateTypeWrapper plate = (WishPlateTypeWrapper) form.getSerializableExtra("wish_plate_type_wrapper");
        assertEquals(3, plate.getWishId());
        assertEquals(0, plate.getLevel());
        // After the switch, the description must be visible and not empty.
        assertTrue(WishPlateTest.seen(choose.descView).getText().length() > 0);
        LoginManager2.getMsgHandler().quit(home.getApplication());
    }

    @Test
    public void freePlateOpenedFirstShowsTheFreePlateText() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ElveVexCache.initBaseElveVexInfo(home);
        long end = System.currentTimeMillis() + 15000;
        while (ElveVexRepository.getInstance().getTypeAllLevelPlate(3).size() < 3 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // The last argument picks the starting level, so the pager opens on page 0 instead of the
        // default middle page.
        WishNavigator.showElveVexChooseDetail(home, 3, 0); // as a wish notice on the wish main screen does
        Intent intent = shadowOf(home).getNextStartedActivity();
        ElveVexChooseDetail choose = Robolectric.buildActivity(ElveVexChooseDetail.class, intent).setup().get();
        assertEquals(0, choose.viewPager.getCurrentItem());
        // Page 0's description must be exactly the free-plate string resource.
        assertEquals(choose.getString(R.string.wish_tree_plug_plate_free_content),
                WishPlateTest.seen(choose.descView).getText().toString());
    }

    @Test
    public void offlineDefaultPlatesLeaveTheCacheTimeUnset() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // A null active network info makes ConnectivityManager report the device as offline.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ElveVexCache.initBaseElveVexInfo(home); // the built-in plates, no server data
        assertTrue(ElveVexRepository.getInstance().getTypeAllLevelPlate(3).size() > 0);
        // The default 0 comes back only while the key is unwritten, so this asserts that the
        // built-in plates recorded no cache time.
        assertEquals(0L, WishPrefs.getProperty("key_wish_plate_cache_time_new", 0L));
    }
}
