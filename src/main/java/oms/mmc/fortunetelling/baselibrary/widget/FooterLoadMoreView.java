/*
 * Supplies BaseRecyclerViewAdapterHelper's load-more footer with its layout and the ids of its
 * loading, load-failed and load-ended child views, which the adapter toggles as the load state
 * changes.
 */
package oms.mmc.fortunetelling.baselibrary.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import oms.mmc.fortunetelling.baselibrary.R;

public class FooterLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.lingji_loading_footer_layout;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
