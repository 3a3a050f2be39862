/*
 * Callback asking the listener to load the next page of list data.
 */
package app.base.binder;

public interface OnLoadMoreListener {

    void onLoadMore();
}
