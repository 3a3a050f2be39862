/*
 * Each test opens the fortune tab through FortuneTabScreens.openFortuneTab, taps one sub-tab and
 * waits with shows until a given row of that page's list shows matching text. The readings are
 * expected to start with the signed-in user's NAME. The almanac's expected text is computed from
 * AlmanacHelper for today.
 */
package oms.mmc.fortunetelling.corelibrary.fragment.main.plus;

import static oms.mmc.fortunetelling.corelibrary.fragment.main.plus.FortuneTabScreens.NAME;
import static oms.mmc.fortunetelling.corelibrary.fragment.main.plus.FortuneTabScreens.find;
import static oms.mmc.fortunetelling.corelibrary.fragment.main.plus.FortuneTabScreens.waitFor;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.huangli.util.AlmanacHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.regex.Pattern;

import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.fortunetelling.corelibrary.R;
import start.Seen;
import login.StandInCalls;

/** The home tab's fortune sub-tabs, tapped on the main screen by a signed-in user with a birthday: today's and this week's reading (served for that birthday) name the user; the almanac shows today's directions. */
@RunWith(RobolectricTestRunner.class)
public class HomeFortuneTabsTest {

    /** Taps the sub-tab and waits until the row of its page's list shows a text matching the pattern where a user sees it, scrolled to. */
    private static void shows(int tab, Class<? extends Fragment> page, int list, int row, int text, String pattern) throws Exception {
        // Every call starts a new main screen and signs in again, so each test calls shows only
        // once.
        HomeFortuneFragment fortune = FortuneTabScreens.openFortuneTab();
        Shown.tap(fortune.requireView().findViewById(tab));
        waitFor(() -> {
            Fragment f = find(fortune.getChildFragmentManager(), page);
            // The list stays null until the page fragment is found and resumed, and waitFor keeps
            // polling until then.
            RecyclerView rv = f == null || !f.isResumed() ? null : f.requireView().findViewById(list);
            if (rv != null) {
                rv.scrollToPosition(row); // as a user scrolls down to the row
            }
            // The holder is null until the scroll has laid the row out; returning false lets
            // waitFor idle and try again.
            RecyclerView.ViewHolder holder = rv == null ? null : rv.findViewHolderForAdapterPosition(row);
            TextView shown = holder == null ? null : holder.itemView.findViewById(text);
            // String.matches needs the whole text to match, not just part of it.
            if (shown == null || !shown.getText().toString().matches(pattern)) {
                return false;
            }
            // The text is scrolled into view before Seen.seen checks that a user could see it.
            Seen.scrollTo(shown);
            return Seen.seen(shown);
        });
    }

    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void todayTabShowsTheUsersDayReading() throws Exception {
        // Row 1 must read NAME, then 今日综合运, a number, 分，, then any text.
        shows(R.id.vRbFortuneToday, HomeHomeFortuneDayFragment.class, R.id.vRvFortuneDay, 1, R.id.vTvAllComment, NAME + "今日综合运\\d+分，.+");
    }

    @Test
    public void todayTabsWishCardShowsTheWishesOnTheTree() throws Exception {
        // Row 3 is the wish card, and its text must start with 愿.
        shows(R.id.vRbFortuneToday, HomeHomeFortuneDayFragment.class, R.id.vRvFortuneDay, 3, R.id.vTvContent, "愿.+"); // its first wish
    }

    @Test
    public void weekTabShowsTheUsersWeekReading() throws Exception {
        // Row 0 of the week list must start with NAME followed by 本周.
        shows(R.id.vRbFortuneWeek, HomeHomeFortuneWeekFragment.class, R.id.vRvFortuneWeek, 0, R.id.vTvAllDayDesc, NAME + "本周.+");
    }

    @Test
    public void almanacTabShowsTodaysDirections() throws Exception {
        // The expected text comes from AlmanacHelper for the current date; Pattern.quote makes it
        // match literally, so characters in it are not read as regex syntax.
        String joy = AlmanacHelper.getFullData(RuntimeEnvironment.getApplication(), Calendar.getInstance(), true).xishenfwStr;
        shows(R.id.vRbFortuneAlmanac, HomeFortuneAlmanacFragment.class, R.id.vRvFortuneAlmanac, 1, R.id.vTvXi, Pattern.quote(joy));
    }
}
