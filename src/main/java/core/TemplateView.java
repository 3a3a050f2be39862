/*
 * Declares what a template screen hands to shared code: its top bar, bottom bar, bottom container
 * and ad view, plus a read and a set method for whether each part is shown, and a first-activity
 * flag.
 */
package core;

import android.view.ViewGroup;

import oms.mmc.widget.MMCAdView;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

/**
 * What the template screens (activities and fragments) offer: the top bar, the bottom bar and the
 * ad area around the content, and switches to show or hide each of them.
 */
public interface TemplateView {

    MMCAdView getAdView();

    MMCBottomBarView getBottomBarView();

    ViewGroup getBottomLayout();

    MMCTopBarView getTopBarView();

    /**
     * Set through setFirstActivity below rather than through a request method.
     */
    boolean isFirstActivity();

    boolean isShowAdsSizeView();

    boolean isShowAdsView();

    boolean isShowBottomView();

    boolean isShowTopView();

    void requestAds(boolean request);

    void requestAdsSize(boolean request);

    void requestBottomView(boolean request);

    void requestFloatTopView(boolean request);

    void requestTopView(boolean request);

    void setFirstActivity(boolean isFirstActivity);
}
