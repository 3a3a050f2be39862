/*
 * Builds the share card of one day from the intent extras and shows it inside a ScrollView made in
 * code, with no layout resource. The day's millis become a Calendar that AlmanacHelper expands to
 * full almanac data. The detail sections present in the extras are gathered into a map keyed by
 * ZeriShareView's section names, and the card is then filled and made clickable. A tap renders the
 * card to a bitmap and passes it to ShareManager.
 */
package com.velviria.huangli.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;

import com.velviria.huangli.bean.AlmanacData;
import com.velviria.huangli.bean.ZeriDetailItemData;
import com.velviria.huangli.customview.ZeriShareView;
import com.velviria.huangli.util.AlmanacHelper;

import java.util.Calendar;

import oms.mmc.fortunetelling.baselibrary.manage.ShareManager;

/**
 * The share card of an auspicious day. The extras come from ZeriDetailFragment: the title
 * ("ext_data_1"), the day ("ext_data_2"), the score ("ext_data_3") and the detail sections under
 * "jishi", "fangwei", "liyue" and "xiangchong". A tap on the card shares it as a picture.
 */
public class ZeriShareActivity extends FragmentActivity implements View.OnClickListener {

    public ZeriShareView shareView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // Without extras there is no day to show, so the activity closes at once.
        if (extras == null) {
            finish();
            return;
        }
        Calendar calendar = Calendar.getInstance();
        // A missing day falls back to the current time.
        calendar.setTimeInMillis(extras.getLong("ext_data_2", System.currentTimeMillis()));
        AlmanacData almanacData = AlmanacHelper.getFullData(this, calendar);
        ArrayMap<String, ZeriDetailItemData> items = new ArrayMap<>();
        for (String key : ZeriShareView.SECTIONS) {
            ZeriDetailItemData item = (ZeriDetailItemData) extras.getSerializable(key);
            // Absent sections stay out of the map; setContentData skips keys it cannot find.
            if (item != null) {
                items.put(key, item);
            }
        }
        shareView = new ZeriShareView(this);
        shareView.setTitleText(extras.getString("ext_data_1"));
        shareView.setScore(extras.getInt("ext_data_3"));
        shareView.setDate(almanacData);
        shareView.setContentData(extras.getBoolean("ext_data", true), items);
        shareView.setOnClickListener(this);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(shareView);
        setContentView(scrollView);
    }

    @Override
    public void onClick(View v) {
        ShareManager.INSTANCE.showSharePhotoBitmap(this, shareView.createShareView(), null, null);
    }
}
