/*
 * Reads a wish name and an id from the launching intent, sets up the top bar and fills a ViewPager
 * with one GarleTecFragment page that gets both values as arguments. onCreate must call initView
 * before initData, because initData reads the pager's id and sets its adapter, and the pager is
 * only looked up in initView. The top-left icon closes the screen.
 */
package oms.mmc.fortunetelling.jibai.activity.zalroren_gongping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import base.BaseActivity;

import oms.mmc.fortunetelling.baselibrary.adapter.TabPagerAdapter;
import oms.mmc.lingji.plug.R;
import garletec.ui.GarleTecFragment;

/**
 * Screen hosting a single GarleTecFragment page. It reads "wish_name" and "missid" from the
 * launching intent and passes them on to that fragment.
 */
public class ZalroRenGarleTecActivity extends BaseActivity implements View.OnClickListener {
    public ImageView topLeftIcon;
    public TextView topRightText;
    public TextView titleText;
    public ViewPager viewPager;
    public String wishName;
    public int missId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestTopView(false);
        setContentView(R.layout.zalroren_gongping_activity);
        Intent intent = getIntent();
        wishName = intent.getStringExtra("wish_name");
        // When the intent has no "missid" extra, missId falls back to 0, and that 0 is passed
        // unchanged into the fragment's arguments.
        missId = intent.getIntExtra("missid", 0);
        // initView has to run first: until it runs, viewPager is null and initData would fail on
        // it.
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {

    }


    public final void initData() {
        TabPagerAdapter garleTecAdapter = new TabPagerAdapter(getSupportFragmentManager(), getActivity());
        Bundle garletecBundle = new Bundle();
        garletecBundle.putString("wish_name", wishName);
        garletecBundle.putInt("missid", missId);
        // The page tag is built from the pager's view id and page index 0, so a pager id of 42
        // gives "android:switcher:42:0".
        garleTecAdapter.addTab(
                makeFragmentTag(viewPager.getId(), 0L),
                GarleTecFragment.class, garletecBundle
        );
        garleTecAdapter.getCount();
        viewPager.setAdapter(garleTecAdapter);
        String title = getString(R.string.zalroren_gongpin_garletec_text);
    }


    public final void initView() {
        topLeftIcon = (ImageView) findViewById(R.id.main_top_left);
        topRightText = (TextView) findViewById(R.id.main_top_right);
        titleText = (TextView) findViewById(R.id.main_top_title);
        topLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZalroRenGarleTecActivity.this.finish();
            }
        });
        titleText.setText(R.string.zalroren_gongpin_text);
        topRightText.setVisibility(View.GONE);
        // The pager is looked up last, and nothing else in this method uses it; initData reads it
        // later.
        viewPager = (ViewPager) findViewById(R.id.zalroren_gongping_viewpager);
    }

    // Same tag format the pager adapter gives its page fragments.
    public final String makeFragmentTag(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
}
