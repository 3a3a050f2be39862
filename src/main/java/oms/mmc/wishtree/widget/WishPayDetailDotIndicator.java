/*
 * The constructor makes count oval dots, each with its own GradientDrawable, and lights the first;
 * checkCurrentPosition recolors every dot so that only the dot at position is lit.
 */
package oms.mmc.wishtree.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of dots, one per page of the wish plate pager; the dot of the current page is lit.
 */
public class WishPayDetailDotIndicator extends LinearLayout {

    private static final int COLOR_CHECKED = Color.parseColor("#FFD86A");
    private static final int COLOR_NORMAL = Color.parseColor("#66FFFFFF");

    public WishPayDetailDotIndicator(Context context, int count) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int size = dp(6);
        int gap = dp(4);
        for (int i = 0; i < count; i++) {
            View dot = new View(context);
            LayoutParams params = new LayoutParams(size, size);
            // Margins on both sides give 8 dp between neighbours and 4 dp at each end.
            params.leftMargin = gap;
            params.rightMargin = gap;
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            addView(dot, params);
        }
        checkCurrentPosition(0);
    }

    public void checkCurrentPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child is one of the dots added in the constructor, so its background is a
            // GradientDrawable; a position outside 0..count-1 leaves all dots unlit.
            GradientDrawable shape = (GradientDrawable) getChildAt(i).getBackground();
            shape.setColor(i == position ? COLOR_CHECKED : COLOR_NORMAL);
        }
    }

    private int dp(float value) {
        // Truncates to whole pixels: 6 dp at density 2.75 is 16.5, giving 16.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
