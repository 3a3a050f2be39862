/*
 * Shows one user god's hearts in two tabs, WishHeartsFragment and GodHeartsListFragment, inside a
 * ViewPager with a sliding tab strip. onCreate sets the layout and hides the top shadow view. It
 * then calls initView to bind the pager and tab strip before initData, which loads the user god
 * named by the intent's "id" extra and fills the pager.
 */
package oms.mmc.fortunetelling.pray.qifutai.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import app.mywish.GodHeartsListFragment;
import app.mywish.WishHeartsFragment;

import almanac.Logger;

import base.BaseActivity;

import oms.mmc.fortunetelling.baselibrary.adapter.TabPagerAdapter;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.lingji.plug.R;

/**
 * 神明心声
 **/
public class GodHeartsActivity extends BaseActivity {
    public UserGod mGod;
    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qifu_heart_tab_view_pager_layout);
        // The shadow view may be missing from the layout; the exception is only logged.
        try {
            findViewById(R.id.oms_mmc_top_shadowview).setVisibility(View.GONE);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        initView();
        initData();
    }


    @Override
    public void h(TextView textView) {
        super.h(textView);
        textView.setText(R.string.qifu_hearts);
    }

    public final void initData() {
        long godId = getIntent().getLongExtra("id", 0L);
        // An id of 0 skips the lookup and leaves mGod null, which shows a toast and calls finish;
        // the tabs below are still set up.
        if (godId != 0) {
            mGod = QifuDaoUtil.queryUserGodById(godId);
        }
        if (mGod == null) {
            Toast.makeText(this, R.string.qifu_god_heart_null, Toast.LENGTH_SHORT).show();
            finish();
        }
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), getActivity());
        pagerAdapter.addTab(getFragmentTag(viewPager.getId(), 0), WishHeartsFragment.class, null);
        pagerAdapter.addTab(getFragmentTag(viewPager.getId(), 1), GodHeartsListFragment.class, null);

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager, getResources().getStringArray(R.array.qifu_hearts_titile));
        // A limit equal to the page count keeps both tab fragments alive while the user switches
        // between them.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

    }

    public final void initView() {
        viewPager = findViewById(R.id.lingji_tab_common_viewpager);
        tabLayout = findViewById(R.id.lingji_common_tablayout);
    }

    /**
     * Builds a tag in the format FragmentPagerAdapter gives its page fragments; for example, pager
     * id 42 and position 1 give "android:switcher:42:1".
     */
    public final String getFragmentTag(int viewPagerId, long fragmentId) {
        return "android:switcher:" + viewPagerId + ":" + fragmentId;
    }


}
