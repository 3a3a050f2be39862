/*
 * Binds one chart item, a RecordModel plus a description, into a RecyclerView through
 * MultiTypeAdapter. It checks the name, the formatted birth hour, the description and the example
 * tag, then taps the marriage section and checks which type the binder's callback receives.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.talvavan.pay.model.RecordModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeHoroscopeElreVanBinder;

/** The home tab's chart card shows the record's name and birth hour, marks the example record, and reports which section was tapped. */
@RunWith(RobolectricTestRunner.class)
public class HomeHoroscopeElreVanCardTest {

    @Test
    public void cardShowsTheRecordAndReportsTheSectionTapped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> actions = new ArrayList<>();
        // An id of "example" is what the tag view checks below, since the card marks the example
        // record.
        RecordModel record = new RecordModel();
        record.setId("example");
        record.setName("张三");
        record.setGender("male");
        // The birthday is in yyyyMMddHHmmss form: 19900102030000 shows as 1990年01月02日 03时, keeping
        // the year, month, day and hour and dropping the minutes and seconds.
        record.setBirthday("19900102030000");

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(HomeHoroscopeElreVanBinder.Item.class, new HomeHoroscopeElreVanBinder(type -> {
            actions.add(type);
            return kotlin.Unit.INSTANCE;
        }));
        // The second argument is shown unchanged in vTvDesc.
        adapter.setItems(Collections.singletonList(new HomeHoroscopeElreVanBinder.Item(record, "日主甲木，性格仁厚")));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idling lets the RecyclerView lay out the card, so findViewByPosition(0) has a view to
        // return.
        ShadowLooper.idleMainLooper();

        View card = list.getLayoutManager().findViewByPosition(0);
        assertEquals("张三", Shown.view((TextView) card.findViewById(R.id.vTvUserName)).getText().toString());
        assertEquals("1990年01月02日 03时", Shown.view((TextView) card.findViewById(R.id.vTvUserBirthday)).getText().toString());
        assertEquals("日主甲木，性格仁厚", Shown.view((TextView) card.findViewById(R.id.vTvDesc)).getText().toString());
        // The result is discarded; the call is made only so Shown.view checks that the tag is
        // visible.
        Shown.view(card.findViewById(R.id.vTvTag));

        Shown.tap(card.findViewById(R.id.vClMarraige));
        // A tap on vClMarraige reports type 3 through the callback given to the binder.
        assertEquals(Collections.singletonList(3), actions);
    }
}
