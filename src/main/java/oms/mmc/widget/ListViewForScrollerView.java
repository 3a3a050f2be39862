/*
 * Forces an unbounded measurement so that the list's height equals the sum of its rows.
 */
package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView placed inside a ScrollView: it measures itself at the full height of all its rows, so
 * the outer ScrollView does the scrolling.
 */
public class ListViewForScrollerView extends ListView {

    public ListViewForScrollerView(Context context) {
        super(context);
    }

    public ListViewForScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewForScrollerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec's 30 size bits.
        // AT_MOST with this size lets the ListView measure every row and report their total
        // height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
