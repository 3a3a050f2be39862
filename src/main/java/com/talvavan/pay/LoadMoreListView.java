/*
 * Extends ListView so that it asks for the next page when the user scrolls near the end of the
 * list or taps a footer. The constructor installs its own scroll listener on the superclass. That
 * listener forwards each event to an optional outside listener, remembers the latest scroll state,
 * and calls loadMoreIfAllowed when the last rows show during a touch scroll or fling. The loading,
 * loadFailed and hasMore flags gate loadMore. The caller must end each load with loadMoreFinish or
 * loadMoreError; otherwise loading stays true and no further load starts.
 */
package com.talvavan.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 滑动到底部时回调加载更多的自定义列表
 */
public class LoadMoreListView extends ListView {

    public LoadMoreListener loadMoreListener;
    public FooterView footerView;
    /**
     * Outside scroll listener. The superclass slot already holds the internal listener, and
     * calling setOnScrollListener directly would replace it, so callers use setScrollListener
     * instead.
     */
    public OnScrollListener scrollListener;

    public boolean loading = false;
    public boolean loadFailed = false;
    /**
     * Starts false, so nothing loads until loadMoreFinish(true) is called or the field is set.
     */
    public boolean hasMore = false;

    public LoadMoreListView(Context context) {
        this(context, null, 0);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(new OnScrollListener() {

            // Holds -1 until the first state change, so onScroll calls that arrive before any
            // scroll gesture never start a load.
            private int scrollState = -1;

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                    int visibleItemCount, int totalItemCount) {
                if (scrollListener != null) {
                    scrollListener.onScroll(view, firstVisibleItem,
                            visibleItemCount, totalItemCount);
                }

                // 滑到最后一个
                if (firstVisibleItem + visibleItemCount >= totalItemCount - 1) {
                    // Only the touch-scroll and fling states count, so an onScroll raised while
                    // the last known state is idle does not load.
                    if (scrollState == SCROLL_STATE_TOUCH_SCROLL
                            || scrollState == SCROLL_STATE_FLING) {
                        loadMoreIfAllowed();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(view, scrollState);
                }

                this.scrollState = scrollState;
            }
        });
    }

    public final void loadMoreIfAllowed() {
        // After an error, scrolling no longer retries. Only a direct loadMore call, such as a
        // footer tap, or a later loadMoreFinish lifts the block.
        if (!loadFailed) {
            loadMore();
        }
    }

    public final void loadMore() {
        if (!loading && hasMore) {

            // Set before the callback, so a scroll or tap that arrives during onLoadMore cannot
            // start a second load.
            loading = true;
            if (footerView != null) {
                footerView.changeVisible(1);
            }

            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
        }
    }

    public void useDefaultLoadMore() {
        FooterView loadMoreView = new FooterView(getContext());
        addFooterView(loadMoreView);
        setLoadMoreView(loadMoreView);
    }

    public void setLoadMoreView(FooterView loadMoreView) {
        this.footerView = loadMoreView;
        // The footer tap calls loadMore directly and skips the loadFailed check, so it works as
        // the retry after loadMoreError.
        loadMoreView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                loadMore();
            }
        });
    }

    public void setScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Clears both flags and records whether more pages remain. With hasMore false, later scrolls
     * and taps do nothing.
     */
    public final void loadMoreFinish(boolean hasMore) {
        loading = false;
        loadFailed = false;
        this.hasMore = hasMore;
        if (footerView != null) {
            footerView.changeVisible(3);
        }
    }

    public void loadMoreError() {
        loading = false;
        loadFailed = true;
        if (footerView != null) {
            footerView.changeVisible(2);
        }
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }
}
