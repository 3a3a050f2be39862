/*
 * Opens a titled screen whose body is a ViewPager carrying a single GongdeHeartFragment tab. Other
 * code starts it through launchActivity, which goes through RouteNavigator to the route declared
 * on the class. onCreate sets the layout, hides a top shadow view when present, then binds the
 * pager before handing it an adapter.
 */
package oms.mmc.gongdebang.rankintro;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;

import almanac.Logger;

import app.router2.RouteNavigator;

import base.BaseActivity;

import ixteza.ui.GongdeHeartFragment;

import oms.mmc.fortunetelling.baselibrary.adapter.TabPagerAdapter;
import oms.mmc.lingji.plug.R;

@Route(path = "/shenfodian/activity/rankintro")
public class RankIntroActivity extends BaseActivity {

    public ViewPager viewPager;

    public static void launchActivity(Context mContext) {
        RouteNavigator.sfd_launchRankIntro(mContext);
    }

    @Override
    public void onTitleReady(TextView tvTitle) {
        super.onTitleReady(tvTitle);
        tvTitle.setText(R.string.ixteza_rank_intro_title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ixteza_ranking_intro_activity);
        // findViewById returns null when this layout has no such view, and calling setVisibility
        // on null throws; the catch logs that and lets the screen open anyway.
        try {
            findViewById(R.id.oms_mmc_top_shadowview).setVisibility(View.GONE);
        }catch (Exception e){
            Logger.e(e.getMessage());
        }
        // initView must run first because initData reads viewPager.getId() to build the tab tag.
        initView();
        initData();
    }
    public final void initView(){
        viewPager = findViewById(R.id.fojing_tab_viewpager);
    }

    public final void initData(){
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), getActivity());
        adapter.addTab(makeFragmentTag(viewPager.getId(),1), GongdeHeartFragment.class, null);
        viewPager.setAdapter(adapter);
    }

    /**
     * For a view id of 42 and id 1 this gives "android:switcher:42:1".
     */
    public final String makeFragmentTag(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
}
