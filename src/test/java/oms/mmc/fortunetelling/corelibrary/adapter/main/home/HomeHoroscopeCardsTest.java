/*
 * Binds an almanac item and an ask-a-teacher item through one MultiTypeAdapter into a RecyclerView
 * in a bare activity, then reads the bound texts off the laid-out rows and taps the two entrances.
 * The ask-teacher binder's callback appends each tap's type to actions, and the list is compared
 * in tap order.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeHoroscopeAlmanacBinder;
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeHoroscopeAskTeacherBinder;
import oms.mmc.fortunetelling.corelibrary.bean.YiqiwenBuyInfoEntiy;

/** The home tab's almanac card shows the day; the ask-a-teacher card tells who just asked whom and reports which entrance was tapped. */
@RunWith(RobolectricTestRunner.class)
public class HomeHoroscopeCardsTest {

    /**
     * Holds the types the ask-teacher binder reports, in the order the taps arrive; JUnit makes a
     * new instance for each test, so the list starts empty every time.
     */
    private final List<Integer> actions = new ArrayList<>();

    /**
     * Each binder is registered for its item class, so every object passed to setItems picks its
     * binder by class and its position follows the argument order. Idling the main looper lets
     * layout run; without it findViewByPosition could return null.
     */
    private RecyclerView show(Activity activity, Object... items) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // The almanac binder is given null as its constructor argument; this test never taps the
        // almanac card.
        adapter.register(HomeHoroscopeAlmanacBinder.AlmanacItem.class, new HomeHoroscopeAlmanacBinder(null));
        adapter.register(HomeHoroscopeAskTeacherBinder.AskTeacherItem.class, new HomeHoroscopeAskTeacherBinder(type -> {
            actions.add(type);
            return kotlin.Unit.INSTANCE;
        }));
        adapter.setItems(Arrays.asList(items));
        list.setAdapter(adapter);
        activity.setContentView(list);
        ShadowLooper.idleMainLooper();
        return list;
    }

    /** The text of the row's view, where a user sees it. */
    private static String text(View row, int id) {
        return Shown.view((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void cardsShowTheirDataAndReportTaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        YiqiwenBuyInfoEntiy.DataBean ask = new YiqiwenBuyInfoEntiy.DataBean(
                new YiqiwenBuyInfoEntiy.User("小李"),
                new YiqiwenBuyInfoEntiy.Teacher("王老师"),
                new YiqiwenBuyInfoEntiy.Service("八字详批"));
        // The almanac item lands at position 0 and the teacher item at position 1. The almanac's
        // four strings are the day, the lunar date, the 宜 list and the 忌 list, which the asserts
        // below read back.
        RecyclerView list = show(activity,
                new HomeHoroscopeAlmanacBinder.AlmanacItem("13", "十一月廿三", "祭祀 祈福", "动土"),
                new HomeHoroscopeAskTeacherBinder.AskTeacherItem(Arrays.asList(ask)));

        View almanac = list.getLayoutManager().findViewByPosition(0);
        assertEquals("13", text(almanac, R.id.vTvDay));
        assertEquals("十一月廿三", text(almanac, R.id.vTvDate));
        assertEquals("祭祀 祈福", text(almanac, R.id.vTvYi));
        assertEquals("动土", text(almanac, R.id.vTvJi));

        // The teacher row may lie outside the first layout pass, so the list is scrolled and idled
        // again before position 1 is looked up.
        list.scrollToPosition(1);
        ShadowLooper.idleMainLooper();
        View teacher = list.getLayoutManager().findViewByPosition(1);
        // The line joins the user's, the teacher's and the service's names with fixed words
        // between them, taken from the single DataBean in the item's list.
        assertEquals("小李 刚刚向 王老师 老师咨询了 八字详批", text(teacher, R.id.vSuperTextView));

        Shown.tap(teacher.findViewById(R.id.vResizableImageViewRight));
        Shown.tap(teacher.findViewById(R.id.vResizableImageViewLeft));
        // Tapping right and then left records 2 and then 1, so the right image reports type 2 and
        // the left image reports type 1.
        assertEquals(Arrays.asList(2, 1), actions);
    }
}
