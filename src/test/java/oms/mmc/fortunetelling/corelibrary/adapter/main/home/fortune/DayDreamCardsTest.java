/*
 * Builds the dream card from nine PagerCardBeans and a count, and shows it through
 * MultiTypeAdapter in an AppCompat activity under FindMasterTest.App. It then checks the count
 * line, that every topic's text appears in order inside the PagerCardView, and that tapping one
 * card passes that same bean, name and action, to the adapter's callback.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.pagerCard.bean.PagerCardBean;
import com.velviria.pagerCard.view.PagerCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import oms.mmc.app.chat_room.FindMasterTest;
import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.fortunetelling.corelibrary.R;
import start.Seen;

/**
 * The daily fortune tab's dream card: the dream topics show as a page of three rows of three
 * cards under the count of people who looked up a dream, and a tap hands the tapped topic (with
 * its link) to the tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FindMasterTest.App.class)
public class DayDreamCardsTest {

    /**
     * Nine topics fill one page of three rows of three; the array order is also the order the card
     * texts must appear in.
     */
    private static final String[] TOPICS = {"梦到人物", "梦到动物", "梦到植物", "梦到物品", "梦到活动",
            "梦到自然", "梦到鬼神", "梦到建筑", "梦到生活"};

    @Test
    public void dreamTopicsShowAsCardsAndATapOpensTheTopic() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before setContentView further down, which is when the card views are
        // inflated.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        List<PagerCardBean> beans = new ArrayList<>();
        for (int i = 0; i < TOPICS.length; i++) {
            // Each action ends with its index, so the tapped bean's action shows which position it
            // came from: 梦到建筑 is TOPICS[7], so its action ends in option=7.
            beans.add(new PagerCardBean("", TOPICS[i]).setAction("https://web.example/jm?option=" + i));
        }
        // A one-element array lets the lambda store the tapped bean while the local variable stays
        // effectively final.
        PagerCardBean[] tapped = new PagerCardBean[1];
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(DayDreamAdapter.Item.class, new DayDreamAdapter((index, bean) -> {
            tapped[0] = bean;
            return Unit.INSTANCE;
        }));
        // The second argument is the count: "12" becomes the line 已有12人解梦 checked below.
        adapter.setItems(Collections.singletonList(new DayDreamAdapter.Item(beans, "12")));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        ShadowLooper.idleMainLooper();

        View row = list.getLayoutManager().findViewByPosition(0);
        assertNotNull(row);
        Shown.text(row, "已有12人解梦");
        PagerCardView cards = row.findViewById(R.id.vPagerCardView);
        List<String> shown = new ArrayList<>();
        // Seen.texts gathers the TextViews inside the pager card; comparing the list with TOPICS
        // checks both that all nine are shown and their order.
        for (TextView t : Seen.texts(cards)) {
            shown.add(t.getText().toString());
        }
        assertEquals(java.util.Arrays.asList(TOPICS), shown);
        // The tap goes to the parent of the matched text, the view holding that card's label,
        // rather than to the label itself.
        Shown.tap((View) Shown.text(cards, "梦到建筑").getParent());
        assertEquals("梦到建筑", tapped[0].getName());
        assertEquals("https://web.example/jm?option=7", tapped[0].getAction());
    }
}
