/*
 * Callbacks for each load state (waiting, loading, finished and failed), each passed the host.
 */
package loadmore;

public interface LoadMoreUIHandler {
	public void onWaitToLoadMore(LoadMoreHost host);
	
	public void onLoading(LoadMoreHost host);
	
	public void onLoadFinish(LoadMoreHost host, boolean empty, boolean hasMore);
	
	public void onLoadError(LoadMoreHost host, int errorCode, String errorMessage);
}
