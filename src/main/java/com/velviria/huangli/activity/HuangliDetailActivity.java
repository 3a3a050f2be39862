/*
 * Screen that looks up the almanac data of one day and shows its two lists in an order the caller
 * picks. It opens the almanac database, reads the day's data through AlmanacHelper and prints the
 * date as year/month/day. It then fills two title/list pairs, swapping them when the second extra
 * is 1.
 */
package com.velviria.huangli.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.velviria.huangli.R;
import com.velviria.huangli.bean.AlmanacData;
import com.velviria.huangli.util.AlmanacHelper;

import java.util.Calendar;

import almanac.db.HuangLiDatabase;

/**
 * The full 宜 and 忌 lists of one day: "ext_data" is the day in milliseconds (now when absent),
 * "ext_data_1" the list shown first (0 宜, 1 忌).
 */
public class HuangliDetailActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lj_hl_activity_huangli_detail);

        Calendar calendar = Calendar.getInstance();
        // -1 marks a missing extra, so a caller passing exactly -1 ms also gets the current day.
        long time = getIntent().getLongExtra("ext_data", -1);
        if (time != -1) {
            calendar.setTimeInMillis(time);
        }
        HuangLiDatabase.initManager(this);
        AlmanacData data = AlmanacHelper.getYiJiData(getApplicationContext(), calendar);

        TextView dateView = findViewById(R.id.lj_hl_detail_date);
        TextView firstTitle = findViewById(R.id.lj_hl_detail_first_title);
        TextView firstList = findViewById(R.id.lj_hl_detail_first_list);
        TextView secondTitle = findViewById(R.id.lj_hl_detail_second_title);
        TextView secondList = findViewById(R.id.lj_hl_detail_second_list);

        // MONTH counts from 0, hence the +1. Fields aren't zero-padded, so the second day of the
        // third month prints as …/3/2.
        dateView.setText(calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/"
                + calendar.get(Calendar.DAY_OF_MONTH));
        String yi = joinItems(data.yidata);
        String ji = joinItems(data.jidata);
        // Any value other than 1, including a missing extra, keeps 宜 first.
        if (getIntent().getIntExtra("ext_data_1", 0) == 1) {
            firstTitle.setText(R.string.lj_hl_detail_ji);
            firstList.setText(ji);
            secondTitle.setText(R.string.lj_hl_detail_yi);
            secondList.setText(yi);
        } else {
            firstTitle.setText(R.string.lj_hl_detail_yi);
            firstList.setText(yi);
            secondTitle.setText(R.string.lj_hl_detail_ji);
            secondList.setText(ji);
        }
    }

    /**
     * The almanac keeps the items of a list joined by '#'.
     */
    public static String joinItems(Object items) {
        if (items == null) {
            return "";
        }
        // Each '#' becomes two spaces and the ends are trimmed, e.g. "a#b#" gives "a  b"; a value
        // that isn't a String is read through its toString.
        return items.toString().replace("#", "  ").trim();
    }
}
