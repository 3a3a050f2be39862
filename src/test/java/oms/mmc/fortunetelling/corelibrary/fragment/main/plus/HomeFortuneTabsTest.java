package oms.mmc.fortunetelling.corelibrary.fragment.main.plus;

import static oms.mmc.fortunetelling.corelibrary.fragment.main.plus.FortuneTabScreens.NAME;
import static oms.mmc.fortunetelling.corelibrary.fragment.main.plus.FortuneTabScreens.find;
import static oms.mmc.fortunetelling.corelibrary.fragment.main.plus.FortuneTabScreens.waitFor;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.huangli.util.AlmanacHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.regex.Pattern;

import oms.mmc.fortunetelling.corelibrary.R;

/** The home tab's fortune sub-tabs, tapped on the main screen by a signed-in user with a birthday: today's and this week's reading (served for that birthday) name the user; the almanac shows today's directions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class HomeFortuneTabsTest {

    /** Taps the sub-tab and waits until the row of its page's list shows a text matching the pattern. */
    private static void shows(int tab, Class<? extends Fragment> page, int list, int row, int text, String pattern) throws Exception {
        HomeFortuneFragment fortune = FortuneTabScreens.openFortuneTab();
        fortune.requireView().findViewById(tab).performClick();
        waitFor(() -> {
            Fragment f = find(fortune.getChildFragmentManager(), page);
            RecyclerView rv = f == null || !f.isResumed() ? null : f.requireView().findViewById(list);
            if (rv != null) { // laid out as the screen would, so that its rows are bound
                rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
                rv.layout(0, 0, 1080, 8000);
            }
            RecyclerView.ViewHolder holder = rv == null ? null : rv.findViewHolderForAdapterPosition(row);
            TextView shown = holder == null ? null : holder.itemView.findViewById(text);
            return shown != null && shown.getText().toString().matches(pattern);
        });
    }

    @Test
    public void todayTabShowsTheUsersDayReading() throws Exception {
        shows(R.id.vRbFortuneToday, HomeHomeFortuneDayFragment.class, R.id.vRvFortuneDay, 1, R.id.vTvAllComment, NAME + "今日综合运\\d+分，.+");
    }

    @Test
    public void weekTabShowsTheUsersWeekReading() throws Exception {
        shows(R.id.vRbFortuneWeek, HomeHomeFortuneWeekFragment.class, R.id.vRvFortuneWeek, 0, R.id.vTvAllDayDesc, NAME + "本周.+");
    }

    @Test
    public void almanacTabShowsTodaysDirections() throws Exception {
        String joy = AlmanacHelper.getFullData(RuntimeEnvironment.getApplication(), Calendar.getInstance(), true).xishenfwStr;
        shows(R.id.vRbFortuneAlmanac, HomeFortuneAlmanacFragment.class, R.id.vRvFortuneAlmanac, 1, R.id.vTvXi, Pattern.quote(joy));
    }
}
