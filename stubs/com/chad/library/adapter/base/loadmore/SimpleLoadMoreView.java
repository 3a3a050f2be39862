// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served here): only the members this project uses.
package com.chad.library.adapter.base.loadmore;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Default load-more row, built in code (no layout resource): spinner, retry text, end text. */
public class SimpleLoadMoreView extends LoadMoreView {

    /**
     * Each instance generates its ids at run time, so two instances give different ids; the
     * library's SimpleLoadMoreView returns fixed ids from its bundled layout instead.
     */
    private final int mLoadingId = View.generateViewId();
    private final int mFailId = View.generateViewId();
    private final int mEndId = View.generateViewId();

    /** Not used: the view is built in createView. */
    @Override
    public int getLayoutId() {
        // Returns 0 here, unlike the library's SimpleLoadMoreView, which returns its bundled
        // layout; in this stub the row exists only through createView.
        return 0;
    }

    @Override
    public int getLoadingViewId() {
        return mLoadingId;
    }

    @Override
    public int getLoadFailViewId() {
        return mFailId;
    }

    @Override
    public int getLoadEndViewId() {
        return mEndId;
    }

    @Override
    public View createView(ViewGroup parent) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;

        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density + 0.5f)));

        LinearLayout loading = new LinearLayout(context);
        loading.setId(mLoadingId);
        loading.setOrientation(LinearLayout.HORIZONTAL);
        loading.setGravity(Gravity.CENTER);
        int spinnerSize = (int) (20 * density + 0.5f);
        ProgressBar spinner = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        loading.addView(spinner, new LinearLayout.LayoutParams(spinnerSize, spinnerSize));
        TextView loadingText = makeText(context, "加载中…");
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = (int) (8 * density + 0.5f);
        loading.addView(loadingText, textParams);
        root.addView(loading, centered());

        TextView fail = makeText(context, "加载失败，点击重试");
        fail.setId(mFailId);
        root.addView(fail, centered());

        TextView end = makeText(context, "没有更多了");
        end.setId(mEndId);
        root.addView(end, centered());

        loading.setVisibility(View.GONE);
        fail.setVisibility(View.GONE);
        end.setVisibility(View.GONE);
        return root;
    }

    private static TextView makeText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.GRAY);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private static FrameLayout.LayoutParams centered() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }
}
