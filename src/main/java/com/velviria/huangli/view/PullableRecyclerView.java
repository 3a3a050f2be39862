/*
 * A RecyclerView that answers a pull-to-refresh host through Pullable. A downward pull is never
 * offered. An upward pull is offered once the list cannot scroll any further toward its end.
 */
package com.velviria.huangli.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import pull.Pullable;

public class PullableRecyclerView extends RecyclerView implements Pullable {

    public PullableRecyclerView(Context context) {
        super(context);
    }

    public PullableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean canPullDown() {
        return false;
    }

    @Override
    public boolean canPullUp() {
        // canScrollVertically(1) is false once the last content is fully shown, or when the
        // content fits without scrolling, so an upward pull is allowed only then.
        final boolean i = canScrollVertically(1);
        return !i;
    }
}
