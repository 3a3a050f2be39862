/*
 * Shows a user god's wishes on two swipeable tabs, and both tabs get the same userGodId read from
 * the intent, or -1 when it is absent. initView inflates the layout and calls loadTabs, which
 * builds the TabPagerAdapter 50 ms later and binds it to the pager and the sliding tab strip.
 * gotoMakeWish opens the wish page with request code 503, and a 503 result carrying code 901 is
 * passed on to every attached fragment. setRefreshUi rebuilds the same two tabs on the existing
 * adapter.
 */
package oms.mmc.fortunetelling.pray.qifutai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import app.evlenix.adapter.TabPagerAdapter;
import base.BaseActivity;
import app.mywish.MyWishFragment;
import app.mywish.WishProgressFragment;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.widget.FirstInCallPagerChangeViewPager;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuActivityLauncher;
import oms.mmc.lingji.plug.R;

/**
 * 我的愿望页面，分为现求愿望和实现愿望两个标签
 */
public class MyWishActivity extends BaseActivity {

    /**
     * Main-thread handler, used here only to delay tab loading.
     */
    public Handler handler = new Handler();
    public long userGodId;
    public SlidingTabLayout tabLayout;
    public FirstInCallPagerChangeViewPager viewPager;
    /**
     * Null until the delayed runnable in loadTabs runs, so setRefreshUi does nothing before then.
     */
    public TabPagerAdapter mAdapter;

    @Override
    public void f(Button button) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyWishActivity.this.onBackPressed();
            }
        });
    }

    /**
     * 去添加许愿
     */
    public void gotoMakeWish(int godId, long usergodId) {
        // 503 is the request code that onActivityResult checks before forwarding results.
        QifuActivityLauncher.launchMarkActivity(this, godId, usergodId, 503);
    }

    @Override
    public void h(TextView mTitle) {
        mTitle.setText(R.string.qifu_xuyuan_text11);
    }

    public final void initView() {
        setContentView(R.layout.qifu_activity_my_wish_me);
        tabLayout = findViewById(R.id.qifu_wish_tab);
        viewPager = findViewById(R.id.view_pager_qifu_progress);
        loadTabs();
        findViewById(R.id.oms_mmc_top_shadowview).setVisibility(View.GONE);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0 and 1 each log their own tab event; any other position logs nothing.
                switch (position) {
                    case 0:
                        EventUtils.onEvent("我的祈福_现求愿望：v1024_myqifu_yuanwang_qiu");
                        break;
                    case 1:
                        EventUtils.onEvent("我的祈福_实现愿望：v1024_myqifu_yuanwang_shixian");
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * Each call also logs a tab-view event, using the first label for id 0 and the second for any
     * other id. The tag follows the "android:switcher:<viewId>:<id>" pattern; for example, viewId
     * 42 and id 1 give "android:switcher:42:1".
     */
    public final String buildSwitcherTag(int viewId, long id) {
        MobclickAgent.onEvent(getBaseContext(), "V950_qifu_wodeyuanwang",
                (id == 0 ? "现求愿望" : "实现愿望"));
        return "android:switcher:" + viewId + ":" + id;
    }


    /**
     * 加载标签
     */
    public final void loadTabs() {
        // The adapter is built 50 ms after initView, not inside it, so until then the pager has no
        // adapter.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mAdapter = new TabPagerAdapter(MyWishActivity.this.getSupportFragmentManager(), MyWishActivity.this);
                Bundle bundle = new Bundle();
                bundle.putLong("userGodId", userGodId);
                mAdapter.addTab(buildSwitcherTag(viewPager.getId(), 0), MyWishFragment.class, bundle);//现求愿望
                mAdapter.addTab(buildSwitcherTag(viewPager.getId(), 1), WishProgressFragment.class, bundle);//实现愿望
                viewPager.setAdapter(mAdapter);
                // With two tabs this limit is 2, so neither page is torn down while the other is
                // shown.
                viewPager.setOffscreenPageLimit(mAdapter.getCount());//保留全部页面
                // The adapter gets page changes as well as the analytics listener added in
                // initView.
                viewPager.addOnPageChangeListener(mAdapter);
                tabLayout.setViewPager(viewPager, getResources().getStringArray(R.array.qifu_wish_titile));
            }
        }, 50);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 901 result from the wish page opened by gotoMakeWish (503) is forwarded, and it
        // goes to every fragment the support manager holds.
        if (requestCode == 503 && resultCode == 901) {
            List<Fragment> list = getSupportFragmentManager().getFragments();
            for (Fragment fragment : list) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        QifuActivityLauncher.onRefreshMark(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // -1 marks a missing extra and is passed unchanged to both fragments.
        userGodId = intent.getLongExtra("userGodId", -1);
        initView();
    }

    /**
     * Clears the tab list and re-adds the same two tabs with the current userGodId. It then
     * removes the pager's child views and sets the adapter again, so the pages are rebuilt from
     * the new list.
     */
    public void setRefreshUi() {
        if (mAdapter != null) {
            mAdapter.clearTab(); //清除标签
            Bundle bundle = new Bundle();
            bundle.putLong("userGodId", userGodId);
            mAdapter.addTab(buildSwitcherTag(viewPager.getId(), 0), MyWishFragment.class, bundle);//现求愿望
            mAdapter.addTab(buildSwitcherTag(viewPager.getId(), 1), WishProgressFragment.class, bundle);//实现愿望

            viewPager.removeAllViews();
            viewPager.setAdapter(mAdapter);
        }
    }

}
