/*
 * A TextView that a load-more host places under its list and drives through the LoadMoreUIHandler
 * callbacks. Each callback sets both the visibility and the text for one state: waiting, loading,
 * finished or failed. The view keeps no state of its own, so the last callback decides what it
 * shows.
 */
package oms.mmc.fortunetelling.baselibrary.widget.loadmore;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import loadmore.LoadMoreHost;
import loadmore.LoadMoreUIHandler;
import oms.mmc.fortunetelling.corelibrary.R;

/**
 * The default load-more footer: one line of text for the load state.
 */
public class LoadMoreDefaultFooterView extends TextView implements LoadMoreUIHandler {

    public LoadMoreDefaultFooterView(Context context) {
        super(context);
        // 12dp converted to pixels for the screen's density, and the int cast truncates it. At
        // density 1.5 this gives 18px, and at 2.625 it gives 31.5, which becomes 31.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // These are AbsListView layout params because the view is added as a list footer: full
        // width, with its own height.
        setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onWaitToLoadMore(LoadMoreHost host) {
        setVisibility(VISIBLE);
        setText(R.string.load_more_click_to_load);
    }

    @Override
    public void onLoading(LoadMoreHost host) {
        setVisibility(VISIBLE);
        setText(R.string.load_more_loading);
    }

    @Override
    public void onLoadFinish(LoadMoreHost host, boolean empty, boolean hasMore) {
        // When more pages remain, the footer becomes INVISIBLE rather than GONE, so it still takes
        // up its height in the list.
        if (!hasMore) {
            setVisibility(VISIBLE);
            setText(empty ? R.string.load_more_loaded_empty : R.string.load_more_loaded_no_more);
        } else {
            setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onLoadError(LoadMoreHost host, int errorCode, String errorMessage) {
        setVisibility(VISIBLE);
        // A null or empty message from the host falls back to the generic error string.
        setText(errorMessage == null || errorMessage.isEmpty()
                ? getContext().getString(R.string.load_more_error) : errorMessage);
    }
}
