// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served here): only the members this project uses.
package com.chad.library.adapter.base.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The load-more row: a layout holding a loading view, a fail view and an end view, of which the
 * one matching the current status is shown.
 */
public abstract class LoadMoreView {

    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int mLoadMoreStatus = STATUS_DEFAULT;

    public abstract int getLayoutId();

    public abstract int getLoadingViewId();

    public abstract int getLoadFailViewId();

    public abstract int getLoadEndViewId();

    public void setLoadMoreStatus(int loadMoreStatus) {
        mLoadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    /** Creates the row's view; by default inflates getLayoutId(). */
    public View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    /** Shows only the child that matches the current status (none while STATUS_DEFAULT). */
    public void convert(BaseViewHolder holder) {
        showOnly(holder, getLoadingViewId(), mLoadMoreStatus == STATUS_LOADING);
        showOnly(holder, getLoadFailViewId(), mLoadMoreStatus == STATUS_FAIL);
        showOnly(holder, getLoadEndViewId(), mLoadMoreStatus == STATUS_END);
    }

    private static void showOnly(BaseViewHolder holder, int viewId, boolean visible) {
        View view = holder.getView(viewId);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
