/*
 * Opens the almanac through module "newHuangli" and checks the day, the lunar date computed from
 * today by LunarConverter and Lunar, and non-empty 宜 and 忌 lists, each with its label next to it.
 * A tap on 宜 must start HuangliDetailActivity with ext_data. A second test passes a fixed day in
 * ext_data and checks that the detail receives the same milliseconds.
 */
package com.velviria.huangli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velviria.huangli.activity.HuangliActivity;
import com.velviria.huangli.activity.HuangliDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import almanac.zeri.ZeriScreens;
import app.lunar.LunarConverter;
import app.order.PluginAppController;
import oms.mmc.numerology.Lunar;
import start.Seen;
import login.StandInCalls;

/** The almanac opened by "newHuangli" shows today's date, lunar date and 宜/忌, each labelled; tapping 宜 opens the day's detail. */
@RunWith(RobolectricTestRunner.class)
public class HuangliActivityTest {

    /**
     * Runs StandInCalls.awaitAnswers after every test, whether it passed or failed.
     */
    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void showsTodaysAlmanac() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(host, "newHuangli", "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(HuangliActivity.class.getName(), intent.getComponent().getClassName());

        HuangliActivity activity = Robolectric.buildActivity(HuangliActivity.class, intent).setup().get();
        Calendar today = Calendar.getInstance();
        // String.valueOf gives the day without padding, e.g. 5 and not 05.
        assertEquals(String.valueOf(today.get(Calendar.DAY_OF_MONTH)), ZeriScreens.text(activity, R.id.huangli_top_day));
        assertEquals(Lunar.getLunarDateString(LunarConverter.solarToLundar(today)), ZeriScreens.text(activity, R.id.huangli_top_lunar));
        assertFalse(ZeriScreens.text(activity, R.id.huangli_yi_tv).isEmpty());
        assertFalse(ZeriScreens.text(activity, R.id.huangli_ji_tv).isEmpty());
        // Each list is labelled, so a user tells the good from the bad.
        assertTrue(Seen.find((View) activity.findViewById(R.id.huangli_yi_tv).getParent(), "宜"::equals) != null);
        assertTrue(Seen.find((View) activity.findViewById(R.id.huangli_ji_tv).getParent(), "忌"::equals) != null);

        ZeriScreens.seen(activity.findViewById(R.id.huangli_yi_tv)).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(HuangliDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.hasExtra("ext_data"));
    }

    @Test
    public void tappingYiOfAnotherDayOpensThatDaysDetail() {
        Calendar day = Calendar.getInstance();
        // set leaves milliseconds as getInstance had them, but the extra and the assertion read
        // the same Calendar, so the two values agree.
        day.set(2024, Calendar.MARCH, 15, 12, 0, 0);
        Intent intent = new Intent(Robolectric.buildActivity(Activity.class).setup().get(), HuangliActivity.class);
        intent.putExtra("ext_data", day.getTimeInMillis());

        HuangliActivity activity = Robolectric.buildActivity(HuangliActivity.class, intent).setup().get();
        assertEquals("15", ZeriScreens.text(activity, R.id.huangli_top_day));

        ZeriScreens.seen(activity.findViewById(R.id.huangli_yi_tv)).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(HuangliDetailActivity.class.getName(), detail.getComponent().getClassName());
        // -1 is returned only if the extra is absent, so it cannot pass by chance.
        assertEquals(day.getTimeInMillis(), detail.getLongExtra("ext_data", -1));
    }
}
