package com.velviria.huangli.power;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.huangli.R;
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

/** "festivalHelper" opens the festival helper; its first tab lists the coming public holidays from today on. */
@RunWith(RobolectricTestRunner.class)
public class FestivalHelpActivityTest {

    @Test
    public void showsTheComingHolidays() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(host, "festivalHelper", "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(FestivalHelpActivity.class.getName(), intent.getComponent().getClassName());

        FestivalHelpActivity activity = Robolectric.buildActivity(FestivalHelpActivity.class, intent).setup().visible().get();
        RecyclerView list = null;
        for (int i = 0; i < 200 && (list == null || list.getChildCount() == 0); i++) {
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f0"); // the pager's first tab
            list = page == null || page.getView() == null ? null : find(page.getView());
            Thread.sleep(50);
        }
        assertTrue(list != null && list.getChildCount() > 0);

        FestivalHelpBean first = ((FestivalHelpAdapter) list.getAdapter()).getItem(0);
        assertEquals("0", first.getType());
        Calendar today = Calendar.getInstance();
        today.add(Calendar.DATE, -1);
        assertTrue(first.getCalendar().after(today));
        today.add(Calendar.YEAR, 1);
        assertTrue(first.getCalendar().before(today));
        TextView name = list.getChildAt(0).findViewById(R.id.vTvName);
        assertEquals(first.getTitle(), name.getText().toString());
        assertFalse(name.getText().toString().isEmpty());
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
