package app.bazi.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.talvavan.pay.http.JsonParser;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.CausePlugBean;
import oms.mmc.liba_bzpp.bean.CausePlugTextColor;

/**
 * A career reading as the backend sends it is parsed into CausePlugBean; the hidden stems under a
 * pillar show one a row, each in its element's colour, and an unreadable colour keeps the default.
 */
@RunWith(RobolectricTestRunner.class)
public class TextAdapterTest {

    private static final String JSON = "{\"pan\":{"
            + "\"tianGan\":[{\"value\":\"甲\",\"color\":\"#2E8B57\",\"tag\":\"木\"}],"
            + "\"zangGan\":[[{\"value\":\"戊土\",\"color\":\"#8B4513\"},{\"value\":\"丙火\",\"color\":\"red-ish\"}]]}}";

    @Test
    public void showsTheHiddenStemsOfAPillarInTheirColours() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        CausePlugBean bean = JsonParser.fromJson(JSON, CausePlugBean.class);

        assertEquals("甲", bean.getPan().getTianGan().get(0).getValue());
        List<TextAdapter.TextItem> items = new ArrayList<>();
        for (CausePlugTextColor stem : bean.getPan().getZangGan().get(0)) {
            items.add(new TextAdapter.TextItem(stem.getValue(), stem.getColor()));
        }

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        TextAdapter adapter = new TextAdapter();
        list.setAdapter(adapter);
        adapter.upData(items, true);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);

        assertEquals(2, list.getChildCount());
        TextView first = list.getChildAt(0).findViewById(R.id.vTvText);
        TextView second = list.getChildAt(1).findViewById(R.id.vTvText);
        assertEquals("戊土", first.getText().toString());
        assertEquals(Color.parseColor("#8B4513"), first.getCurrentTextColor());
        assertEquals("丙火", second.getText().toString());
        assertEquals(new TextView(activity).getCurrentTextColor(), second.getCurrentTextColor());
    }
}
