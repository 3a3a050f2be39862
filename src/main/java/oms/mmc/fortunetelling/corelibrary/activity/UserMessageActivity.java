/*
 * Shows the message screen as a ViewPager holding a single UserMessageFragment page, with its tab
 * strip hidden. Opening the screen stores the current time in preferences. An optional "num"
 * intent extra decides whether a red-dot badge appears.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

import oms.mmc.fortunetelling.baselibrary.baserainadapter.NormalFragmentPagerAdapter;
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils;
import oms.mmc.fortunetelling.corelibrary.R;

public class UserMessageActivity extends BaseActivity {

    public ViewPager viewPager;
    public List<NormalFragmentPagerAdapter.NormalBean> pageBeans = new ArrayList<>();
    public TabLayout tabLayout;

    @Override
    public void setDrawerTitle(TextView textView) {
        super.setDrawerTitle(textView);
        textView.setText(R.string.lingji_drawer_list_message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lingji_message_activity);
        // Records when the message screen was opened, as epoch milliseconds, under this preference
        // key.
        PreferenceUtils.put(getActivity(), "lingji_message_has_new_user", System.currentTimeMillis());

        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tablayout);
        // Hidden because only one page is added; setupWithViewPager still runs below, so adding a
        // second bean would also need this line changed for the tabs to show.
        tabLayout.setVisibility(View.GONE);
        pageBeans.add(new NormalFragmentPagerAdapter.NormalBean(new UserMessageFragment(), getString(R.string.lj_system_message)));

        // The adapter reads pageBeans, so each page must be added to the list before this call.
        viewPager.setAdapter(new NormalFragmentPagerAdapter(getSupportFragmentManager(), pageBeans));
        viewPager.setCurrentItem(0);

        tabLayout.setupWithViewPager(viewPager);
        // A missing extra defaults to 0, which leaves the red point in its layout-defined state;
        // only a positive count makes it visible.
        int num = getIntent().getIntExtra("num", 0);
        if (num > 0) {
            findViewById(R.id.iv_red_point).setVisibility(View.VISIBLE);
        }
    }
}
