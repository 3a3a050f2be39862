/*
 * Request methods store a flag and call the matching apply method, which returns early until
 * onCreate has built the views; onCreate then replays every apply. initContentView and setTitle do
 * nothing before onCreate.
 */
package core;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import oms.mmc.R;
import oms.mmc.widget.MMCAdSizeView;
import oms.mmc.widget.MMCAdView;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

/**
 * Does the work behind {@link TemplateView}: builds the template container (top bar, content,
 * ad area and bottom bar) when the screen is created, puts the screen's own view into it and
 * shows or hides the parts as requested. Requests made before the container exists are kept and
 * applied once it is built.
 */
public class TemplateHelper {

    private Activity activity;
    private ViewGroup baseContainerView;
    private ViewGroup contentLayout;
    private ViewGroup bottomLayout;
    private View topShadowView;
    private MMCTopBarView topBarView;
    private MMCBottomBarView bottomBarView;
    private MMCAdView adView;
    private MMCAdSizeView adSizeView;

    /**
     * Every part is shown by default, and the top bar sits above the content, not over it.
     */
    private boolean firstActivity = false;
    private boolean showTopView = true;
    private boolean floatTopView = false;
    private boolean showBottomView = true;
    private boolean showAdsView = true;
    private boolean showAdsSizeView = true;

    public void onCreate(Activity activity, Bundle savedInstanceState) {
        this.activity = activity;
        // The null check makes a second onCreate keep the existing container while still updating
        // the activity.
        if (baseContainerView == null && activity != null) {
            // Inflated with no parent, so the container is left for the screen to attach.
            baseContainerView = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.oms_mmc_base_template, null);
            contentLayout = baseContainerView.findViewById(R.id.oms_mmc_base_layout);
            bottomLayout = baseContainerView.findViewById(R.id.oms_mmc_bottom_layout);
            topShadowView = baseContainerView.findViewById(R.id.oms_mmc_top_shadowview);
            topBarView = baseContainerView.findViewById(R.id.oms_mmc_top_bar_view);
            bottomBarView = baseContainerView.findViewById(R.id.oms_mmc_bottom_bar_view);
            adView = baseContainerView.findViewById(R.id.oms_mmc_ad_view);
            adSizeView = baseContainerView.findViewById(R.id.oms_mmc_ad_size_view);
            applyTopView();
            applyBottomView();
            applyAdsView();
            applyAdsSizeView();
        }
    }

    /**
     * Puts the screen's own view into the content area, in place of the one set before.
     */
    public void initContentView(View contentView) {
        // Before onCreate the view is ignored, so call this after onCreate.
        if (baseContainerView == null) {
            return;
        }
        // Clears the previous content first, so each call replaces it; a null view leaves the area
        // empty.
        contentLayout.removeAllViews();
        if (contentView != null) {
            // A view can have only one parent and addView throws otherwise, so the view is taken
            // from any old parent first.
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeView(contentView);
            }
            contentLayout.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Also detaches the container from any earlier parent, so the screen can attach it again.
        ViewGroup parent = (ViewGroup) baseContainerView.getParent();
        if (parent != null) {
            parent.removeView(baseContainerView);
        }
    }

    public ViewGroup getBaseContainerView() {
        return baseContainerView;
    }

    /**
     * Returns null before onCreate; with a wrong type, the unchecked cast fails only at the
     * caller's assignment.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        if (baseContainerView == null) {
            return null;
        }
        return (T) baseContainerView.findViewById(id);
    }

    public MMCAdView getAdView() {
        return adView;
    }

    public MMCBottomBarView getBottomBarView() {
        return bottomBarView;
    }

    public ViewGroup getBottomLayout() {
        return bottomLayout;
    }

    public MMCTopBarView getTopBarView() {
        return topBarView;
    }

    /**
     * Only stored and returned; nothing in this helper acts on it.
     */
    public boolean isFirstActivity() {
        return firstActivity;
    }

    public void setFirstActivity(boolean isFirstActivity) {
        firstActivity = isFirstActivity;
    }

    public boolean isShowAdsSizeView() {
        return showAdsSizeView;
    }

    public boolean isShowAdsView() {
        return showAdsView;
    }

    public boolean isShowBottomView() {
        return showBottomView;
    }

    public boolean isShowTopView() {
        return showTopView;
    }

    /**
     * Each request stores the flag and applies it at once when the views exist.
     */
    public void requestAds(boolean request) {
        showAdsView = request;
        applyAdsView();
    }

    public void requestAdsSize(boolean request) {
        showAdsSizeView = request;
        applyAdsSizeView();
    }

    public void requestBottomView(boolean request) {
        showBottomView = request;
        applyBottomView();
    }

    /**
     * With true the top bar lies over the content instead of above it.
     */
    public void requestFloatTopView(boolean request) {
        // Changes only the layout rules; the bar's visibility stays with requestTopView.
        floatTopView = request;
        applyTopView();
    }

    public void requestTopView(boolean request) {
        showTopView = request;
        applyTopView();
    }

    /**
     * Shows the title in the top bar. Returns false when there is no top bar to show it in.
     */
    public boolean setTitle(int titleId) {
        // Needs the activity to resolve the text id, so it returns false before onCreate.
        if (topBarView == null || activity == null) {
            return false;
        }
        return setTitle(activity.getText(titleId));
    }

    public boolean setTitle(CharSequence title) {
        // False when the top bar has no title view to hold the text.
        if (topBarView == null || topBarView.getTopTextView() == null) {
            return false;
        }
        topBarView.getTopTextView().setText(title);
        return true;
    }

    /**
     * Forwards the lifecycle to both ad views; before onCreate they are null and nothing happens.
     */
    public void onResume() {
        if (adView != null) {
            adView.onResume();
        }
        if (adSizeView != null) {
            adSizeView.onResume();
        }
    }

    public void onPause() {
        if (adView != null) {
            adView.onPause();
        }
        if (adSizeView != null) {
            adSizeView.onPause();
        }
    }

    public void onDestroy() {
        if (adView != null) {
            adView.onDestroy();
        }
        if (adSizeView != null) {
            adSizeView.onDestroy();
        }
    }

    private void applyTopView() {
        if (baseContainerView == null) {
            return;
        }
        // The shadow shows only under a visible top bar that is not floating.
        int visibility = showTopView ? View.VISIBLE : View.GONE;
        topBarView.setVisibility(visibility);
        topShadowView.setVisibility(showTopView && !floatTopView ? View.VISIBLE : View.GONE);
        // The cast requires the content area's parent in the template to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        if (floatTopView) {
            // addRule with 0 clears a rule, so float mode drops BELOW and pins the content to the
            // top, running under the bar; bringToFront draws the bar above it.
            params.addRule(RelativeLayout.BELOW, 0);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            topBarView.bringToFront();
        } else {
            // The reverse: clear the top pin and stack the content under the bar.
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            params.addRule(RelativeLayout.BELOW, R.id.oms_mmc_top_bar_view);
        }
        // Setting the params again makes the changed rules take effect in the next layout.
        contentLayout.setLayoutParams(params);
    }

    private void applyBottomView() {
        if (baseContainerView == null) {
            return;
        }
        bottomBarView.setVisibility(showBottomView ? View.VISIBLE : View.GONE);
    }

    private void applyAdsView() {
        if (baseContainerView == null) {
            return;
        }
        adView.setVisibility(showAdsView ? View.VISIBLE : View.GONE);
        // Every apply with ads shown loads them again, including each requestAds(true) and the
        // replay in onCreate.
        if (showAdsView) {
            adView.loadAds();
        }
    }

    private void applyAdsSizeView() {
        if (baseContainerView == null) {
            return;
        }
        // The size-ad view only changes visibility; nothing here loads it.
        adSizeView.setVisibility(showAdsSizeView ? View.VISIBLE : View.GONE);
    }
}
