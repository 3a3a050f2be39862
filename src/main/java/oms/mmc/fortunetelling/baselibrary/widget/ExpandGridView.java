/*
 * A GridView that animates its height between a collapsed size showing a fixed number of rows and
 * its full content height. onLayout takes the first child's height to compute shortHeight and
 * totalHeight, and resizes the view to totalHeight when that value changes. expandOrClose then
 * animates the layout height between those two values, so it only has an effect after a layout
 * with at least one child. The row count, column count and spacing come from this view's own
 * styled attributes, not from GridView's settings.
 */
package oms.mmc.fortunetelling.baselibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import oms.mmc.fortunetelling.baselibrary.R;

import android.animation.ValueAnimator;

public class ExpandGridView extends GridView {

    /**
     * Rows kept visible when collapsed if the rowsToShow attribute is absent.
     */
    public static final int ROWS_TO_SHOW = 3;
    public int numColumns;
    public int verticalSpacing;
    /**
     * Both heights are in pixels and stay 0 until onLayout has run with at least one child; if
     * still 0, expandOrClose animates the height from 0 to 0.
     */
    public int shortHeight;
    public int totalHeight;

    public int rowsToShow;

    public ExpandGridView(Context context) {
        this(context, null);
    }

    public ExpandGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandGridView);
        rowsToShow = a.getInt(R.styleable.ExpandGridView_rowsToShow, ROWS_TO_SHOW);
        numColumns = a.getInt(R.styleable.ExpandGridView_numColumns, 1);
        verticalSpacing = a.getDimensionPixelOffset(R.styleable.ExpandGridView_verticalSpacing, 0);
        a.recycle();
    }

    /**
     * @param isExpand ：true、展开，false、折叠
     */
    public void expandOrClose(boolean isExpand) {
        // The same LayoutParams object is changed and reapplied on every animation frame, and each
        // reapply triggers a new layout.
        final ViewGroup.LayoutParams params = getLayoutParams();
        ValueAnimator animator;

        int start = shortHeight;
        int end = totalHeight;
        if (isExpand) {
            //开始为 shortHeight，结束 totalHeight
            animator = ValueAnimator.ofInt(start, end);
            String tag = "short：" + start + "---long：" + end;
        } else {
            //开始为 totalHeight，结束 shortHeight
            animator = ValueAnimator.ofInt(end, start);
            String tag = "long：" + end + "--->" + "short：" + start;
        }

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                params.height = value;
                ExpandGridView.this.setLayoutParams(params);
            }
        });
        animator.setDuration(500);
        animator.start();
    }

    @Override
    public void layoutChildren() {
        super.layoutChildren();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int childCount = getChildCount();
        View childAt = getChildAt(0);
        if (changed && childCount > 0) {
            // Every row is taken to be as tall as the first child plus the spacing. For example, a
            // 100 px child with 10 px spacing and 3 rows gives 330 px.
            shortHeight = (childAt.getHeight() + verticalSpacing) * rowsToShow;
            String tag = "shortHeight:" + shortHeight;

            // The adapter count is used because GridView only creates child views for the items
            // that are visible.
            int count = getAdapter().getCount();
            int line = count / numColumns;
            int tail = count % numColumns;

            // 不满一行的剩余项占一行
            int newTotalHeight = (childAt.getHeight() + verticalSpacing) * (line + (tail > 0 ? 1 : 0));
            // Each animation frame causes a changed layout, but the total stays the same, so the
            // height is not reset to totalHeight partway through the animation.
            boolean totalChanged = newTotalHeight != totalHeight;
            totalHeight = newTotalHeight;
            String tag2 = "totalHeight:" + totalHeight;

            if (totalChanged) {
                ViewGroup.LayoutParams params = this.getLayoutParams();
                params.height = totalHeight;
                setLayoutParams(params);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
