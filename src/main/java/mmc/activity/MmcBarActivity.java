/*
 * Adds a templated frame to MmcActivity. The content view is handed to a TemplateHelper, whose
 * base container then becomes the real window content, and every TemplateView query or request is
 * forwarded to that helper. All setContentView overloads end in the three-argument one, which
 * installs the container and then calls setUpBars so subclasses can adjust the bars through hooks.
 * Lifecycle overrides call the superclass first, so the CommonHelper sees each event before the
 * TemplateHelper does.
 */
package mmc.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import core.TemplateHelper;
import core.TemplateView;

import oms.mmc.R;
import oms.mmc.widget.MMCAdView;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

public class MmcBarActivity extends MmcActivity implements TemplateView {
    /**
     * Its onCreate runs inside this class's onCreate, so a subclass that calls setContentView
     * after super.onCreate reaches an already created helper.
     */
    public TemplateHelper templateHelper = new TemplateHelper();

    private void setUpBars() {
        // 获取顶部View，并执行事件
        MMCTopBarView topBarView = templateHelper.getTopBarView();
        // 获取底部View，并执行事件
        MMCBottomBarView bottomBarView = templateHelper.getBottomBarView();

        // Hooks run in a fixed order: both bars first, then the top bar's title view, left button
        // and right button. The top bar's parts are read directly, so the helper has to return a
        // top bar at this point.
        onTopBarInit(topBarView);
        onBottomBarInit(bottomBarView);

        onTopTextInit(topBarView.getTopTextView());
        bindLeftButton(topBarView.getLeftButton());
        onRightButtonInit(topBarView.getRightButton());
    }

    /**
     * 底部View初始化的时候调用
     *
     * @param bottomBarView 底部View
     */
    public void onBottomBarInit(MMCBottomBarView bottomBarView) {
    }

    /**
     * 顶部View初始化的时候调用
     *
     * @param topBarView 顶部View
     */
    public void onTopBarInit(MMCTopBarView topBarView) {
    }

    /**
     * 左边按钮初始化调用结束返回
     *
     * @param leftBtn 左边按钮
     */
    public void bindLeftButton(Button leftBtn) {
        // This is the only hook with a default: clicking the left button finishes the activity,
        // and an override that skips super loses that.
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 右边按钮初始化的时候调用
     *
     * @param rightBtn 右边按钮
     */
    public void onRightButtonInit(Button rightBtn) {
    }

    /**
     * 顶部View中，标题的View初始化的时候调用
     *
     * @param topTextView 标题View
     */
    public void onTopTextInit(TextView topTextView) {
    }

    @Override
    public MMCAdView getAdView() {
        return templateHelper.getAdView();
    }

    @Override
    public MMCBottomBarView getBottomBarView() {
        return templateHelper.getBottomBarView();
    }

    @Override
    public ViewGroup getBottomLayout() {
        // Found by id in the current content, so it is null before setContentView or when the
        // installed layout has no view with that id.
        return (ViewGroup) findViewById(R.id.oms_mmc_bottom_layout);
    }

    @Override
    public MMCTopBarView getTopBarView() {
        return templateHelper.getTopBarView();
    }

    @Override
    public boolean isFirstActivity() {
        return templateHelper.isFirstActivity();
    }

    @Override
    public boolean isShowAdsSizeView() {
        return templateHelper.isShowAdsSizeView();
    }

    @Override
    public boolean isShowAdsView() {
        return templateHelper.isShowAdsView();
    }

    @Override
    public boolean isShowBottomView() {
        return templateHelper.isShowBottomView();
    }

    @Override
    public boolean isShowTopView() {
        return templateHelper.isShowTopView();
    }

    public boolean isShowingAdsView() {
        return templateHelper.isShowAdsView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MmcActivity.onCreate has already given the CommonHelper this activity by the time the
        // template helper receives the saved state.
        templateHelper.onCreate(this, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        templateHelper.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        templateHelper.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        templateHelper.onResume();
    }

    @Override
    public void requestAds(boolean isNoCache) {
        templateHelper.requestAds(isNoCache);
    }

    @Override
    public void requestAdsSize(boolean isShowAdsSize) {
        templateHelper.requestAdsSize(isShowAdsSize);
    }

    @Override
    public void requestBottomView(boolean isShowBottomView) {
        templateHelper.requestBottomView(isShowBottomView);
    }

    @Override
    public void requestFloatTopView(boolean isShowFloatTopView) {
        templateHelper.requestFloatTopView(isShowFloatTopView);
    }

    @Override
    public void requestTopView(boolean isShowTopView) {
        templateHelper.requestTopView(isShowTopView);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with no parent ignores the root's layout attributes; the next overload
        // replaces them with match-parent in both directions.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        // The order matters: the helper takes the caller's view first. Its base container, not the
        // caller's view, is then installed with the given params, and only after that do the bar
        // hooks run.
        templateHelper.initContentView(view);
        super.setContentView(templateHelper.getBaseContainerView(), layoutParams);
        setUpBars();
    }

    @Override
    public void setFirstActivity(boolean isFirst) {
        templateHelper.setFirstActivity(isFirst);
    }

    @Override
    public void setTitle(int titleId) {
        // A false result means the helper did not take the title, so the title is set on the
        // activity in the usual way instead.
        if (!templateHelper.setTitle(titleId)) {
            super.setTitle(titleId);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        if (!templateHelper.setTitle(title)) {
            super.setTitle(title);
        }
    }
}
