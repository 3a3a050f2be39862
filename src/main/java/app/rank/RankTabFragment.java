/*
 * Hosts two ranking tabs in a ViewPager, each a RankListFragment, with two buttons above the pager
 * that switch pages. initData gives the first tab type 1 and the second type 2, which
 * RankListFragment reads in onCreate to choose its loader and labels. initView must run before
 * initData, because initData reads viewPager's id.
 */
package app.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import fragment.SimpleViewFragment;

import oms.mmc.fortunetelling.baselibrary.adapter.TabPagerAdapter;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.lingji.plug.R;

public class RankTabFragment extends SimpleViewFragment implements View.OnClickListener {
    public Button leftButton;
    public Button rightButton;
    public ViewPager viewPager;

    public RankTabFragment() {
    }

    @Override
    public void setupViews() {
        initData();
    }

    @Override
    public void bindRootView(View view) {
        initView(view);
    }

    // Same tag format that FragmentPagerAdapter gives its fragments
    public final String makeSwitcherTag(int viewId, long index) {
        // For example, viewId 12 and index 1 give android:switcher:12:1; the index passed is the
        // tab's position, 0 or 1.
        return "android:switcher:" + viewId + ":" + index;
    }

    /**
     * The two select methods mirror each other: the chosen button gets the selected drawable and
     * white text, and the other gets the unselected drawable and the other text color.
     */
    public final void selectLeftTab() {
        leftButton.setBackgroundResource(R.drawable.ixteza_rank_left_button_select);
        leftButton.setTextColor(getResources().getColor(R.color.oms_mmc_white));
        rightButton.setBackgroundResource(R.drawable.ixteza_rank_right_button_unselect);
        rightButton.setTextColor(getResources().getColor(R.color.fojing_base_text_c25d30));
    }


    public final void selectRightTab() {
        leftButton.setBackgroundResource(R.drawable.ixteza_rank_left_button_unselect);
        leftButton.setTextColor(getResources().getColor(R.color.fojing_base_text_c25d30));
        rightButton.setBackgroundResource(R.drawable.ixteza_rank_right_button_select);
        rightButton.setTextColor(getResources().getColor(R.color.oms_mmc_white));
    }

    public final void initData() {
        // The child fragment manager makes the tab fragments belong to this fragment rather than
        // to the activity.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), getActivity());
        Bundle todayGongde = new Bundle();
        todayGongde.putInt("type", 1);
        Bundle totalGongde = new Bundle();
        totalGongde.putInt("type", 2);
        // This tab order is what onClick relies on: page 0 is type 1 and page 1 is type 2.
        adapter.addTab(makeSwitcherTag(this.viewPager.getId(), 0), RankListFragment.class, todayGongde);
        adapter.addTab(makeSwitcherTag(this.viewPager.getId(), 1), RankListFragment.class, totalGongde);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }
    };

    public final void initView(View view) {
        viewPager = view.findViewById(R.id.rank_gongde_viewpage);
        leftButton = view.findViewById(R.id.rank_btn_left);
        rightButton = view.findViewById(R.id.rank_btn_right);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);

    }


    @Override
    public View onInflaterRootView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.ixteza_ranking_gongde_fragment, viewGroup, false);
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by reference; each click restyles both buttons, moves the pager and
        // logs the same event id with a label for that tab.
        if (v == leftButton) {
            selectLeftTab();
            viewPager.setCurrentItem(0);
            EventUtils.onEvent("V950_qifu_fudebang_neirong_click", "福德总榜-今日排行点击");
        } else if (v == rightButton) {
            selectRightTab();
            viewPager.setCurrentItem(1);
            EventUtils.onEvent("V950_qifu_fudebang_neirong_click", "福德总榜-总排行点击");
        }
    }
}
