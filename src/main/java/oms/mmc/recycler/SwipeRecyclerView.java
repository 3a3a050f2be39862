/*
 * A LinearLayout subclass with no behavior of its own. Its constructors only forward to the
 * superclass, so it can be created from code or from XML.
 */
package oms.mmc.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SwipeRecyclerView extends LinearLayout {

    public SwipeRecyclerView(Context context) {
        super(context);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
