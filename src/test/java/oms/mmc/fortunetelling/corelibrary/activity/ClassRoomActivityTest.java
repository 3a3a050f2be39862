/*
 * Opens the classroom and checks its lesson list. One test reaches it through its action and waits
 * for the first lesson's text. The other builds it directly and checks that load more adds to what
 * the first page showed. Both use a bounded poll that advances the main looper clock 50 ms and
 * sleeps 20 ms each round, giving the network replies real time to arrive.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.corelibrary.R;
import start.Seen;
import ui.classroom.ClassRoomFragment;

/** The classroom, opened by its action, lists the lessons in its refresh layout, with no warning of an empty one. */
@RunWith(RobolectricTestRunner.class)
public class ClassRoomActivityTest {

    @Test
    public void listsTheLessonsInTheRefreshLayout() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(host, ActionConstants.ACTION_CLASSROOM, "");
        // visible() attaches the window so Seen can judge what a user actually sees.
        ClassRoomActivity room = Robolectric.buildActivity(ClassRoomActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();

        View screen = room.getWindow().getDecorView();
        // The poll runs at most 300 rounds; if the lesson never shows, Shown.text below fails the
        // test.
        for (int i = 0; i < 300 && !Seen.shows(screen, "第1课"); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        Shown.text(screen, "第1课");
        // No seen text may contain the name SmartRefreshLayout.
        assertFalse(Seen.shows(screen, "SmartRefreshLayout"));
    }

    @Test
    public void loadMoreAppendsTheSecondPage() throws Exception {
        ClassRoomActivity room = Robolectric.buildActivity(ClassRoomActivity.class).setup().visible().get();
        // The list is the fragment placed in vFlClassRoom, which gives direct access to its
        // adapter and its view binding.
        ClassRoomFragment list = (ClassRoomFragment) room.getSupportFragmentManager().findFragmentById(R.id.vFlClassRoom);
        for (int i = 0; i < 300 && list.getAdapter().getItemCount() < 3; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // Triggers the refresh layout's load more, as a pull up would, once the first page of at
        // least three rows is in.
        list.viewBinding.vRefreshLayout.autoLoadMore();
        for (int i = 0; i < 300 && list.getAdapter().getItemCount() < 6; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // Exactly six rows after load more, so the first page's rows are kept rather than
        // replaced.
        assertEquals(6, list.getAdapter().getItemCount());
    }
}
