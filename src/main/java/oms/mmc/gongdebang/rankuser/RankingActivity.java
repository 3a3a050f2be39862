/*
 * Entry screen for the rankings: a ViewPager holding a RankTabFragment tab and a LiFoRankFragment
 * tab, titled through a SlidingTabLayout from the qifu_rank string array. Analytics events are
 * logged when the screen opens, when a tab is selected and when the title bar's right button is
 * tapped; that button opens RankIntroActivity. onCreate binds the views before initData builds the
 * adapter and connects the tab strip.
 */
package oms.mmc.gongdebang.rankuser;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.rank.RankTabFragment;
import app.router2.RouteNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;

import base.BaseActivity;

import oms.mmc.fortunetelling.baselibrary.adapter.TabPagerAdapter;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.gongdebang.rankintro.RankIntroActivity;
import oms.mmc.lingji.plug.R;

@Route(path = "/shenfodian/activity/ranking")
public class RankingActivity extends BaseActivity {
    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;


    public static void launchActivity(Context mContext) {
        RouteNavigator.sfd_launchRanking(mContext);
    }

    @Override
    public void onTitleReady(TextView tvTitle) {
        tvTitle.setText(R.string.fojing_rank_title);
    }

    @Override
    public void onRightButtonReady(Button btn) {
        btn.setVisibility(View.VISIBLE);
        btn.setText(R.string.pelranor_garletec_intro);
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        btn.setTextColor(getResources().getColor(R.color.lingji_topview_title_text_color));
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventUtils.onEvent("祈福台_排行榜_榜单说明：v1024_qifutai_fdb_shuoming");
                RankIntroActivity.launchActivity(getActivity());
            }
        });

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ixteza_ranking_activity);
        EventUtils.onEvent("进入福德榜：v1024_qifutai_fdb_enter");
        // initView must come first since initData reads both viewPager and tabLayout.
        initView();
        initData();
    }

    /**
     * Any exception thrown by the superclass teardown is discarded, so it never propagates out of
     * onDestroy.
     */
    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
        }catch (Exception e){}
    }

    public final void initView(){
        viewPager = findViewById(R.id.fojing_tab_viewpager);
        tabLayout = findViewById(R.id.fojing_score_tablayout);
    }


    public final void initData(){
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), getActivity());
        // Tab ids 0 and 1 line up with the positions handled in onPageSelected below.
        adapter.addTab(makeFragmentTag(viewPager.getId(),0), RankTabFragment.class, null);
        adapter.addTab(makeFragmentTag(viewPager.getId(),1), LiFoRankFragment.class, null);
        viewPager.setAdapter(adapter);
        // The tab strip needs the adapter already set; titles are taken from the array in page
        // order.
        tabLayout.setViewPager(viewPager,getResources().getStringArray(R.array.qifu_rank));
        // The limit equals the page count (2 here), so both pages are created with the activity
        // and none is destroyed while swiping. LiFoRankFragment's user check and data fetch
        // therefore run on opening this screen, not only when its tab is shown.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                String eventName = null;
                // Only positions 0 and 1 are logged; any other position returns without an event.
                // The listener is added after the adapter, so the first page shown is covered by
                // the enter event from onCreate rather than here.
                switch (position) {
                    case 0:
                        eventName = "祈福台_排行榜_福德总榜：v1024_qifutai_fdb_zongban";
                        break;
                    case 1:
                        eventName = "祈福台_排行榜_礼拜榜：v1024_qifutai_fdb__libaibang";
                        break;
                    default:
                        return;
                }

                EventUtils.onEvent(eventName);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    public final String makeFragmentTag(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
}
