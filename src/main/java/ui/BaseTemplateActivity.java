/*
 * Activity that wraps whatever layout a subclass sets inside a TemplateHelper container holding a
 * top bar, a bottom bar and an ad view. Every setContentView overload ends in the three-argument
 * one. That overload hands the view to the helper, installs the helper's container as the real
 * content, then runs the bar ready hooks through setupBars. The request and isShow methods pass
 * straight to the helper. helper.onCreate runs in onCreate, before a subclass normally sets its
 * content. Titles go to the helper first and reach the window title only if the helper declines
 * them.
 */
package ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import core.TemplateHelper;
import core.TemplateView;

import oms.mmc.R;
import oms.mmc.widget.MMCAdView;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

public class BaseTemplateActivity extends BaseActivity implements TemplateView {
    public TemplateHelper helper = new TemplateHelper();

    /**
     * Runs on every setContentView call and fires the hooks in a fixed order: top bar, bottom bar,
     * title view, left button, right button. The top bar must be non-null, since its child views
     * are read directly.
     */
    private void setupBars() {
        MMCTopBarView topbar = helper.getTopBarView();
        MMCBottomBarView bottombar = helper.getBottomBarView();
        onTopBarReady(topbar);
        onBottomBarReady(bottombar);
        onTitleReady(topbar.getTopTextView());
        setLeftButtonListener(topbar.getLeftButton());
        onRightButtonReady(topbar.getRightButton());
    }

    @Override
    public MMCAdView getAdView() {
        return helper.getAdView();
    }

    @Override
    public MMCBottomBarView getBottomBarView() {
        return helper.getBottomBarView();
    }

    /**
     * Looked up by id in the activity content, which after setContentView is the helper's
     * container.
     */
    @Override
    public ViewGroup getBottomLayout() {
        return (ViewGroup) findViewById(R.id.oms_mmc_bottom_layout);
    }

    @Override
    public MMCTopBarView getTopBarView() {
        return helper.getTopBarView();
    }

    @Override
    public boolean isFirstActivity() {
        return helper.isFirstActivity();
    }

    @Override
    public boolean isShowAdsSizeView() {
        return helper.isShowAdsSizeView();
    }

    @Override
    public boolean isShowAdsView() {
        return helper.isShowAdsView();
    }

    @Override
    public boolean isShowBottomView() {
        return helper.isShowBottomView();
    }

    @Override
    public boolean isShowTopView() {
        return helper.isShowTopView();
    }

    /**
     * Gives the same answer as isShowAdsView, the helper's ad flag.
     */
    public boolean isShowingAdsView() {
        return helper.isShowAdsView();
    }

    public void onBottomBarReady(MMCBottomBarView bottomBarView) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after BaseActivity has set up its delegate; the saved-state bundle is passed on
        // unchanged.
        helper.onCreate(this, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        helper.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        helper.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        helper.onResume();
    }

    public void onRightButtonReady(Button rightBtn) {
    }

    /**
     * Targets the template's base layout id with the open transition and an unnamed back-stack
     * entry.
     */
    public void replaceFragment(Fragment fragment) {
        replaceFragment(fragment, FragmentTransaction.TRANSIT_FRAGMENT_OPEN, null);
    }

    public void replaceFragment(Fragment fragment, int transition, String backStackStateName) {
        replaceFragment(R.id.oms_mmc_base_layout, fragment, transition, backStackStateName);
    }

    @Override
    public void requestAds(boolean request) {
        helper.requestAds(request);
    }

    @Override
    public void requestAdsSize(boolean request) {
        helper.requestAdsSize(request);
    }

    @Override
    public void requestBottomView(boolean request) {
        helper.requestBottomView(request);
    }

    @Override
    public void requestFloatTopView(boolean request) {
        helper.requestFloatTopView(request);
    }

    @Override
    public void requestTopView(boolean request) {
        helper.requestTopView(request);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent, so the root layout params from XML are dropped and MATCH_PARENT
        // is applied by the next overload.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // The subclass view goes into the helper, and the helper's base container becomes the
        // content, so the given params apply to that container and not to the subclass view.
        helper.initContentView(view);
        super.setContentView(helper.getBaseContainerView(), params);
        setupBars();
    }

    @Override
    public void setFirstActivity(boolean isFirstActivity) {
        helper.setFirstActivity(isFirstActivity);
    }

    @Override
    public void setTitle(int titleId) {
        // Only when the helper returns false, meaning it did not take the title, is the activity's
        // own title set.
        if (!helper.setTitle(titleId)) {
            super.setTitle(titleId);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        if (!helper.setTitle(title)) {
            super.setTitle(title);
        }
    }

    public void onTitleReady(TextView title) {
    }

    /**
     * Pops the fragment back stack first. Only when nothing was popped does it fall through to
     * onBackPressed. Subclasses that override this method replace that behaviour.
     */
    public void setLeftButtonListener(Button leftBtn) {
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!getSupportFragmentManager().popBackStackImmediate()) {
                    onBackPressed();
                }
            }
        });
    }

    public void onTopBarReady(MMCTopBarView topBarView) {
    }
}
