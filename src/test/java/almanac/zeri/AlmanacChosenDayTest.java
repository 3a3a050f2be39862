/*
 * Drives the almanac through a whole user path: a module key opens HuangliActivity, its
 * date-picking button starts ZeRiMainActivity, the 忌 tab and its 嫁娶 row start the result page, and
 * a result row starts HuangliActivity again for one day. Each screen is built from the intent the
 * one before it recorded as started, so the steps must run in this order. The chosen day's
 * timestamp is then checked three ways: it is among the days found, its almanac data lists 嫁娶 as
 * unfit, and the day screen shows its solar day and lunar date.
 */
package almanac.zeri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velviria.huangli.R;
import com.velviria.huangli.activity.HuangliActivity;
import com.velviria.huangli.activity.ZeRiMainActivity;
import com.velviria.huangli.bean.ResultData;
import com.velviria.huangli.util.AlmanacHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

import app.lunar.LunarConverter;
import app.order.PluginAppController;
import oms.mmc.numerology.Lunar;

/** "none_lhl" opens the almanac; 择日 → 忌 → 嫁娶 lists days unfit for it, and a day's row opens the almanac of that day. */
@RunWith(RobolectricTestRunner.class)
public class AlmanacChosenDayTest {

    @Test
    public void almanacMovesToTheDayChosen() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(host, "none_lhl", "");
        // Robolectric does not launch the activity; it only records the intent, so each next
        // screen is built from that intent by hand.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(HuangliActivity.class.getName(), intent.getComponent().getClassName());
        HuangliActivity today = Robolectric.buildActivity(HuangliActivity.class, intent).setup().get();
        ZeriScreens.seen(today.findViewById(R.id.huangli_zeri)).performClick();
        ZeRiMainActivity main = Robolectric.buildActivity(ZeRiMainActivity.class, shadowOf(today).getNextStartedActivity()).setup().visible().get();
        ZeriScreens.seen(main.findViewById(R.id.lj_hl_zeri_tab_ji)).performClick();
        // Runs pending main-looper work so the 忌 tab's list is laid out before its 嫁娶 row is
        // searched for.
        ShadowLooper.idleMainLooper();
        ZeriScreens.rowOf(main.getWindow().getDecorView(), "嫁娶").performClick();

        ZeriResultFragment fragment = ZeriScreens.results(shadowOf(main).getNextStartedActivity());
        // A null previous result means the first result of any kind ends the wait.
        java.util.List<ResultData.Item> found = ZeriScreens.await(fragment, null).dates.list;
        ZeriScreens.row(fragment).performClick();
        Intent toDay = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(HuangliActivity.class.getName(), toDay.getComponent().getClassName());
        long chosenDay = toDay.getLongExtra("ext_data", -1);
        assertTrue(found.stream().anyMatch(item -> item.timeStamp == chosenDay));
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(chosenDay);
        // jidata holds the day's unfit items, so from the 忌 tab the search must return days on
        // which 嫁娶 is to be avoided.
        assertTrue(AlmanacHelper.getFullData(fragment.getActivity(), day, false).jidata.toString().contains("嫁娶"));

        HuangliActivity chosen = Robolectric.buildActivity(HuangliActivity.class, toDay).setup().get();
        assertEquals(String.valueOf(day.get(Calendar.DAY_OF_MONTH)), ZeriScreens.text(chosen, R.id.huangli_top_day));
        // The hour is set to 0 before the conversion, so the expected lunar text is taken from the
        // early part of the chosen day.
        day.set(Calendar.HOUR_OF_DAY, 0);
        assertEquals(Lunar.getLunarDateString(LunarConverter.solarToLundar(day)), ZeriScreens.text(chosen, R.id.huangli_top_lunar));
        // On a day screen opened from the result list, the date-picking button is hidden.
        assertEquals(View.GONE, chosen.findViewById(R.id.huangli_zeri).getVisibility());
    }
}
