/*
 * Draws grid lines for a RecyclerView whose cells each take one span. getItemOffsets reserves
 * lineHeight to the right of every cell not in the last column and below every cell not in the
 * last row. onDraw paints those same strips. Both use the same column and row tests, computed from
 * the adapter position, the span count and the item count.
 */
package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid lines between cells: each cell gets a line of lineHeight px on its right (except in the last
 * column) and at its bottom (except in the last row), drawn in the given colour resource.
 */
public class LineItemDecoration extends RecyclerView.ItemDecoration {

    private final int lineHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineItemDecoration(Context context, int lineHeight, int colorRes) {
        this(lineHeight, ContextCompat.getColor(context, colorRes));
    }

    /** Lines of lineHeight px in the colour value color. */
    protected LineItemDecoration(int lineHeight, int color) {
        this.lineHeight = lineHeight;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    /**
     * Any layout manager other than GridLayoutManager counts as one column, so each item is its
     * own row. That gives no right lines, and a bottom line under every item but the last.
     */
    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            return ((GridLayoutManager) manager).getSpanCount();
        }
        return 1;
    }

    /**
     * Example: with 3 spans, positions 2, 5 and 8 end their rows and get no right line.
     */
    private boolean isLastColumn(int position, int spanCount) {
        return (position + 1) % spanCount == 0;
    }

    private boolean isLastRow(int position, int spanCount, int count) {
        // The row count rounds up: 7 items in 3 spans make 3 rows. So only position 6 is in the
        // last row, and positions 3 to 5 still get a bottom line.
        int rows = (count + spanCount - 1) / spanCount;
        return position / spanCount == rows - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, or a list without an adapter, gets no offsets.
        if (position == RecyclerView.NO_POSITION || parent.getAdapter() == null) {
            return;
        }
        int spanCount = spanCount(parent);
        int count = parent.getAdapter().getItemCount();
        outRect.set(0, 0,
                isLastColumn(position, spanCount) ? 0 : lineHeight,
                isLastRow(position, spanCount, count) ? 0 : lineHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getAdapter() == null) {
            return;
        }
        int spanCount = spanCount(parent);
        int count = parent.getAdapter().getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (!isLastColumn(position, spanCount)) {
                // The right line runs lineHeight past the child's bottom, so it also fills the
                // corner where it meets the bottom line.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + lineHeight,
                        child.getBottom() + lineHeight, paint);
            }
            if (!isLastRow(position, spanCount, count)) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(),
                        child.getBottom() + lineHeight, paint);
            }
        }
    }
}
