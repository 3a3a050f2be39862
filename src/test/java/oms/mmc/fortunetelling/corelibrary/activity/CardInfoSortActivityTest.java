package oms.mmc.fortunetelling.corelibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.bean.CardInfoBean;

/** Card order, from the settings: a hidden home card is added back, and the order is kept when the user taps done. */
@RunWith(RobolectricTestRunner.class)
public class CardInfoSortActivityTest {

    @Test
    public void addedCardIsKeptInTheSavedOrder() {
        Context app = RuntimeEnvironment.getApplication();
        List<CardInfoBean> saved = Arrays.asList(new CardInfoBean(CardInfoSortActivity.ALMANAC, "黄历", 5, true),
                new CardInfoBean(CardInfoSortActivity.XINGZUO, "星座", 3, false));
        PreferenceUtils.put(app, CardInfoSortActivity.CARD_LIST_SP, new Gson().toJson(saved));

        CardInfoSortActivity activity = Robolectric.buildActivity(CardInfoSortActivity.class,
                new Intent(app, CardInfoSortActivity.class)).setup().get();
        assertEquals(View.VISIBLE, activity.noAddText.getVisibility());
        ListView hidden = activity.findViewById(R.id.listview);
        shadowOf(hidden).populateItems();
        hidden.getChildAt(1).findViewById(R.id.lingji_card_add).performClick();
        assertEquals(View.GONE, activity.noAddText.getVisibility());

        activity.helper.getTopBarView().getRightButton().performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        List<CardInfoBean> kept = new Gson().fromJson((String) PreferenceUtils.get(app, CardInfoSortActivity.CARD_LIST_SP, ""),
                new TypeToken<List<CardInfoBean>>() {
                }.getType());
        assertEquals("星座", kept.get(1).getName());
        assertTrue(kept.get(1).isShow());
        assertEquals(0, kept.get(0).getNumber());
        assertEquals(1, kept.get(1).getNumber());
    }
}
