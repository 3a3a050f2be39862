/*
 * Reuses LineItemDecoration's gaps as spacing. The colour-resource constructor fills the gaps; the
 * one-argument constructor paints them transparent, so whatever lies behind the list shows
 * through.
 */
package decoration;

import android.content.Context;
import android.graphics.Color;

/**
 * Gaps of space px between grid cells (right of each cell but the last column, below each cell but
 * the last row), filled with the given colour resource, or left clear.
 */
public class SpaceItemDecoration extends LineItemDecoration {

    public SpaceItemDecoration(Context context, int space, int colorRes) {
        super(context, space, colorRes);
    }

    public SpaceItemDecoration(int space) {
        super(space, Color.TRANSPARENT);
    }
}
