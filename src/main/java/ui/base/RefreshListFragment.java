/*
 * Adds pull-to-refresh and paged load-more to the list fragment. Its footer hook creates a "more"
 * footer, which the base class attaches. Subclasses implement onRefresh and onLoadMore, then call
 * onRefreshCompleted with the current page and page count. That call records the paging state,
 * hides the footer on the last page, clears the loading flag and stops the refresh indicator after
 * 200 ms. When scrolling stops with the footer as the last visible row, onLoadMore fires once, and
 * it cannot fire again until onRefreshCompleted resets loadingMore.
 */
package ui.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velviria.huangli.R;
import com.talvavan.pay.refresh.RefreshLayout;
import com.velviria.huangli.customview.CanScrollUpChecker;

public abstract class RefreshListFragment<T> extends BaseListFragment<T>
        implements SwipeRefreshLayout.OnRefreshListener,
        AbsListView.OnScrollListener, View.OnClickListener {
    /**
     * Reaching the last page is detected only by currentPage equalling pageCount: (2, 5) keeps
     * loading more, (5, 5) stops.
     */
    public int currentPage = 1;
    public int pageCount = 1;
    public boolean loadingMore = false;
    public boolean hasMore = true;
    public View footerMoreView;
    public View emptyView;
    public View errorView;
    public RefreshLayout mSwipeRefreshLayout;


    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_base_listview_ptr, null);
    }

    @Override
    public View createFooterView(ListView listView, LayoutInflater inflater) {
        // Kept in a field so onScrollStateChanged can find the footer's position in the list.
        return footerMoreView = inflater.inflate(R.layout.alc_base_listview_footer_more, null);
    }

    @Override
    public abstract void onRefresh();

    public abstract void onLoadMore(AbsListView view, int last);

    public void onRefreshCompleted(int currentPage, int pageCount) {
        Log.i("MainLog", "onRefreshCompleted" + mSwipeRefreshLayout.isRefreshing());
        this.currentPage = currentPage;
        this.pageCount = pageCount;
        // Example: onRefreshCompleted(3, 3) makes the footer invisible and sets hasMore to false,
        // so no further onLoadMore calls occur.
        updateFooter(currentPage == pageCount);
        setLoading(false);
        // Posted to the layout's view, so the indicator is cleared on the UI thread after the
        // delay.
        setRefreshingDelayed(false, 200);
        Log.i("MainLog", "onRefreshCompleted end" + mSwipeRefreshLayout.isRefreshing());
    }

    public void setLoading(boolean loading) {
        this.loadingMore = loading;
    }

    public void updateFooter(boolean completed) {
        // INVISIBLE rather than GONE keeps the footer's space in the list.
        footerMoreView.setVisibility(completed ? View.INVISIBLE : View.VISIBLE);
        this.hasMore = !completed;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starting with hasMore false blocks load-more until the first onRefreshCompleted reports
        // more pages.
        updateFooter(true);
        getListView().setOnScrollListener(this);
        // mSwipeRefreshLayout is assigned in onViewCreated, which the lifecycle runs before this
        // method.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        CanScrollUpChecker canScrollUpChecker = new CanScrollUpChecker();
        mSwipeRefreshLayout.setRefreshHandler(canScrollUpChecker, getListView());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSwipeRefreshLayout = view.findViewById(R.id.alc_base_swipelayout);
        //SwipeRefreshLayout Header 颜色更改：
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.oms_mmc_red));
        emptyView = view.findViewById(R.id.alc_base_emptyview);
        errorView = view.findViewById(R.id.alc_base_errorview);
        // Tapping the error view retries through onRefresh.
        errorView.setOnClickListener(this);
    }

    public void setRefreshingDelayed(final boolean val, long delayTm) {
        mSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(val);
                Log.i("MainLog", "setRefreshing--" + mSwipeRefreshLayout.isRefreshing());
            }
        }, delayTm);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.alc_base_errorview) {
            onRefresh();
        }

    }

    public void setEmptyViewVisible(boolean val) {
        int vs = val ? View.VISIBLE : View.GONE;
        // Returns early when nothing changes; otherwise the empty view and the list are always
        // shown in opposite states.
        if (emptyView.getVisibility() == vs) {
            return;
        }
        emptyView.setVisibility(vs);
        getListView().setVisibility(val ? View.GONE : View.VISIBLE);
    }

    @Override
    public abstract View onCreateView(LayoutInflater inflater, int position, T data);

    @Override
    public void onReleaseView(View view, T data) {
    }

    @Override
    public abstract void onUpdateView(View view, int position, T data);

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Checked only when scrolling stops, and only when no load is running and more pages
        // exist.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !loadingMore && hasMore) {
            try {
                int pos = view.getLastVisiblePosition();
                // The two positions match only when the footer is the last visible row; any
                // exception is swallowed, so no load starts.
                int current = view.getPositionForView(footerMoreView);
                if (pos == current) {
                    // Set before the callback so repeated idle events cannot trigger a second
                    // load; onLoadMore receives the last loaded page, not the next one.
                    loadingMore = true;
                    onLoadMore(view, currentPage);
                }
            } catch (Exception e) {
            }
        }
    }
}
