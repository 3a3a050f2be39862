/*
 * A GridView which, when hasScrollBar is true, measures its height with a very large AT_MOST limit
 * so it takes the full height of its content instead of scrolling within a bounded height.
 */
package oms.mmc.fortunetelling.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class GridViewForScrollView extends GridView {
	public boolean hasScrollBar = true;

	public GridViewForScrollView(Context context) {
		this(context, null);
	}

	public GridViewForScrollView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GridViewForScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int expandSpec;
		if (hasScrollBar) {
			// Shifting right by 2 keeps the size inside the MeasureSpec size bits, because the top
			// two bits hold the mode.
			expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		} else {
			expandSpec = heightMeasureSpec;
		}
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
