/*
 * Callbacks for taps on the load-more, load-error and load-finished footer states.
 */
package app.base.binder;

public interface OnLoadStateClickListener {

    void onLoadMoreClick();

    void onLoadErrorClick();

    void onLoadFinishClick();
}
