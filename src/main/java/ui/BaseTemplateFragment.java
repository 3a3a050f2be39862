/*
 * Fragment counterpart of BaseTemplateActivity. Subclasses supply their content through
 * getFragmentView, and onCreateView wraps it in a TemplateHelper container with a top bar, a
 * bottom bar and an ad view. After the wrapping, the bar hooks run, then onContentReady, and the
 * container is what the framework attaches. findViewById searches through the helper instead of
 * getView. The bar, ad and visibility methods all go to one helper per fragment, which receives
 * the host activity in onCreate.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import core.TemplateHelper;
import core.TemplateView;

import oms.mmc.widget.MMCAdView;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

public abstract class BaseTemplateFragment extends BaseFragment implements TemplateView {
    public TemplateHelper helper = new TemplateHelper();

    /**
     * Searches through the helper rather than getView, so results depend on the container the
     * helper built in onCreateView.
     */
    @Override
    public <T extends View> T findViewById(int id) {
        return helper.findViewById(id);
    }

    @Override
    public MMCAdView getAdView() {
        return helper.getAdView();
    }

    @Override
    public MMCBottomBarView getBottomBarView() {
        return helper.getBottomBarView();
    }

    @Override
    public ViewGroup getBottomLayout() {
        return helper.getBottomLayout();
    }

    /**
     * Must return the subclass content view. The result is handed to the helper, not returned to
     * the framework directly.
     */
    public abstract View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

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

    public boolean isShowingAdsView() {
        return helper.isShowAdsView();
    }

    public void onBottomBarReady(MMCBottomBarView bottomBarView) {
    }

    public void onContentReady() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the host activity, so this relies on the fragment being attached; saved state is
        // passed on unchanged.
        helper.onCreate(getActivity(), savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: the helper needs the content before its bars can go to the ready hooks,
        // and onContentReady runs only after those hooks.
        View fragmentView = getFragmentView(inflater, container, savedInstanceState);
        helper.initContentView(fragmentView);
        setupTopBar();
        onContentReady();
        // The framework receives the helper's container, so getView later returns the container
        // and not the subclass view.
        return helper.getBaseContainerView();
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
     * Same sequence as the activity's setupBars. The top bar must be non-null, since its child
     * views are read directly.
     */
    private void setupTopBar() {
        MMCTopBarView topbar = helper.getTopBarView();
        MMCBottomBarView bottombar = helper.getBottomBarView();
        onTopBarReady(topbar);
        onBottomBarReady(bottombar);
        onTitleReady(topbar.getTopTextView());
        setLeftButtonListener(topbar.getLeftButton());
        onRightButtonReady(topbar.getRightButton());
    }

    /**
     * Pops this fragment manager's back stack. If nothing was popped, the back press goes to the
     * host activity, which must still be attached.
     */
    public void setLeftButtonListener(Button leftBtn) {
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!getFragmentManager().popBackStackImmediate()) {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    public void onTitleReady(TextView title) {
    }

    public void onTopBarReady(MMCTopBarView topBarView) {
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
    public void setFirstActivity(boolean isFirstActivity) {
        helper.setFirstActivity(isFirstActivity);
    }
}
