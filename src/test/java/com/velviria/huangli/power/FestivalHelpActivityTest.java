/*
 * Opens the festival helper through the module controller, builds the activity from the intent it
 * started, and waits for the first pager tab to create its fragment and fill its list. The list's
 * data arrives later, so the test keeps running UI tasks and looking the fragment up again until
 * rows appear. The first item must be a public holiday of type "0", dated from today to within a
 * year, and shown in the first row.
 */
package com.velviria.huangli.power;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.huangli.power.activity.FestivalHelpActivity;
import com.velviria.huangli.power.activity.FestivalHelpAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

import app.order.PluginAppController;
import oms.mmc.centerservice.bean.FestivalHelpBean;
import start.Seen;

/** "festivalHelper" opens the festival helper; its first tab lists the coming public holidays from today on. */
@RunWith(RobolectricTestRunner.class)
public class FestivalHelpActivityTest {

    @Test
    public void showsTheComingHolidays() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // openModule starts the activity from the host, so the intent is read back from the host's
        // shadow.
        PluginAppController.getInstance().openModule(host, "festivalHelper", "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(FestivalHelpActivity.class.getName(), intent.getComponent().getClassName());

        // visible() attaches the window, so the RecyclerView is laid out and can get child views.
        FestivalHelpActivity activity = Robolectric.buildActivity(FestivalHelpActivity.class, intent).setup().visible().get();
        RecyclerView list = null;
        // Polls up to 200 times with a 50 ms sleep each time, about 10 s in all, and stops as soon
        // as the list has rows.
        for (int i = 0; i < 200 && (list == null || list.getChildCount() == 0); i++) {
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f0"); // the pager's first tab
            // The fragment is looked up again on every round, because the pager may not have
            // created it on earlier rounds.
            list = list(page);
            Thread.sleep(50);
        }
        assertTrue(list != null && list.getChildCount() > 0);

        FestivalHelpBean first = ((FestivalHelpAdapter) list.getAdapter()).getItem(0);
        // Each tab's items carry the tab's index as their type, so the first tab's items are "0".
        assertEquals("0", first.getType());
        Calendar today = Calendar.getInstance();
        // Moving back one day makes "after" accept any time today. For example, if today is 10
        // March, the date must fall after 9 March.
        today.add(Calendar.DATE, -1);
        assertTrue(first.getCalendar().after(today));
        // The upper bound is one year after yesterday, so in that example the date must fall
        // before 9 March of next year.
        today.add(Calendar.YEAR, 1);
        assertTrue(first.getCalendar().before(today));
        assertTrue(first.getTitle(), java.util.Arrays.asList("元旦", "春节", "劳动节", "端午节", "中秋节", "国庆节").contains(first.getTitle()));
        // The adapter's first item must also be the first row actually drawn.
        assertTrue(first.getTitle(), Seen.shows(list.getChildAt(0), first.getTitle()));
    }

    /** The page's list, once its view is made. */
    private static RecyclerView list(Fragment page) {
        // Returns null until the page exists and has made its view. findBinding reads the data
        // binding attached to that root view.
        return page == null || page.getView() == null ? null
                : ((bindings.FestivalHelpFragmentBinding) androidx.databinding.DataBindingUtil.findBinding(page.getView())).vRv;
    }
}
