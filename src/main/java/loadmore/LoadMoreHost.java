/*
 * Set-up of a scrolling list that loads more pages, plus the calls that report how each load
 * ended.
 */
package loadmore;

import android.view.View;
import android.widget.AbsListView;

public interface LoadMoreHost {
	
	public void setHasMore(boolean hasMore);
	
	public void setAutoLoadMore(boolean autoLoadMore);
	
	public void setOnScrollListener(AbsListView.OnScrollListener onScrollListener);
	
	public void setShowLoadingForFirstPage(boolean showLoadingForFirstPage);
	
	public void setLoadMoreHandler(LoadMoreHandler loadMoreHandler);
	public void setLoadMoreUIHandler(LoadMoreUIHandler loadMoreUIHandler);
	
	public void setLoadMoreView(View loadMoreView);
	
	/**
	 * emptyResult tells whether the page brought no items; hasMore tells whether further pages
	 * remain.
	 */
	public void loadMoreFinish(boolean emptyResult, boolean hasMore);
	
	public void loadMoreError(int  errorCode, String errorMessage);
}
