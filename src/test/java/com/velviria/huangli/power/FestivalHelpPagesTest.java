/*
 * Opens the festival helper and switches its pager to each of tabs 1 to 4 in turn. For each tab it
 * waits until that tab's fragment exists and its list has rows, then checks the first item's type
 * and that the row shows it. Tab 0 is left out because FestivalHelpActivityTest covers it.
 */
package com.velviria.huangli.power;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.huangli.R;
import com.velviria.huangli.power.activity.FestivalHelpActivity;
import com.velviria.huangli.power.activity.FestivalHelpAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.order.PluginAppController;
import oms.mmc.centerservice.bean.FestivalHelpBean;
import start.Seen;

/** The festival helper's other tabs (节气, 传统节日, 初一十五, 斋日) each list their own kind of day. */
@RunWith(RobolectricTestRunner.class)
public class FestivalHelpPagesTest {

    @Test
    public void eachTabListsItsKind() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(host, "festivalHelper", "");
        FestivalHelpActivity activity = Robolectric.buildActivity(FestivalHelpActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        TabLayout tabs = activity.findViewById(R.id.vTl);
        // Five tabs in all: tab 0 holds the public holidays and tabs 1 to 4 are the ones checked
        // here.
        assertEquals(5, tabs.getTabCount());
        ViewPager2 pager = activity.findViewById(R.id.vVp2);
        for (int page = 1; page < 5; page++) {
            // Without smooth scrolling the pager switches at once, so the page's fragment can be
            // created without waiting for a scroll animation.
            pager.setCurrentItem(page, false);
            RecyclerView list = null;
            // Each tab gets its own wait of up to 200 rounds of 50 ms, and it ends as soon as rows
            // appear.
            for (int i = 0; i < 200 && (list == null || list.getChildCount() == 0); i++) {
                ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
                // ViewPager2's FragmentStateAdapter tags each page's fragment "f" plus its item
                // id, which by default is the position, so page 3 is "f3".
                Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("f" + page);
                list = list(fragment);
                Thread.sleep(50);
            }
            // On failure, the message names the tab that stayed empty.
            assertTrue(tabs.getTabAt(page).getText().toString(), list != null && list.getChildCount() > 0);
            FestivalHelpBean first = ((FestivalHelpAdapter) list.getAdapter()).getItem(0);
            // The item's type has to equal the tab's index, so page 2 expects "2".
            assertEquals(String.valueOf(page), first.getType());
            assertTrue(first.getTitle(), Seen.shows(list.getChildAt(0), first.getTitle()));
            // Page 3 is the 初一十五 tab, so its first day must fall on lunar day 1 or 15.
            if (page == 3) {
                assertTrue(first.getLunar().getLunarDay() == 1 || first.getLunar().getLunarDay() == 15);
            }
        }
    }

    /** The page's list, once its view is made. */
    private static RecyclerView list(Fragment page) {
        // Returns null until the fragment and its view exist, and reads the list out of the
        // binding attached to the view.
        return page == null || page.getView() == null ? null
                : ((bindings.FestivalHelpFragmentBinding) androidx.databinding.DataBindingUtil.findBinding(page.getView())).vRv;
    }
}
