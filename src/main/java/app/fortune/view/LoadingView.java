/*
 * View contract that only shows or hides loading, optionally as a refresh.
 */
package app.fortune.view;

import oms.mmc.fortunetelling.baselibrary.base.LoadingCapable;

public interface LoadingView extends LoadingCapable {

    @Override
    void showLoading(boolean showRefresh);

    @Override
    void hideLoading();
}
