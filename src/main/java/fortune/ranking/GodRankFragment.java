/*
 * Shows a god's image and name above a two-page pager of RankListFragment lists for one god:
 * today's ranking on page 0 and the overall ranking on page 1. Two buttons act as tabs for those
 * pages. The god id arrives through the arguments bundle in onCreate. initView then looks up the
 * views, and initData fills the header and builds the pages. Tab styling follows the pager both
 * ways: a button click moves the pager, and a page selection restyles the buttons and logs an
 * analytics event.
 */
package fortune.ranking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.rank.RankListFragment;

import fragment.SimpleViewFragment;

import oms.mmc.fortunetelling.baselibrary.adapter.TabPagerAdapter;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.gongdebang.util.GodViews;
import oms.mmc.lingji.plug.R;

/**
 * 神明排行榜
 */
public class GodRankFragment extends SimpleViewFragment implements View.OnClickListener {

    /**
     * Id of the god whose rankings are shown. onCreate reads it from the arguments, and it stays 0
     * when no arguments were set.
     */
    public int godId;
    public Button rightButton,leftButton;//rank_btn_left  rank_btn_right
    public ViewPager viewPager;
    public TextView nameText;
    public ImageView godImage;

    private static final String ARG_PARAM1 = "param1";

    /**
     * Registered on the pager in initData. It only reacts to page selection; the two scroll
     * callbacks are empty.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Only position 0 selects the left tab, and any other position selects the right one.
            if (position == 0){
                EventUtils.onEvent("祈福台_排行榜_神明排行榜_今日排行：v1024_qifutai_fdb_shenxian_jinri");
                showLeftTab();
            }else {
                EventUtils.onEvent("祈福台_排行榜_神明排行榜_总排行：v1024_qifutai_fdb_shenxian_zong");
                showRightTab();
            }
        }
    };

    /**
     * Stores godId under ARG_PARAM1 so onCreate can read it back, including when the system
     * recreates the fragment with its saved arguments.
     */
    public static GodRankFragment newInstance(int godId) {
        GodRankFragment fragment = new GodRankFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, godId);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void setupViews() {
        initData();
    }

    @Override
    public void bindRootView(View v) {
        initView(v);
    }

    /**
     * Uses viewPager, godImage and nameText, so initView must have run first. Both pages are
     * RankListFragment and differ only in the type value in their bundles: 3 for today and 4 for
     * overall.
     */
    public final void initData(){
        GodViews.setGodImgAndName(getActivity(),godImage,nameText,godId);

        TabPagerAdapter adapter = new TabPagerAdapter(
                getChildFragmentManager(),
                getActivity());

        // type 3: today's ranking, type 4: overall ranking
        Bundle godRankparams = new Bundle();
        godRankparams.putInt("type",3);
        godRankparams.putInt("god_id",godId);
        Bundle godAllRankParams = new Bundle();
        godAllRankParams.putInt("type",4);
        godAllRankParams.putInt("god_id",godId);
        // Tabs are added in order, so the first becomes page 0 and the second page 1. This matches
        // the button mapping in onClick and onPageSelected.
        adapter.addTab(makeFragmentTag(this.viewPager.getId(), 0),
                RankListFragment.class,
                godRankparams);
        adapter.addTab(makeFragmentTag(this.viewPager.getId(), 1),
                RankListFragment.class,
                godAllRankParams);

        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    public final void initView(View v){
        viewPager = v.findViewById(R.id.rank_gongde_viewpage);
        leftButton = v.findViewById(R.id.rank_btn_left);
        rightButton = v.findViewById(R.id.rank_btn_right);
        nameText = v.findViewById(R.id.one_fo_ranking_name);
        godImage = v.findViewById(R.id.one_fo_ranking_god);

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if( v == leftButton){
            showLeftTab();
            // If this changes the page, ViewPager also calls onPageSelected, which logs the event
            // and applies the same styling again.
            viewPager.setCurrentItem(0);
        }
        else if( v == rightButton){
            showRightTab();
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Builds a tag in the form FragmentPagerAdapter uses for its pages. For example, viewId 2131
     * and id 1 give "android:switcher:2131:1".
     */
    public final String makeFragmentTag(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    /**
     * The selected button gets the select background and white text, and the other gets the
     * unselect background and the base text color. showRightTab mirrors this.
     */
    public final void showLeftTab(){
        leftButton.setBackgroundResource(R.drawable.ixteza_rank_left_button_select);
        leftButton.setTextColor(getResources().getColor(R.color.oms_mmc_white));//oms_mmc_white
        rightButton.setBackgroundResource(R.drawable.ixteza_rank_right_button_unselect);
        rightButton.setTextColor(getResources().getColor(R.color.fojing_base_text_c25d30));
    }


    public final void showRightTab(){
        leftButton.setBackgroundResource(R.drawable.ixteza_rank_left_button_unselect);
        leftButton.setTextColor(getResources().getColor(R.color.fojing_base_text_c25d30));
        rightButton.setBackgroundResource(R.drawable.ixteza_rank_right_button_select);
        rightButton.setTextColor(getResources().getColor(R.color.oms_mmc_white));
    }
    @Override
    public View onInflaterRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ixteza_one_fo_ranking_fragment,container,false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            godId = getArguments().getInt(ARG_PARAM1,0);
        }
    }
}
