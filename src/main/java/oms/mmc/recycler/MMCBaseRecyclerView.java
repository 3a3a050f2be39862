/*
 * A RecyclerView subclass that adds no behavior. Its three constructors pass straight to the
 * superclass, so it can be created from code or inflated from XML, with or without a default
 * style.
 */
package oms.mmc.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MMCBaseRecyclerView extends RecyclerView {
    public MMCBaseRecyclerView(Context context) {
        super(context);
    }

    public MMCBaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MMCBaseRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
