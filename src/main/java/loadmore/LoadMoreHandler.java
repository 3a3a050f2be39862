/*
 * Callback asked to load the next page, given the host to report back to.
 */
package loadmore;

public interface LoadMoreHandler {
	public void onLoadMore(LoadMoreHost host);
}
