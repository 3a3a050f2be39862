/*
 * Shows the daily-practice screen as two tabs, a record tab and an assistant tab, in a ViewPager2
 * linked to a TabLayout. onCreate fills the tab list, creates the presenter around the record
 * fragment, wires up the views and then starts a two-step highlight guide. A preference flag keeps
 * the guide from repeating once its second step has appeared. onNewIntent asks the presenter to
 * re-check login state when the activity is brought back with a new intent.
 */
package oms.mmc.meirixiuxing.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import almanac.PreferenceHelper;

import io.DayDoctrineFragment;
import io.DayTaskPresenterImpl;

import base.BaseActivity;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.baserainadapter.NormalFragmentPagerAdapter;
import oms.mmc.fortunetelling.baselibrary.util.ResourceHelper;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.util.ThreadPoolManager;
import oms.mmc.lib_highlight.HighLightView;
import oms.mmc.meirixiuxing.R;

import highlight.HighLightListener;

@Route(path = "/littlemonk/activity/daytask")
public class DayTaskActivity extends BaseActivity implements View.OnClickListener {

    public TabLayout tabLayout;
    public ViewPager2 viewPager;

    private List<NormalFragmentPagerAdapter.NormalBean> getBeans() {
        return beans;
    }

    /**
     * The list order sets the tab positions: index 0 is the record tab and index 1 is the
     * assistant tab. The adapter and mediator read this list lazily, so it must be filled before
     * initView.
     */
    public List<NormalFragmentPagerAdapter.NormalBean> beans = new ArrayList<>();

    @Override
    public void onClick(View v) {

    }

    /**
     * Assigned in onCreate; onNewIntent checks it for null before use.
     */
    public DayTaskPresenterImpl presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestTopView(true);
        setContentView(R.layout.meirixiuxing_day_task_activity);

        // This analytics event is logged on every creation of the activity, including re-creation.
        EventUtils.onEvent("进入每日修行：v1024_qifutai_mrxx_enter");


        setTitle(getString(R.string.daytask_bar_title));
        DayTaskFragment fragment = DayTaskFragment.newInstance();
        beans.add(new NormalFragmentPagerAdapter.NormalBean(fragment, "修行记录"));
        beans.add(new NormalFragmentPagerAdapter.NormalBean(new DayDoctrineFragment(), "每日修行助手"));

        // The presenter is built with the same fragment instance that sits in the first tab, so it
        // works on the fragment the user sees.
        presenter = new DayTaskPresenterImpl(fragment, this);
        initView();
        // Runs after initView, so the layout and the top bar targeted by the guide already exist.
        showGuideIfNeeded();
    }

    public final void initView() {
        tabLayout = findViewById(R.id.vTl);


        viewPager = findViewById(R.id.vVp);
        // The adapter hands back the stored fragment instances instead of creating new ones, and
        // takes its item count from beans.
        viewPager.setAdapter(new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return getBeans().get(position).getFragment();
            }

            @Override
            public int getItemCount() {
                return getBeans().size();
            }
        });

        // Tab labels come from the bean titles by position. attach() must run after the ViewPager2
        // has its adapter, because the mediator reads the adapter when attaching.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(getBeans().get(position).getTitle());
            }
        });
        // To link TabLayout and the ViewPager together, call attach()
        mediator.attach();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            // With two tabs, leaving position 0 means the assistant tab is being entered, so each
            // event names the tab being switched to.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                String msg = tab.getPosition() == 0 ? "祈福台_每日修行_每日修行助手：v1024_qifutai_mrxx_xxzhushou" : "祈福台_每日修行_修行记录：v1024_qifutai_mrxx_record";
                EventUtils.onEvent(msg);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (this.presenter != null) {
            presenter.checkLoginStatus();
        }
    }

    /**
     * The real check, the preference flag, lives in showGuide; this just delegates.
     */
    public final void showGuideIfNeeded() {
        showGuide();
    }

    public final void showGuide() {
        // The flag defaults to false, so a fresh install shows the guide.
        boolean isFirstShowGuide = (boolean) PreferenceHelper.get(BaseLingJiApplication.getApp(), "sp_lingji_first_is_show_meirixiuxing_guide", false);
        if (isFirstShowGuide) return;
        // Waits 500 ms on a pool thread and then builds the highlight on the UI thread, because
        // view creation must happen there. The sleep never blocks the main thread.
        ThreadPoolManager.getInstance().getCachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                SystemClock.sleep(500);
                ThreadPoolManager.runOnUiThread(DayTaskActivity.this, new Runnable() {
                    @Override
                    public void run() {
                        // First step: a rectangular mask below the top bar, offset 5 dp, which
                        // closes on touch. Closing it starts the second step.
                        new HighLightView(DayTaskActivity.this).setTargetView(getTopBarView()).setCanTouchToDimiss(true).setMaskColor(Color.parseColor("#22333333")).setGuideView(getLayoutInflater().inflate(R.layout.lingji_guide_xiuxing_one, null)).setLocationType(HighLightView.LOCATIONTYPE.BOTTOM).setMaskType(HighLightView.MASK_TYPE.RECT).setOffsetX(0).setOffsetY(ResourceHelper.INSTANCE.dip2px(5)).setListener(new HighLightListener() {
                            @Override
                            public void onShow(HighLightView p) {

                            }

                            @Override
                            public void onDismiss(HighLightView p) {
                                // The second step sits 50 dp below the top bar, lower than the
                                // first step's 5 dp.
                                int offset = ResourceHelper.INSTANCE.dip2px(50);
                                new HighLightView(DayTaskActivity.this).setTargetView(getTopBarView()).setCanTouchToDimiss(true).setMaskColor(Color.parseColor("#22333333")).setGuideView(getLayoutInflater().inflate(R.layout.lingji_guide_xiuxing_two, null)).setLocationType(HighLightView.LOCATIONTYPE.BOTTOM).setMaskType(HighLightView.MASK_TYPE.RECT).setOffsetX(0).setOffsetY(offset).setListener(new HighLightListener() {
                                    @Override
                                    public void onShow(HighLightView p) {
                                        // The flag is set only when the second step appears. If
                                        // the user leaves during the first step, the whole guide
                                        // shows again next time.
                                        PreferenceHelper.put(BaseLingJiApplication.getApp(), "sp_lingji_first_is_show_meirixiuxing_guide", true);
                                    }

                                    @Override
                                    public void onDismiss(HighLightView p) {

                                    }
                                }).show();

                            }
                        }).show();
                    }
                });
            }
        });


    }


}
