// Stand-in for DancingNumberView (me.trojx.dancingnumber, not served here): only the members this project uses; a plain TextView, numbers are not animated.
package me.trojx.dancingnumber;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView that shows its number text as set. */
public class DancingNumberView extends TextView {

    public DancingNumberView(Context context) {
        super(context);
    }

    public DancingNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DancingNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
