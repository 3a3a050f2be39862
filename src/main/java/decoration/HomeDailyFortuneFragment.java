/*
 * Adds a coloured divider after every item of a linear RecyclerView except the last.
 * getItemOffsets reserves the divider's room below each item (vertical) or to its right
 * (horizontal). onDraw fills exactly that room for the children on screen. Both decide through
 * isLast, so reserved space and painted strips stay in step.
 */
package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider between the rows (VERTICAL) or columns (HORIZONTAL) of a linear list: dividerHeight px
 * after every item but the last, in the given colour resource.
 */
public class HomeDailyFortuneFragment extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int dividerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HomeDailyFortuneFragment(Context context, int orientation, int dividerHeight, int colorRes) {
        // Any other value fails here, at construction, rather than silently taking the horizontal
        // branch later.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("orientation must be VERTICAL or HORIZONTAL");
        }
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * Without an adapter, every child counts as last, so nothing is offset or drawn. A child with
     * no adapter position (-1) counts as last only when the adapter is empty.
     */
    private boolean isLast(RecyclerView parent, View view) {
        int position = parent.getChildAdapterPosition(view);
        return parent.getAdapter() == null || position == parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isLast(parent, view)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            // Example: with dividerHeight 2, each row but the last gets 2 px of space below it.
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so dividers are painted just for the items currently
        // laid out, beneath the items themselves.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(parent, child)) {
                continue;
            }
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The vertical divider spans the list's padded width and fills the dividerHeight
                // strip that getItemOffsets left below the child.
                c.drawRect(parent.getPaddingLeft(), child.getBottom(),
                        parent.getWidth() - parent.getPaddingRight(), child.getBottom() + dividerHeight, paint);
            } else {
                c.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + dividerHeight,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
