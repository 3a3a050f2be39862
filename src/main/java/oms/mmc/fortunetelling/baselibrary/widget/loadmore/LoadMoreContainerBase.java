/*
 * The list is found in onFinishInflate through retrieveAbsListView, and init then hooks its scroll
 * listener. Reaching the bottom while idle, or tapping the footer, goes through
 * tryToPerformLoadMore, which calls the UI handler's onLoading and then the LoadMoreHandler. The
 * owner must answer every onLoadMore with loadMoreFinish or loadMoreError; these reset the loading
 * flag and pass the outcome to the UI handler. Subclasses decide how a footer is added to and
 * removed from their kind of list.
 */
package oms.mmc.fortunetelling.baselibrary.widget.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import loadmore.LoadMoreHandler;
import loadmore.LoadMoreHost;
import loadmore.LoadMoreUIHandler;

/**
 * A layout around a list (its first child) that asks its LoadMoreHandler for the next page when the
 * list is scrolled to the bottom (or the footer is tapped), and shows the load state in a footer.
 */
public abstract class LoadMoreContainerBase extends LinearLayout implements LoadMoreHost {

    /**
     * The caller's own listener. The container takes the list's single scroll-listener slot and
     * forwards every event to this one.
     */
    private AbsListView.OnScrollListener mOnScrollListener;
    private LoadMoreUIHandler mLoadMoreUIHandler;
    private LoadMoreHandler mLoadMoreHandler;

    /**
     * True from the start of a load until loadMoreFinish or loadMoreError. While it is set,
     * further triggers are ignored, so an owner that never answers stops all later loads.
     */
    private boolean mIsLoading;
    private boolean mHasMore = false;
    private boolean mAutoLoadMore = true;
    private boolean mLoadError = false;
    /**
     * Starts true so that, with mShowLoadingForFirstPage set, a first load can run before any
     * result has reported that more exists.
     */
    private boolean mListEmpty = true;
    private boolean mShowLoadingForFirstPage = false;

    private View mFooterView;
    private AbsListView mAbsListView;

    public LoadMoreContainerBase(Context context) {
        super(context);
    }

    public LoadMoreContainerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only after inflation, so the list is looked up here. A null list leaves
        // init doing nothing.
        mAbsListView = retrieveAbsListView();
        init();
    }

    /** Uses the default footer, which shows the load state as text. */
    public void useDefaultFooter() {
        LoadMoreDefaultFooterView footerView = new LoadMoreDefaultFooterView(getContext());
        footerView.setVisibility(GONE);
        setLoadMoreView(footerView);
        setLoadMoreUIHandler(footerView);
    }

    /** The footer view, or null before one is set. */
    public View getFootView() {
        return mFooterView;
    }

    private void init() {
        if (mAbsListView == null) {
            return;
        }
        if (mFooterView != null) {
            addFooterView(mFooterView);
        }
        mAbsListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            private boolean mIsEnd = false;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScrollStateChanged(view, scrollState);
                }
                // Loading only when scrolling settles at the end gives one request per fling,
                // instead of one per onScroll call.
                if (scrollState == SCROLL_STATE_IDLE && mIsEnd) {
                    onReachBottom();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
                // Counts as the end when the last visible position is at or next to the last item.
                // For example, 20 items with first 15 and 4 visible gives 19 ≥ 19.
                mIsEnd = firstVisibleItem + visibleItemCount >= totalItemCount - 1;
            }
        });
    }

    private void tryToPerformLoadMore() {
        if (mIsLoading) {
            return;
        }
        // The first page may be loaded through the footer while the list is still empty.
        if (!mHasMore && !(mListEmpty && mShowLoadingForFirstPage)) {
            return;
        }
        // Set before the callbacks, so a handler that calls loadMoreFinish synchronously leaves
        // the flag correctly cleared.
        mIsLoading = true;
        if (mLoadMoreUIHandler != null) {
            mLoadMoreUIHandler.onLoading(this);
        }
        if (mLoadMoreHandler != null) {
            mLoadMoreHandler.onLoadMore(this);
        }
    }

    private void onReachBottom() {
        // After an error, scrolling does not retry. A footer tap still does, since
        // tryToPerformLoadMore does not check the error flag, and loadMoreFinish clears the flag.
        if (mLoadError) {
            return;
        }
        if (mAutoLoadMore) {
            tryToPerformLoadMore();
        } else if (mHasMore && mLoadMoreUIHandler != null) {
            mLoadMoreUIHandler.onWaitToLoadMore(this);
        }
    }

    @Override
    public void setHasMore(boolean hasMore) {
        mHasMore = hasMore;
    }

    @Override
    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }

    @Override
    public void setShowLoadingForFirstPage(boolean showLoadingForFirstPage) {
        mShowLoadingForFirstPage = showLoadingForFirstPage;
    }

    @Override
    public void setLoadMoreHandler(LoadMoreHandler loadMoreHandler) {
        mLoadMoreHandler = loadMoreHandler;
    }

    @Override
    public void setLoadMoreUIHandler(LoadMoreUIHandler loadMoreUIHandler) {
        mLoadMoreUIHandler = loadMoreUIHandler;
    }

    @Override
    public void setLoadMoreView(View view) {
        if (mAbsListView == null) {
            // Not inflated yet: the view is added in init.
            mFooterView = view;
            return;
        }
        // A different footer set earlier is taken off the list before the new one is added.
        if (mFooterView != null && mFooterView != view) {
            removeFooterView(mFooterView);
        }
        mFooterView = view;
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tryToPerformLoadMore();
            }
        });
        addFooterView(view);
    }

    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        // Clears the error so that scrolling to the bottom can load again.
        mLoadError = false;
        mListEmpty = emptyResult;
        mIsLoading = false;
        mHasMore = hasMore;
        if (mLoadMoreUIHandler != null) {
            mLoadMoreUIHandler.onLoadFinish(this, emptyResult, hasMore);
        }
    }

    @Override
    public void loadMoreError(int errorCode, String errorMessage) {
        // mHasMore is left as it was, so a later retry still knows whether pages remain.
        mIsLoading = false;
        mLoadError = true;
        if (mLoadMoreUIHandler != null) {
            mLoadMoreUIHandler.onLoadError(this, errorCode, errorMessage);
        }
    }

    protected abstract void addFooterView(View view);

    protected abstract void removeFooterView(View view);

    /**
     * May return null; then no scroll listener or footer is set up.
     */
    protected abstract AbsListView retrieveAbsListView();
}
